/*
 * Fetches the detail of one freight ledger entry by order number, reusing the service's
 * order-detail request with a different action name.
 */
package com.quaranex.hjw.ui.mine.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.mine.contract.FreightDetailContract;

import rx.Observable;

/**
 * 运费流水详情
 * 接口：agency_my_balance_freight_detail
 */
public class FreightDetailModel extends FreightDetailContract.Model {
    @Override
    public Observable<CommonBean> getFreightDetail(String orderNo) {
        return apiService.getOrderDetail("agency_my_balance_freight_detail", orderNo);
    }
}
