/*
 * Sets the payment password by verification code. getCode requests a code for the account and
 * phone area. modifyPassword validates the code and password, passes the password through MD5Util
 * and submits it with the code. Each request shows loading until it ends, and success shows a
 * toast and calls back into the view.
 */
package com.quaranex.hjw.ui.mine.presenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.MD5Util;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.ui.mine.contract.SettingPayPasswordContract;

public class SettingPayPasswordPresenter extends SettingPayPasswordContract.Presenter {


    @Override
    public void modifyPassword(String phoneArea,String account, String code, String password) {
        // Checks run in order: empty code, empty password, then length. The first one that fails
        // shows its hint, and no request is sent.
        if (EmptyUtil.isEmpty(code)) {
            ToastUtil.showCenterSingleMsg(R.string.input_code);
            return;
        }

        if (EmptyUtil.isEmpty(password)) {
            ToastUtil.showCenterSingleMsg(R.string.input_password);
            return;
        }

        // Fewer than 6 characters is rejected; for example "12345" has length 5 and stops here,
        // while "123456" passes. No upper length limit is checked.
        if(password.length()<6){
            ToastUtil.showCenterSingleMsg(R.string.pay_password_hint);
            return;
        }

        // Only the MD5Util result over UTF-8 is sent, not the typed password.
        password = MD5Util.MD5Encode(password, "UTF-8");
        view.showLoading(null);
        addSubscription(model.modifyPassword(phoneArea,account, code, password), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean commonBean) {
                if (commonBean.isSucceed()) {
                    ToastUtil.showCenterSingleMsg(R.string.modify_succeed);
                    // Unlike the reset flow, this view callback takes no argument.
                    view.loginSucceed();
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }
        }, true);
    }

    @Override
    public void getCode(String phoneArea, String account) {
        view.showLoading(null);
        addSubscription(model.getCode(phoneArea,account), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean commonBean) {
                // On success the view is told the code was sent, and a toast confirms it.
                if (commonBean.isSucceed()) {
                    view.getCodeSucceed();
                    ToastUtil.showCenterSingleMsg(R.string.send_succeed);
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }
        }, true);
    }

    @Override
    public void getVoiceCode (String phoneArea, String account) {

    }
}
