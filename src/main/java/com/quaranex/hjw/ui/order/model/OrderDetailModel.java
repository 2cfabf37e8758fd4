/*
 * Loads one online order's details and cancels an order; both calls are keyed by the order code
 * and differ by action name.
 */
package com.quaranex.hjw.ui.order.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.order.contract.OrderDetailContract;

import rx.Observable;

/**
 * 线上订单详情
 */

public class OrderDetailModel extends OrderDetailContract.Model {
    @Override
    public Observable<CommonBean> getDetail(String code) {
        return apiService.getOrderDetail("agency_index_order_show", code);
    }

    @Override
    public Observable<CommonBean> cancelOrder(String code) {
        return apiService.cancelOrder("agency_index_order_cancel", code);
    }
}
