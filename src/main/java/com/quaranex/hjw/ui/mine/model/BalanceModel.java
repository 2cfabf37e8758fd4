/*
 * Requests the account balance total through the generic action call, which takes only the action
 * name and no other parameter.
 */
package com.quaranex.hjw.ui.mine.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.mine.contract.BalanceContract;

import rx.Observable;

/**
 * 账户余额
 */
public class BalanceModel extends BalanceContract.Model {
    @Override
    public Observable<CommonBean> getBalance() {
        return apiService.getAction("agency_my_balance_total");
    }
}
