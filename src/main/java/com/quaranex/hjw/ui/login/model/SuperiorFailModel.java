/*
 * Sends the replace-recommender request; the parameter named code is passed through unchanged as
 * the new recommender value.
 */
package com.quaranex.hjw.ui.login.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.login.contract.SuperiorFailContract;

import rx.Observable;

/**
 * 上级审核未通过：agency_reg_replace_recommend 更换推荐人（inviteAccount 为新推荐人手机号）
 */
public class SuperiorFailModel extends SuperiorFailContract.Model {

    @Override
    public Observable<CommonBean> replaceRecommend(String code) {
        return apiService.replaceRecommend("agency_reg_replace_recommend", code);
    }
}
