/*
 * Turns each login action into one apiService request tagged with its action name, pulling area,
 * account, password or code from LoginParamBean. It keeps no state. The presenter chooses which
 * call to make and interprets the returned CommonBean.
 */
package com.quaranex.hjw.ui.login.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.bean.LoginParamBean;
import com.quaranex.hjw.ui.login.contract.LoginContract;

import rx.Observable;

/**
 * 登录接口：
 * agency_login_pwd 账号密码登录，agency_login_code 验证码登录（成功 redata 为 UserBean），
 * agency_login_check_account 发验证码前检查账号已注册，agency_login_send_code 短信验证码，
 * agency_login_voice_code 语音验证码（type=1 登录），
 * agency_login_wx 微信授权码登录（已绑定：redata 为 UserBean；未绑定：成功但 redata 为空），
 * agency_login_wx_bind 微信授权码绑定手机号并登录（redata 为 UserBean）
 */
public class LoginModel extends LoginContract.Model {

    @Override
    public Observable<CommonBean> loginOfPassword(LoginParamBean bean) {
        return apiService.loginOfPassword("agency_login_pwd", bean.getPhoneArea(), bean.getAccount(), bean.getPwd());
    }

    @Override
    public Observable<CommonBean> loginOfCode(LoginParamBean bean) {
        return apiService.loginOfCode("agency_login_code", bean.getPhoneArea(), bean.getAccount(), bean.getCode());
    }

    @Override
    public Observable<CommonBean> getCode(String phoneArea, String account) {
        return apiService.getCode("agency_login_send_code", phoneArea, account);
    }

    @Override
    public Observable<CommonBean> getVoiceCode(String phoneArea, String account) {
        // The trailing "1" is the login code type; the register and forgot-password models send
        // "2" and "3" to the same endpoint.
        return apiService.getVoiceCode("agency_login_voice_code", phoneArea, account, "1");
    }

    /**
     * No code is sent by this call: it reuses the getCode endpoint with the account-check action,
     * and the presenter treats success as leave to request the real code.
     */
    @Override
    public Observable<CommonBean> verifyCode(String phoneArea, String account) {
        return apiService.getCode("agency_login_check_account", phoneArea, account);
    }

    @Override
    public Observable<CommonBean> loginOfWX(String code) {
        return apiService.wxLogin("agency_login_wx", code);
    }

    /**
     * The WeChat authorization code travels with phone and area in one request, so bean.getCode()
     * here is the SMS code, not the WeChat one.
     */
    @Override
    public Observable<CommonBean> wxBinding(String code, LoginParamBean bean) {
        return apiService.loginBindWx("agency_login_wx_bind", code, bean.getPhoneArea(), bean.getAccount(), bean.getCode());
    }
}
