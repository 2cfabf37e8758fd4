/*
 * Turns each order-confirmation step into one apiService request: freight for an address, preview
 * data for a single or mixed order, and the two final submissions. Each call sends a fixed action
 * name first, then hands the caller's strings to apiService in order. Single-item calls identify
 * goods by productItemId or code. The mixed calls take one goods string, which
 * ConfirmOrderPresenter builds as a JSON array of items.
 */
package com.quaranex.hjw.ui.order.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.order.contract.ConfirmOrderContract;

import rx.Observable;

/**
 * 订单提交
 */

public class ConfirmOrderModel extends ConfirmOrderContract.Model {

    @Override
    public Observable<CommonBean> getFreight(String productItemId, String addressId) {
        return apiService.getFreight("agency_index_order_dp_upd_addr", productItemId, addressId);
    }

    @Override
    public Observable<CommonBean> getSingleCommodityOrderData(String code) {
        return apiService.getSingleCommodityOrderData("agency_index_order_dp_confirm", code);
    }

    @Override
    public Observable<CommonBean> getMixCommodityOrderData(String goods) {
        return apiService.getMixCommodityOrderData("agency_index_order_hp_confirm", goods);
    }

    @Override
    public Observable<CommonBean> submitMixCommodityOrderData(String goods, String addressId, String remark, String payPassword) {
        return apiService.submitMixCommodityOrderData("agency_index_order_hp_input", goods, addressId, remark, payPassword);
    }

    @Override
    public Observable<CommonBean> submitSingleCommodityOrderData(String productItemId, String addressId, String remark, String payPassword) {
        return apiService.submitSingleCommodityOrderData("agency_index_order_dp_input", productItemId, addressId, remark, payPassword);
    }
}
