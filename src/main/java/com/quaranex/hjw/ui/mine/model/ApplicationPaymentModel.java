/*
 * Fetches the payout methods for the balance screen and submits a payment request. Each call
 * returns the Observable that apiService builds for the named action, and nothing is kept between
 * calls.
 */
package com.quaranex.hjw.ui.mine.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.bean.ApplicationPaymentParamBean;
import com.quaranex.hjw.ui.mine.contract.ApplicationPaymentContract;

import rx.Observable;

/**
 * 申请付款
 * 接口：agency_my_balance_payment_way（收款方式），agency_my_balance_payment_apply（提交申请）
 */
public class ApplicationPaymentModel extends ApplicationPaymentContract.Model {
    @Override
    public Observable<CommonBean> getPaymentMode() {
        return apiService.getAction("agency_my_balance_payment_way");
    }

    @Override
    public Observable<CommonBean> submitApplication(ApplicationPaymentParamBean bean) {
        // Unpacks the bean field by field in the order the service method takes them, so the bean
        // must be non-null and each getter's value is sent as it stands.
        return apiService.applicationPayment("agency_my_balance_payment_apply", bean.getGetWayId(), bean.getName(), bean.getTime(),
                bean.getBank(), bean.getBankNo(), bean.getMoney(), bean.getAffix(), bean.getMoneyTitle());
    }
}
