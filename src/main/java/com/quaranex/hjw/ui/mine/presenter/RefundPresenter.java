/*
 * Loads refund records page by page, with each response parsed as one RefundBean rather than a
 * list. A refresh resets listPager to 1 and gives the whole bean to the view, while a load-more
 * appends only its items.
 */
package com.quaranex.hjw.ui.mine.presenter;

import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.quaranex.hjw.bean.RefundBean;
import com.quaranex.hjw.ui.mine.contract.RefundContract;

public class RefundPresenter extends RefundContract.Presenter {

    @Override
    public void getRefundList(boolean isRefresh) {

        if (isRefresh) {
            listPager = 1;
            view.showRefresh();
        }

        // RefundBean.class is passed instead of a TypeToken because the response is one object
        // that holds the items.
        addSubscription(model.getRefundList(listPager), new OnListResponseListener<RefundBean>() {
            @Override
            public void onResponse(RefundBean refundBean) {
                if (isRefresh) {
                    view.setData(refundBean);
                } else {
                    view.addData(refundBean.getItems());
                }
            }

            @Override
            public void onFail() {

            }

            @Override
            public void addPage() {

            }

            @Override
            public void onFinish() {
                // dismissRefresh is called after every request, refresh or not.
                view.dismissRefresh();
            }
        }, RefundBean.class, isRefresh);
    }
}
