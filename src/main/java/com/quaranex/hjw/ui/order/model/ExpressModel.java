/*
 * Fetches logistics details for an order code through the order-detail request, under its own
 * action name.
 */
package com.quaranex.hjw.ui.order.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.order.contract.ExpressContract;

import rx.Observable;

/**
 * 物流详情
 */

public class ExpressModel extends ExpressContract.Model {
    @Override
    public Observable<CommonBean> getDetail(String code) {
        return apiService.getOrderDetail("agency_index_order_express", code);
    }
}
