/*
 * Submits one refund request by forwarding the balance entry id and the money string unchanged to
 * the service, with no local check on the amount.
 */
package com.quaranex.hjw.ui.mine.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.mine.contract.RefundSubmitContract;

import rx.Observable;

/**
 * 申请退款：id 为充值流水 id，第二个参数作为退款金额 money 发送（接口没有退款原因字段）
 * 接口：agency_my_balance_refund_apply
 */
public class RefundSubmitModel extends RefundSubmitContract.Model {
    @Override
    public Observable<CommonBean> submit(String balanceId, String money) {
        return apiService.submitRefund("agency_my_balance_refund_apply", balanceId, money);
    }
}
