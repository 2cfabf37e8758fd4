package com.quaranex.hjw.ui.group.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.group.contract.ProxyWarehouseContract;

import rx.Observable;

public class ProxyWarehouseModel extends ProxyWarehouseContract.Model {

    @Override
    public Observable<CommonBean> getProxyHouse(String id, String startTime, String endTime, String type, String actionType, int index) {
        return apiService.getProxyWarehouse("agency_member_stock_log", id, startTime, endTime, type, actionType, String.valueOf(index), String.valueOf(15));
    }


    @Override
    public Observable<CommonBean> getProxyHouse(String startTime, String endTime, String keyWord, String cover, int index) {
        return apiService.getProxyWarehouse("agency_index_my_stock_history", startTime, endTime, keyWord, cover, String.valueOf(index), String.valueOf(15));
    }
}
