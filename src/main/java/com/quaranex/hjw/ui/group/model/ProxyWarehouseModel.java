/*
 * Two history queries with the same filters: type, product name, start time, end time, then the
 * page index as a string and a fixed "15".
 */
package com.quaranex.hjw.ui.group.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.group.contract.ProxyWarehouseContract;

import rx.Observable;

public class ProxyWarehouseModel extends ProxyWarehouseContract.Model {

    @Override
    public Observable<CommonBean> getProxyHouse(String id, String type, String productName, String startTime, String endTime, int index) {
        return apiService.getProxyWarehouse("agency_member_stock_log", id, type, productName, startTime, endTime, String.valueOf(index), String.valueOf(15));
    }


    /**
     * This overload has no id and uses the "agency_index_my_stock_history" key. Its other
     * arguments are in the same order as the overload above.
     */
    @Override
    public Observable<CommonBean> getProxyHouse(String type, String productName, String startTime, String endTime, int index) {
        return apiService.getProxyWarehouse("agency_index_my_stock_history", type, productName, startTime, endTime, String.valueOf(index), String.valueOf(15));
    }
}
