/*
 * Pages through freight refund records, 15 per page, through the shared paged request, with the
 * page number sent as a string.
 */
package com.quaranex.hjw.ui.mine.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.mine.contract.RefundContract;

import rx.Observable;

/**
 * 运费退款列表（redata：freightMoney + items）
 * 接口：agency_my_balance_refund_list
 */
public class RefundModel extends RefundContract.Model {
    @Override
    public Observable<CommonBean> getRefundList(int page) {
        return apiService.getByPage("agency_my_balance_refund_list", String.valueOf(page), "15");
    }
}
