/*
 * Routes a tap on a team member by authentication state. States 2 and 3 open the review screen,
 * but only for direct subordinates. States 1 and 6 only show the state text as a toast. Every
 * other value opens the member's detail screen.
 */
package com.quaranex.hjw.utils;

import android.content.Context;

import com.zenlenix.f.frame.utils.ToastUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.ui.group.activity.ProxyDetailActivity;
import com.quaranex.hjw.ui.group.activity.ProxyVerifyActivity;

/**
 * 点击团队成员：按认证状态进入审核页或代理详情
 */
public class StateClickUtil {

    /**
     * @param renzhengState 认证状态：2 待审核、3 已认证待审批进入审核页（仅直属下级），1 未实名、6 审核未通过只提示，其余进入代理详情
     * @param islower       1 直属下级
     * @param account       成员账号
     */
    public static void stateClick(Context context, int renzhengState, int islower, String account) {
        switch (renzhengState) {
            case 2:
            case 3:
                // A member who is not a direct subordinate gets a toast instead of the review
                // screen.
                if (islower == 1) {
                    // The state, 2 or 3, is passed on to the review screen together with the
                    // account.
                    ProxyVerifyActivity.startIntent(context, account, renzhengState);
                } else {
                    ToastUtil.showCenterSingleMsg(R.string.verify_not_lower);
                }
                break;
            case 1:
            case 6:
                // The toast text comes from StatusToViewUtils, so it uses the same wording as
                // other places that show the state.
                ToastUtil.showCenterSingleMsg(StatusToViewUtils.getAuthStateText(renzhengState).toString());
                break;
            default:
                // This branch covers 4, 5 and any unknown value.
                ProxyDetailActivity.startIntent(context, account);
                break;
        }
    }
}
