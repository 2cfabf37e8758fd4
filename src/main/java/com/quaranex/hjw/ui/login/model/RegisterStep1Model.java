/*
 * Maps each registration step-one action to one apiService call tagged with its action name.
 * registerSubmit sends area, account, SMS code, password and invite account in a single request.
 * The code requests mirror LoginModel's calls but use the register actions and type "2".
 */
package com.quaranex.hjw.ui.login.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.bean.RegisterParamBean;
import com.quaranex.hjw.ui.login.contract.RegisterStep1Contract;

import rx.Observable;

/**
 * 注册第一步接口：
 * agency_reg_submit 注册（成功 redata 为 UserBean 并登录），
 * agency_reg_check_account 发验证码前检查手机号未注册，agency_reg_send_code 短信验证码，
 * agency_reg_voice_code 语音验证码（type=2 注册）
 */
public class RegisterStep1Model extends RegisterStep1Contract.Model {

    @Override
    public Observable<CommonBean> registerSubmit(RegisterParamBean bean) {
        return apiService.registerSubmit("agency_reg_submit", bean.getPhoneArea(), bean.getAccount(),
                bean.getCode(), bean.getPwd(), bean.getInviteAccount());
    }

    @Override
    public Observable<CommonBean> getCode(String phoneArea, String account) {
        return apiService.getCode("agency_reg_send_code", phoneArea, account);
    }

    @Override
    public Observable<CommonBean> getVoiceCode(String phoneArea, String account) {
        return apiService.getVoiceCode("agency_reg_voice_code", phoneArea, account, "2");
    }

    @Override
    public Observable<CommonBean> verifyCode(String phoneArea, String account) {
        // This reuses the getCode endpoint with the check action, so no code is sent by this call.
        return apiService.getCode("agency_reg_check_account", phoneArea, account);
    }
}
