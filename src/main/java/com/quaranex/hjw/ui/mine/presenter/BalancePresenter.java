/*
 * Requests the account balance and passes it to the view as a BalanceBean converted from the
 * response with getResultBean. No loading indicator is shown or hidden by this call.
 */
package com.quaranex.hjw.ui.mine.presenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.quaranex.hjw.bean.BalanceBean;
import com.quaranex.hjw.ui.mine.contract.BalanceContract;

public class BalancePresenter extends BalanceContract.Presenter {
    @Override
    public void getBalance() {
        addSubscription(model.getBalance(), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                // The conversion is applied without checking isSucceed, and its result goes to
                // loadBalance as is.
                BalanceBean balanceBean = bean.getResultBean(BalanceBean.class);
                view.loadBalance(balanceBean);
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        },true);
    }
}
