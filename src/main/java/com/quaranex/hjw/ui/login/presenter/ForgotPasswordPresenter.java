/*
 * Validates forgot-password input, then runs one of three requests through a shared helper. The
 * helper shows the loading dialog and dispatches on a numeric type. Sending an SMS or voice code
 * needs only a valid phone. A reset also needs a code, a password and a matching confirmation, and
 * it saves the phone to the user_phone preference first. A successful reset that returns a user
 * with an account logs that user in and routes by verification state.
 */
package com.quaranex.hjw.ui.login.presenter;

import android.text.TextUtils;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.bean.UserBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.PreferenceUtil;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.ui.login.contract.ForgotPasswordContract;
import com.quaranex.hjw.utils.LoginUtil;
import com.quaranex.hjw.utils.PhoneUtil;

import rx.Observable;

/**
 * 忘记密码：验证码重设密码，成功后直接登录
 */
public class ForgotPasswordPresenter extends ForgotPasswordContract.Presenter {

    @Override
    public void getCode(String phone, String phoneArea) {
        if (!checkPhone(phone, phoneArea)) return;
        request(model.getCode(phone, phoneArea), 1);
    }

    @Override
    public void getVoiceCode(String phone, String phoneArea) {
        if (!checkPhone(phone, phoneArea)) return;
        request(model.getVoiceCode(phone, phoneArea), 2);
    }

    @Override
    public void modifyPassword(String phone, String code, String password, String confirmPassword) {
        // Unlike the code requests, this checks only PhoneUtil.isValidPhone, without the 11-digit
        // rule for +86.
        if (!PhoneUtil.isValidPhone(phone)) {
            ToastUtil.showCenterSingleMsg(R.string.input_phone_number_tips);
            return;
        }
        if (EmptyUtil.isEmpty(code)) {
            ToastUtil.showCenterSingleMsg(R.string.input_code1);
            return;
        }
        if (EmptyUtil.isEmpty(password)) {
            ToastUtil.showCenterSingleMsg(R.string.input_password1);
            return;
        }
        if (!TextUtils.equals(password, confirmPassword)) {
            ToastUtil.showCenterSingleMsg(R.string.password_not_same);
            return;
        }
        // Saved before the request, so the phone is stored even if the reset then fails.
        PreferenceUtil.putString("user_phone", phone);
        request(model.modifyPassword(phone, code, password, confirmPassword), 3);
    }

    /**
     * @param type 1 短信验证码，2 语音验证码，3 重设密码
     */
    private void request(Observable<CommonBean> observable, int type) {
        // The dialog opened here is closed in onFinish.
        view.showLoading(null);
        addSubscription(observable, new OnResponseListener() {
            @Override
            public void onResponse(CommonBean d) {
                // An unsuccessful response ends here without any view callback, and onFailure is
                // empty as well; only the dialog is closed.
                if (!d.isSucceed()) return;
                if (type == 1) {
                    ToastUtil.showCenterSingleMsg(R.string.get_code_succeed);
                    view.getCodeSucceed();
                } else if (type == 2) {
                    view.getVoiceCodeSucceed();
                } else {
                    ToastUtil.showCenterSingleMsg(R.string.modify_password_succeed);
                    // The view gets loginSucceed even when no usable user came back; it then
                    // receives null or an account-less user, and no login is stored.
                    UserBean user = d.getResultBean(UserBean.class);
                    if (user != null && !EmptyUtil.isEmpty(user.getAccount())) {
                        LoginUtil.loginSuccess(user);
                        LoginUtil.loginSucceedToPager(mContext, user.getRenzhengState());
                    }
                    view.loginSucceed(user);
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

    /**
     * The 11-digit rule applies only to an exact "+86". Example: "+86" with 13800138000 passes,
     * "+86" with 12345 fails, and a null area skips the length rule.
     */
    private static boolean checkPhone(String phone, String phoneArea) {
        if (!PhoneUtil.isValidPhone(phone) || ("+86".equals(phoneArea) && phone.length() != 11)) {
            ToastUtil.showCenterSingleMsg(R.string.input_phone_number_tips);
            return false;
        }
        return true;
    }
}
