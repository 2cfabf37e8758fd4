/*
 * Submits a refund request for the given id and amount, shows loading while it runs, and passes
 * the parsed RefundListBean to the view on success.
 */
package com.quaranex.hjw.ui.mine.presenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.quaranex.hjw.bean.RefundListBean;
import com.quaranex.hjw.ui.mine.contract.RefundSubmitContract;

public class RefundSubmitPresenter extends RefundSubmitContract.Presenter {

    @Override
    public void submit(String id,String money) {
        view.showLoading(null);
        addSubscription(model.submit(id,money), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean commonBean) {
                 // The result is parsed only when the response reports success; otherwise the
                 // view's succeed is not called.
                 if(commonBean.isSucceed()){
                     RefundListBean resultBean = commonBean.getResultBean(RefundListBean.class);
                     view.succeed(resultBean);
                 }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }
        }, true);
    }
}
