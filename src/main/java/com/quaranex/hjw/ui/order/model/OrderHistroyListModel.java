/*
 * Pages through order history for the user's own orders or for clients' orders; both use one
 * request and differ only by action name.
 */
package com.quaranex.hjw.ui.order.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.order.contract.OrderHistroyListContract;

import rx.Observable;

/**
 * 线上订单历史列表
 */

public class OrderHistroyListModel extends OrderHistroyListContract.Model {
    @Override
    public Observable<CommonBean> getMineList(String status, int page) {
        // The page number is sent as a string, and the page size is fixed at "15".
        return apiService.getOrderHistoryListPage("agency_index_order_my_list", status, String.valueOf(page), "15");
    }

    @Override
    public Observable<CommonBean> getClientList(String status, int page) {
        return apiService.getOrderHistoryListPage("agency_index_order_he_list", status, String.valueOf(page), "15");
    }
}
