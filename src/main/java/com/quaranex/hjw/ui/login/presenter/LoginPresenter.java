/*
 * Drives the login screen in two modes, password and SMS code; isCodeLogin holds the mode and
 * switchModel mirrors it to the view. Each request validates the phone, shows loading and
 * subscribes with SimpleListener, whose onFinish closes the dialog. Every login response goes
 * through doLogin, which stores the user and routes by verification state. The WeChat path takes
 * two steps: loginOfWX either logs in or, when no user comes back, opens WXLoginActivity with the
 * authorization code. setWxCode stores a code and forces code mode for wxBinding, which sends it
 * with phone and SMS code.
 */
package com.quaranex.hjw.ui.login.presenter;

import android.app.Activity;
import android.content.Intent;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.bean.UserBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.PreferenceUtil;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.LoginParamBean;
import com.quaranex.hjw.ui.login.activity.ForgotPasswordActivity;
import com.quaranex.hjw.ui.login.activity.PickAreaActivity;
import com.quaranex.hjw.ui.login.activity.RegisterStep1Activity;
import com.quaranex.hjw.ui.login.activity.WXLoginActivity;
import com.quaranex.hjw.ui.login.contract.LoginContract;
import com.quaranex.hjw.utils.LoginUtil;
import com.quaranex.hjw.utils.PhoneUtil;
import com.quaranex.hjw.utils.WXApiHelper;

import rx.Observable;

/**
 * 登录：账号密码 / 验证码 / 微信登录，微信首次登录绑定手机号
 */
public class LoginPresenter extends LoginContract.Presenter {

    /** 选择区号的请求码（页面的 onActivityResult 按它取结果） */
    public static final int REQUEST_PICK_AREA = 1000;

    /**
     * False means password login; it starts false and changes only through setLoginModel.
     */
    private boolean isCodeLogin;
    /**
     * Set only through setWxCode; wxBinding sends it as it stands, so without a prior setWxCode it
     * sends null.
     */
    private String wxCode;

    /**
     * 当前是否验证码登录
     */
    public boolean isCodeLogin() {
        return isCodeLogin;
    }

    /**
     * 微信授权码（绑定手机号页面），绑定时用手机号 + 验证码
     */
    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
        // Binding always needs an SMS code, so code mode is forced and the view is switched with
        // it.
        setLoginModel(true);
    }

    @Override
    public void login(LoginParamBean bean) {
        if (bean == null || !checkPhone(bean.getPhoneArea(), bean.getAccount())) return;
        if (isCodeLogin && EmptyUtil.isEmpty(bean.getCode())) {
            ToastUtil.showCenterSingleMsg(R.string.input_code1);
            return;
        }
        if (!isCodeLogin && EmptyUtil.isEmpty(bean.getPwd())) {
            ToastUtil.showCenterSingleMsg(R.string.input_password1);
            return;
        }
        // The account is remembered before the request, whether or not the login succeeds.
        PreferenceUtil.putString("user_phone", bean.getAccount());
        // A null bindCode means a reply without a user is dropped instead of starting WeChat
        // binding.
        doLogin(isCodeLogin ? model.loginOfCode(bean) : model.loginOfPassword(bean), null);
    }

    @Override
    public void setLoginModel(boolean isCode) {
        // The view must already be attached, because it is called directly.
        isCodeLogin = isCode;
        view.switchModel(isCode);
    }

    @Override
    public void switchModel() {
        setLoginModel(!isCodeLogin);
    }

    /**
     * The cast assumes the attached context is an Activity; any other context throws
     * ClassCastException.
     */
    @Override
    public void pickArea() {
        ((Activity) mContext).startActivityForResult(new Intent(mContext, PickAreaActivity.class), REQUEST_PICK_AREA);
    }

    @Override
    public void getCode(String phoneArea, String account) {
        if (!checkPhone(phoneArea, account)) return;
        view.showLoading(null);
        // areaOf sends a blank area as "+86", the same default checkPhone used.
        addSubscription(model.getCode(areaOf(phoneArea), account), new SimpleListener() {
            @Override
            public void onResponse(CommonBean d) {
                if (d.isSucceed()) {
                    ToastUtil.showCenterSingleMsg(R.string.get_code_succeed);
                    view.getCodeSucceed();
                }
            }
        }, true);
    }

    @Override
    public void getVoiceCode(String phoneArea, String account) {
        if (!checkPhone(phoneArea, account)) return;
        view.showLoading(null);
        addSubscription(model.getVoiceCode(areaOf(phoneArea), account), new SimpleListener() {
            @Override
            public void onResponse(CommonBean d) {
                if (d.isSucceed()) {
                    view.getVoiceCodeSucceed();
                }
            }
        }, true);
    }

    /**
     * Two requests run in a chain: the account check, then on success the real code request, where
     * type 1 means SMS and any other value means voice. Each request opens and closes its own
     * dialog, and the second one validates the phone again.
     */
    @Override
    public void verifyCode(int type, String phoneArea, String account) {
        if (!checkPhone(phoneArea, account)) return;
        view.showLoading(null);
        addSubscription(model.verifyCode(areaOf(phoneArea), account), new SimpleListener() {
            @Override
            public void onResponse(CommonBean d) {
                if (d.isSucceed()) {
                    if (type == 1) {
                        // The raw area is passed on, and getCode applies areaOf again, so a blank
                        // area still becomes "+86".
                        getCode(phoneArea, account);
                    } else {
                        getVoiceCode(phoneArea, account);
                    }
                }
            }
        }, true);
    }

    @Override
    public void register() {
        mContext.startActivity(new Intent(mContext, RegisterStep1Activity.class));
    }

    @Override
    public void forgotPassword() {
        mContext.startActivity(new Intent(mContext, ForgotPasswordActivity.class));
    }

    @Override
    public void wxLogin() {
        // 授权请求带上当前页面类名，WXEntryActivity 以它作为 WxLoginEvent 的 key
        WXApiHelper.newInstance((Activity) mContext).wxLogin();
    }

    @Override
    public void loginOfWX(String code) {
        // A blank code is dropped with no message and no loading. Otherwise the code also serves
        // as bindCode, so doLogin can hand it to the binding screen.
        if (EmptyUtil.isEmpty(code)) return;
        // 未绑定手机号的微信账号：成功但没有用户数据，去绑定手机号
        doLogin(model.loginOfWX(code), code);
    }

    @Override
    public void wxBinding(LoginParamBean bean) {
        if (bean == null || !checkPhone(bean.getPhoneArea(), bean.getAccount())) return;
        if (EmptyUtil.isEmpty(bean.getCode())) {
            ToastUtil.showCenterSingleMsg(R.string.input_code1);
            return;
        }
        PreferenceUtil.putString("user_phone", bean.getAccount());
        // The WeChat code comes from setWxCode, not from the bean; bean.getCode() carries the SMS
        // code.
        doLogin(model.wxBinding(wxCode, bean), null);
    }

    /**
     * 登录请求；bindCode 不为空时，没有用户数据表示微信账号还没绑定手机号
     */
    private void doLogin(Observable<CommonBean> observable, String bindCode) {
        view.showLoading(null);
        addSubscription(observable, new SimpleListener() {
            @Override
            public void onResponse(CommonBean d) {
                // An unsuccessful response stops here; onFinish still closes the dialog.
                if (!d.isSucceed()) return;
                UserBean user = d.getResultBean(UserBean.class);
                // A user without an account counts as no user. With bindCode set this opens WeChat
                // binding; for password, code and binding logins the reply is ignored without a
                // message.
                if (user == null || EmptyUtil.isEmpty(user.getAccount())) {
                    if (bindCode != null) {
                        WXLoginActivity.startIntent(mContext, bindCode);
                    }
                    return;
                }
                // The user is stored before navigation, and the view is notified last.
                LoginUtil.loginSuccess(user);
                LoginUtil.loginSucceedToPager(mContext, user.getRenzhengState());
                view.loginSucceed(user);
            }
        }, true);
    }

    /**
     * Example: null or "" gives "+86", and "+852" comes back unchanged.
     */
    private static String areaOf(String phoneArea) {
        return EmptyUtil.isEmpty(phoneArea) ? "+86" : phoneArea;
    }

    /**
     * 手机号格式：中国大陆 11 位
     */
    private static boolean checkPhone(String phoneArea, String account) {
        // The 11-digit rule applies whenever the area resolves to "+86", blank included; other
        // areas rely on PhoneUtil.isValidPhone alone. Example: a blank area with a 10-digit number
        // fails.
        if (!PhoneUtil.isValidPhone(account) || ("+86".equals(areaOf(phoneArea)) && account.length() != 11)) {
            ToastUtil.showCenterSingleMsg(R.string.input_phone_number_tips);
            return false;
        }
        return true;
    }

    /**
     * 请求结束关闭加载框
     */
    private abstract class SimpleListener implements OnResponseListener {
        /**
         * Non-static so it can reach the presenter's view; all four request paths in this class
         * use it, and it shows no failure message itself.
         */
        @Override
        public void onFailure(String msg) {
        }

        @Override
        public void onFinish() {
            view.hideLoading();
        }
    }
}
