/*
 * Serves the screen shown after registration. The user can ask the server to send a notification,
 * share a registration page to WeChat, or go back to the verification step. msgNotification
 * follows the usual loading, subscribe and hide pattern, with a toast on success. wxNotification
 * builds its share content from the current App user bean.
 */
package com.quaranex.hjw.ui.login.presenter;

import android.app.Activity;
import android.content.Intent;

import com.zenlenix.f.frame.App;
import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.common.BaseConstant;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.ui.login.activity.RegisterStep2Activity;
import com.quaranex.hjw.ui.login.contract.RegisterSucceedContract;
import com.quaranex.hjw.utils.WXApiHelper;

public class RegisterSucceedPresenter extends RegisterSucceedContract.Presenter {

    @Override
    public void msgNotification() {
        view.showLoading(null);
        addSubscription(model.msgNotification(), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean d) {
                if (d.isSucceed()) {
                    ToastUtil.showCenterSingleMsg(R.string.send_succeed);
                    view.msgNotificationSucceed();
                }
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }

            @Override
            public void onFailure(String msg) {
            }
        }, true);
    }

    /**
     * Created lazily on the first share and reused afterwards; mContext must be an Activity for
     * the cast below.
     */
    WXApiHelper wxApiHelper;
    @Override
    public void wxNotification() {
        if (wxApiHelper == null) {
            wxApiHelper = WXApiHelper.newInstance((Activity) mContext);
        }

        // The link is "regshow/" plus the user's id, resolved by BaseConstant.getUrl. The title is
        // formatted with the user's renzheng name, and the share targets wxApiHelper's session
        // scene. App.getUserBean() must be non-null here.
        wxApiHelper.shareH5(
                mContext,
                BaseConstant.getUrl(String.format("regshow/%s", App.getUserBean().getId())),
                mContext.getString(R.string.share_notification_title, App.getUserBean().getRenzhengName()),
                mContext.getString(R.string.share_notification_content),
                R.mipmap.ic_launcher,
                wxApiHelper.mWXSceneSession
        );
    }

    @Override
    public void rewrite() {
        // Opens RegisterStep2Activity again so the verification data can be entered anew; this
        // presenter does not close the current screen.
        mContext.startActivity(new Intent(mContext, RegisterStep2Activity.class));
    }
}
