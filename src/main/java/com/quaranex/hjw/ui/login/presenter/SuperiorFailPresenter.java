/*
 * Offers two ways out of this screen: replacing the recommend account or logging out. The replace
 * dialog is created once. Its confirm callback feeds into replaceRecommend, which checks the
 * input, calls the model, and on success moves to RegisterSucceedActivity.
 */
package com.quaranex.hjw.ui.login.presenter;

import android.app.Activity;
import android.content.Intent;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.ui.login.activity.RegisterSucceedActivity;
import com.quaranex.hjw.ui.login.contract.SuperiorFailContract;
import com.quaranex.hjw.utils.LoginUtil;
import com.quaranex.hjw.widget.dialog.ReplaceRecommendDialog;

public class SuperiorFailPresenter extends SuperiorFailContract.Presenter {

    private ReplaceRecommendDialog replaceRecommendDialog;

    @Override
    public void showReplaceDialog() {
        if (replaceRecommendDialog == null) {
            replaceRecommendDialog = new ReplaceRecommendDialog(mContext);
            // The entered text goes straight into replaceRecommend, so all checking happens there
            // rather than in the dialog.
            replaceRecommendDialog.setOnConfirmListener((recommend) -> replaceRecommend(recommend));
        }

        replaceRecommendDialog.show();
    }

    @Override
    public void replaceRecommend(String recommend) {
        // An empty value shows the same recommend tip used at registration and sends nothing.
        if (EmptyUtil.isEmpty(recommend)) {
            ToastUtil.showCenterSingleMsg(R.string.recommend_number_tips);
            return;
        }

        view.showLoading(null);
        addSubscription(model.replaceRecommend(recommend), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean d) {
                if (d.isSucceed()) {
                    ToastUtil.showCenterSingleMsg(R.string.replace_succeed);

                    // RegisterSucceedActivity is started before the view is notified; the dialog
                    // itself is not dismissed here.
                    mContext.startActivity(new Intent(mContext, RegisterSucceedActivity.class));
                    view.replaceRecommendSucceed();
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

    @Override
    public void exit() {
        // mContext must be an Activity, because it is cast before being handed to
        // LoginUtil.logout.
        LoginUtil.logout((Activity) mContext);
    }

}
