package com.quaranex.hjw.ui.order.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.order.contract.SingleCommodityContract;

import rx.Observable;

/**
 * 单品下单
 */

public class SingleCommodityModel extends SingleCommodityContract.Model {
    @Override
    public Observable<CommonBean> getPickGoodsList() {
        return apiService.getAction("agency_index_order_dp_stock");
    }

    @Override
    public Observable<CommonBean> getPickGoodsSpec(String code) {
        // Specs are fetched per item code. The fragment asks only for items that have no specs
        // yet.
        return apiService.getCommoditySpec("agency_index_order_dp_spec", code);
    }
}
