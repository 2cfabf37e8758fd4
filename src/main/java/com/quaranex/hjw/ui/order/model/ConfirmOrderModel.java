package com.quaranex.hjw.ui.order.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.order.contract.ConfirmOrderContract;

import rx.Observable;

/**
 * 订单提交
 */

public class ConfirmOrderModel extends ConfirmOrderContract.Model {

    @Override
    public Observable<CommonBean> getFreight(String shopCode, String goods) {
        return apiService.getFreight("agency_index_order_dp_upd_addr", shopCode, goods);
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
    public Observable<CommonBean> submitMixCommodityOrderData(String goods, String shopCode, String integral, String remark) {
        return apiService.submitMixCommodityOrderData("agency_index_order_hp_input", goods, shopCode, integral, remark);
    }

    @Override
    public Observable<CommonBean> submitSingleCommodityOrderData(String goods, String code, String integral, String remark) {
        return apiService.submitSingleCommodityOrderData("agency_index_order_dp_input", goods, code, integral, remark);
    }
}
