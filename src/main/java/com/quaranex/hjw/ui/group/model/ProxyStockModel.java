/*
 * Stock requests. One overload uses a given member id and the other has no account, and backStock
 * sends the id and the products string under its own action key.
 */
package com.quaranex.hjw.ui.group.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.group.contract.ProxyStockContract;

import rx.Observable;

public class ProxyStockModel extends ProxyStockContract.Model {

    @Override
    public Observable<CommonBean> getProxyStock(String id) {
        return apiService.getActionByAccount("agency_member_stock_list", id);
    }

    /**
     * Without an id, this overload calls getAction, so no account goes with the
     * "agency_index_my_stock_list" request.
     */
    @Override
    public Observable<CommonBean> getProxyStock() {
        return apiService.getAction("agency_index_my_stock_list");
    }

    @Override
    public Observable<CommonBean> backStock(String id, String products) {
        return apiService.backStock("agency_member_stock_back_input", id, products);
    }

}
