/*
 * Loads the two values the "mine" screen shows: the user profile and the balance total. Each comes
 * from a separate request that the caller subscribes to on its own.
 */
package com.quaranex.hjw.ui.main.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.main.contract.MineContract;

import rx.Observable;

public class MineModel extends MineContract.Model{
    @Override
    public Observable<CommonBean> getUserInfo() {
        return apiService.getAction("agency_user_info");
    }

    @Override
    public Observable<CommonBean> getBalance() {
        return apiService.getAction("agency_my_balance_total");
    }
}
