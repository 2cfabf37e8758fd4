/*
 * Loads an order's logistics details while the view shows a blank-view loading state. It then
 * shows either the data or the failure state.
 */
package com.quaranex.hjw.ui.order.presenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.quaranex.hjw.bean.ExpressBean;
import com.quaranex.hjw.ui.order.contract.ExpressContract;

/**
 * 物流详情
 */

public class ExpressPresenter extends ExpressContract.Presenter {
    @Override
    public void getDetail(String code) {
        view.showBlankViewLoading();
        addSubscription(model.getDetail(code), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                if (bean.isSucceed()) {
                    ExpressBean expressBean = bean.getResultBean(ExpressBean.class);
                    view.loadData(expressBean);
                    // The loading state is cleared only on success. A result that is not succeeded
                    // and a request failure both call loadFailure instead, and onFinish does
                    // nothing.
                    view.dismissBlankViewLoading();
                } else {
                    view.loadFailure();
                }
            }

            @Override
            public void onFailure(String msg) {
                view.loadFailure();
            }

            @Override
            public void onFinish() {

            }
        }, true);
    }
}
