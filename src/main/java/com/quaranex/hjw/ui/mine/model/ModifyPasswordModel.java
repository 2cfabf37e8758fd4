/*
 * Resets the login password in two steps: request an SMS or voice code for the phone, then submit
 * that code together with the new password.
 */
package com.quaranex.hjw.ui.mine.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.mine.contract.ModifyPasswordContract;

import rx.Observable;

/**
 * 修改登录密码；参数按调用顺序为 (phoneArea, account[, code, pwd])，pwd 已 MD5
 * 接口：agency_my_pwd_code，agency_my_pwd_voice_code（type=1），agency_my_pwd_modify
 */
public class ModifyPasswordModel extends ModifyPasswordContract.Model {
    @Override
    public Observable<CommonBean> getCode(String phoneArea, String account) {
        return apiService.getCode("agency_my_pwd_code", phoneArea, account);
    }

    @Override
    public Observable<CommonBean> getVoiceCode(String phoneArea, String account) {
        // SettingPayPasswordModel calls the same getVoiceCode service method with "2" here; this
        // last argument is all that separates the two flows.
        return apiService.getVoiceCode("agency_my_pwd_voice_code", phoneArea, account, "1");
    }

    @Override
    public Observable<CommonBean> modifyPassword(String phoneArea, String account, String code, String pwd) {
        // All four arguments are forwarded unchanged in the order the service method declares
        // them, with no checks done here.
        return apiService.modifyPassword("agency_my_pwd_modify", phoneArea, account, code, pwd);
    }
}
