/*
 * Requests the authorization certificate list for one account, passing the account unchanged to
 * the account-keyed service call, so an empty account reaches the request as is.
 */
package com.quaranex.hjw.ui.mine.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.mine.contract.AuthorizationListContract;

import rx.Observable;

/**
 * 授权证书列表，account 为空时是自己的
 * 接口：agency_my_accredit_list
 */
public class AuthorizationListModel extends AuthorizationListContract.Model {
    @Override
    public Observable<CommonBean> getList(String account) {
        return apiService.getActionByAccount("agency_my_accredit_list", account);
    }
}
