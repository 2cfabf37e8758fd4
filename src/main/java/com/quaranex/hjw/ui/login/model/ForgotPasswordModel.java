/*
 * Builds the three forgot-password requests on the shared apiService, each tagged with its action
 * name. The code requests take their area from the caller. The reset request instead reads the
 * area from the area_code preference, so no area parameter reaches it. confirmPassword is compared
 * by the presenter and is not sent.
 */
package com.quaranex.hjw.ui.login.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.PreferenceUtil;
import com.quaranex.hjw.ui.login.contract.ForgotPasswordContract;

import rx.Observable;

/**
 * 忘记密码接口：
 * agency_forget_pwd_send_code 短信验证码，agency_forget_pwd_voice_code 语音验证码（type=3 忘记密码），
 * agency_forget_pwd_submit 验证码重设密码（成功 redata 为 UserBean 并登录）。
 * 重设密码时的区号是选择页最后选中的地区（偏好 area_code，默认 +86）
 */
public class ForgotPasswordModel extends ForgotPasswordContract.Model {

    @Override
    public Observable<CommonBean> getCode(String phone, String phoneArea) {
        // The argument order flips here: the contract takes the phone first, the api takes the
        // area first.
        return apiService.getCode("agency_forget_pwd_send_code", phoneArea, phone);
    }

    @Override
    public Observable<CommonBean> getVoiceCode(String phone, String phoneArea) {
        return apiService.getVoiceCode("agency_forget_pwd_voice_code", phoneArea, phone, "3");
    }

    @Override
    public Observable<CommonBean> modifyPassword(String phone, String code, String password, String confirmPassword) {
        // The stored code is prefixed with "+", so a stored "852" is sent as "+852"; an empty or
        // missing value falls back to "+86".
        String areaCode = PreferenceUtil.getString("area_code");
        String phoneArea = EmptyUtil.isEmpty(areaCode) ? "+86" : "+" + areaCode;
        return apiService.modifyPassword("agency_forget_pwd_submit", phoneArea, phone, code, password);
    }
}
