/*
 * Requests the stock list for mixed orders with one action call that takes no parameters.
 */
package com.quaranex.hjw.ui.order.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.order.contract.MixCommodityContract;

import rx.Observable;

/**
 * 混品下单
 */

public class MixCommodityModel extends MixCommodityContract.Model {
    @Override
    public Observable<CommonBean> getGoodsList() {
        return apiService.getAction("agency_index_order_hp_stock");
    }
}
