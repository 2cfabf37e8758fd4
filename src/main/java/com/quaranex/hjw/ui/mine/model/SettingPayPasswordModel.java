/*
 * Follows the same steps as ModifyPasswordModel: request a code, then submit it with the new
 * password. It targets the pay-password actions.
 */
package com.quaranex.hjw.ui.mine.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.mine.contract.SettingPayPasswordContract;

import rx.Observable;

/**
 * 设置支付密码；参数按调用顺序为 (phoneArea, account[, code, pwd])，pwd 已 MD5
 * 接口：agency_my_pay_pwd_code，agency_my_pay_pwd_voice_code（type=2），agency_my_pay_pwd_modify
 */
public class SettingPayPasswordModel extends SettingPayPasswordContract.Model {
    @Override
    public Observable<CommonBean> getCode(String phoneArea, String account) {
        return apiService.getCode("agency_my_pay_pwd_code", phoneArea, account);
    }

    @Override
    public Observable<CommonBean> getVoiceCode(String phoneArea, String account) {
        // getVoiceCode is shared with the login-password flow, and the two are told apart only by
        // this last argument.
        return apiService.getVoiceCode("agency_my_pay_pwd_voice_code", phoneArea, account, "2");
    }

    @Override
    public Observable<CommonBean> modifyPassword(String phoneArea, String account, String code, String pwd) {
        // This overrides the contract's modifyPassword, yet it sets the pay password, because the
        // action name is what selects the target.
        return apiService.modifyPassword("agency_my_pay_pwd_modify", phoneArea, account, code, pwd);
    }
}
