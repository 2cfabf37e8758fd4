/*
 * Loads one order's detail and cancels an order, mapping each server reply onto view calls.
 * getDetail shows a blank-page loading state and hands a successful result, parsed as an
 * OrderHistoryListBean, to the view; any other outcome calls loadFailure. cancelOrder uses a
 * separate loading dialog that is hidden in onFinish. On success it posts an OrderChangeEvent on
 * the default EventBus, so subscribers elsewhere learn that an order changed.
 */
package com.quaranex.hjw.ui.order.presenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.quaranex.hjw.bean.OrderHistoryListBean;
import com.quaranex.hjw.event.OrderChangeEvent;
import com.quaranex.hjw.ui.order.contract.OrderDetailContract;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailPresenter extends OrderDetailContract.Presenter {
    @Override
    public void getDetail(String mOrderId) {
        view.showBlankViewLoading();
        addSubscription(model.getDetail(mOrderId), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean result) {
                if (result.isSucceed()) {
                    OrderHistoryListBean bean = result.getResultBean(OrderHistoryListBean.class);

                    // The data reaches the view before the blank loading state is dismissed. On
                    // the failure paths, dismissBlankViewLoading is not called in this class.
                    view.loadData(bean);
                    view.dismissBlankViewLoading();
                } else {
                    view.loadFailure();
                }
            }

            @Override
            public void onFailure(String message) {
                view.loadFailure();
            }

            @Override
            public void onFinish() {
            }
        }, true);
    }

    /**
     * 取消订单
     *
     * @param mOrderId
     */
    @Override
    public void cancelOrder(String mOrderId) {
        view.showLoading(null);
        addSubscription(model.cancelOrder(mOrderId), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean result) {
                // An unsuccessful result makes no view call in this branch.
                if (result.isSucceed()) {
                    view.cancelSucceed();
                    EventBus.getDefault().post(new OrderChangeEvent());
                }
            }

            @Override
            public void onFailure(String message) {
                view.loadFailure();
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }
        }, true);
    }
}
