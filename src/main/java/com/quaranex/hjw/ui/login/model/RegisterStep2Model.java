/*
 * Sends the real-name verification form as one apiService request, copying name, document type,
 * number and both image values from VerifiedParamBean in that order.
 */
package com.quaranex.hjw.ui.login.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.bean.VerifiedParamBean;
import com.quaranex.hjw.ui.login.contract.RegisterStep2Contract;

import rx.Observable;

/**
 * 实名认证接口：agency_reg_verified 提交姓名、证件类型、证件号、证件正反面图片（成功 redata 为 UserBean）
 */
public class RegisterStep2Model extends RegisterStep2Contract.Model {

    @Override
    public Observable<CommonBean> verifiedSubmit(VerifiedParamBean bean) {
        return apiService.verifiedSubmit("agency_reg_verified", bean.getRenzhengName(), bean.getRenzhengType(),
                bean.getRenzhengNo(), bean.getRenzhengUpImg(), bean.getRenzhengDownImg());
    }
}
