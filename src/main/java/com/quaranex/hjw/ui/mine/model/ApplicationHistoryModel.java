/*
 * Builds the payment history request by reusing the getPaymentList API call under a different
 * action name. It sends the id in the slot that takes the type in AccountDetailsModel, an empty
 * way, "desc", the page as a string and "15".
 */
package com.quaranex.hjw.ui.mine.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.ui.mine.contract.ApplicationHistoryContract;

import rx.Observable;

/**
 * 申请付款记录
 * 接口：agency_my_balance_payment_history（moneyType 为空时取全部，按时间倒序）
 */
public class ApplicationHistoryModel extends ApplicationHistoryContract.Model {
    @Override
    public Observable<CommonBean> getHistoryList(String freightPaymentId, int page) {
        return apiService.getPaymentList("agency_my_balance_payment_history", EmptyUtil.checkString(freightPaymentId), "", "desc", String.valueOf(page), "15");
    }
}
