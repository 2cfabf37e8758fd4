/*
 * Builds the two paged account detail requests, one for freight and one for goods. Each sends its
 * action name, the type and way filters, the page number as a string and a fixed "15"; the goods
 * request also sends "desc".
 */
package com.quaranex.hjw.ui.mine.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.mine.contract.AccountDetailsContract;

import rx.Observable;

/**
 * 账户明细
 * 接口：agency_my_balance_freight_list（运费明细），agency_my_balance_goods_list（货款明细，按时间倒序）
 */
public class AccountDetailsModel extends AccountDetailsContract.Model {
    @Override
    public Observable<CommonBean> getFreightList(String type, String way, int page) {
        return apiService.getFreightList("agency_my_balance_freight_list", type, way, String.valueOf(page), "15");
    }

    @Override
    public Observable<CommonBean> getPaymentList(String type, String way, int page) {
        return apiService.getPaymentList("agency_my_balance_goods_list", type, way, "desc", String.valueOf(page), "15");
    }
}
