/*
 * Sends the confirm action through the generic getAction call with no other arguments and returns
 * the raw CommonBean to the caller.
 */
package com.quaranex.hjw.ui.login.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.login.contract.VerifiedContract;

import rx.Observable;

/**
 * 认证状态：agency_reg_confirm 确认审核结果，继续进入首页（审核通过的账号变为已认证）
 */
public class VerifiedModel extends VerifiedContract.Model {

    @Override
    public Observable<CommonBean> continueAction() {
        return apiService.getAction("agency_reg_confirm");
    }
}
