/*
 * Loads the freight detail of one order by its order number and hands the parsed FreightDetailBean
 * to the view, with a loading indicator shown while the request runs.
 */
package com.quaranex.hjw.ui.mine.presenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.quaranex.hjw.bean.FreightDetailBean;
import com.quaranex.hjw.ui.mine.contract.FreightDetailContract;

/**
 *  运费详情
 */

public class FreightDetailPresenter extends FreightDetailContract.Presenter {

    @Override
    public void getFreightDetail(String orderNo) {
        view.showLoading(null);
        addSubscription(model.getFreightDetail(orderNo), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean commonBean) {
                if (commonBean.isSucceed()) {
                    // The result is parsed only when the response reports success; otherwise
                    // setData is not called.
                    FreightDetailBean resultBean = commonBean.getResultBean(FreightDetailBean.class);
                    view.setData(resultBean);
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }
        }, false);
    }
}
