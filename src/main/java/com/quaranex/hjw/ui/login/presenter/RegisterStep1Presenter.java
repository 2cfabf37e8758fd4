/*
 * Drives the first registration screen. It checks the fields and submits the registration,
 * requests text or voice verification codes, and opens the registration text page. Each network
 * call shows the view's loading indicator, subscribes through addSubscription, and hides the
 * indicator in onFinish. verifyCode is the entry point for a code request: only when the server
 * accepts the number does it call getCode or getVoiceCode. Those methods check the phone again and
 * open their own loading indicator. A successful registration stores the returned user through
 * LoginUtil and routes onward by the user's renzheng state.
 */
package com.quaranex.hjw.ui.login.presenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.bean.UserBean;
import com.zenlenix.f.frame.common.BaseConstant;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.PreferenceUtil;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.RegisterParamBean;
import com.quaranex.hjw.ui.common.activity.H5Activity;
import com.quaranex.hjw.ui.login.contract.RegisterStep1Contract;
import com.quaranex.hjw.utils.LoginUtil;
import com.quaranex.hjw.utils.PhoneUtil;

public class RegisterStep1Presenter extends RegisterStep1Contract.Presenter {

    @Override
    public void registerSubmit(RegisterParamBean bean) {
        // Checks run in this order and stop at the first failure, so only one toast is shown. For
        // example, a valid phone with an empty code reports the code message and never looks at
        // the password or invite account.
        if (!PhoneUtil.isValidPhone(bean.getAccount())) {
            ToastUtil.showCenterSingleMsg(R.string.input_phone_number_tips);
            return;
        }

        if (EmptyUtil.isEmpty(bean.getCode())) {
            ToastUtil.showCenterSingleMsg(R.string.input_code1);
            return;
        }

        if (EmptyUtil.isEmpty(bean.getPwd())) {
            ToastUtil.showCenterSingleMsg(R.string.input_password1);
            return;
        }

        if (EmptyUtil.isEmpty(bean.getInviteAccount())) {
            ToastUtil.showCenterSingleMsg(R.string.recommend_number_tips);
            return;
        }

        // The account is saved under "user_phone" before the request is sent, so it stays stored
        // even if the server rejects the registration.
        PreferenceUtil.putString("user_phone", bean.getAccount());

        view.showLoading(null);
        addSubscription(model.registerSubmit(bean), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean d) {
                if (d.isSucceed()) {
                    // The parsed user is first passed to LoginUtil.registerSucceed, then its
                    // renzheng state decides where loginSucceedToPager goes; the view is notified
                    // only after both.
                    UserBean loginBean = d.getResultBean(UserBean.class);
                    LoginUtil.registerSucceed(loginBean);
                    LoginUtil.loginSucceedToPager(mContext, loginBean.getRenzhengState());

                    view.registerSucceed();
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
    public void getCode(String areaCode, String phone) {
        // An empty or invalid number takes the else branch and only shows the phone tip; no
        // request is made and no loading is shown.
        if (!EmptyUtil.isEmpty(phone) && PhoneUtil.isValidPhone(phone)) {
            view.showLoading(null);
            addSubscription(model.getCode(areaCode, phone), new OnResponseListener() {
                @Override
                public void onResponse(CommonBean d) {
                    if (d.isSucceed()) {
                        view.getCodeSucceed();
                        ToastUtil.showCenterSingleMsg(R.string.get_code_succeed);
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
        } else {
            ToastUtil.showCenterSingleMsg(R.string.input_phone_number_tips);
        }
    }

    @Override
    public void verifyCode(int type, String areaCode, String phone) {
        if (!EmptyUtil.isEmpty(phone) && PhoneUtil.isValidPhone(phone)) {
            // Beyond the general check, the "+86" area code also requires a phone string of
            // exactly 11 characters; a 10-character number shows the tip and returns before
            // loading starts. areaCode must be non-null, since equals is called on it.
            if (areaCode.equals("+86") && phone.length() != 11) {
                ToastUtil.showCenterSingleMsg(R.string.input_phone_number_tips);
                return;
            }

            view.showLoading(null);
            addSubscription(model.verifyCode(areaCode, phone), new OnResponseListener() {
                @Override
                public void onResponse(CommonBean d) {
                    if (d.isSucceed()) {
                        // A type of 1 continues with getCode; any other value continues with
                        // getVoiceCode. Both run the phone checks again and show loading again
                        // while this request's indicator is still being closed.
                        if (type == 1) {
                            getCode(areaCode, phone);
                        } else {
                            getVoiceCode(areaCode, phone);
                        }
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
        } else {
            ToastUtil.showCenterSingleMsg(R.string.input_phone_number_tips);
        }
    }

    @Override
    public void getVoiceCode(String areaCode, String phone) {
        if (!EmptyUtil.isEmpty(phone) && PhoneUtil.isValidPhone(phone)) {
            view.showLoading(null);
            addSubscription(model.getVoiceCode(areaCode, phone), new OnResponseListener() {
                @Override
                public void onResponse(CommonBean d) {
                    if (d.isSucceed()) {
                        // Unlike getCode, a success here shows no toast; only the view is
                        // notified.
                        view.getVoiceCodeSucceed();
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
        } else {
            ToastUtil.showCenterSingleMsg(R.string.input_phone_number_tips);
        }
    }

    @Override
    public void readProtocol() {
        // The page path "info/regtxt" is resolved to a full URL by BaseConstant.getUrl and shown
        // in an H5Activity.
        H5Activity.startIntent(mContext, BaseConstant.getUrl("info/regtxt"));
    }

}
