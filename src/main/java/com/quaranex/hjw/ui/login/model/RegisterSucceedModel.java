/*
 * Issues the reminder through the generic getAction call, which receives only the action name and
 * no other arguments.
 */
package com.quaranex.hjw.ui.login.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.login.contract.RegisterSucceedContract;

import rx.Observable;

/**
 * 等待上级审核：agency_reg_notice_sms 短信提醒上级审核
 */
public class RegisterSucceedModel extends RegisterSucceedContract.Model {

    @Override
    public Observable<CommonBean> msgNotification() {
        return apiService.getAction("agency_reg_notice_sms");
    }
}
