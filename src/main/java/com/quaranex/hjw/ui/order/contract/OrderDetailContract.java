/*
 * Declares the order detail screen: the presenter loads one order and cancels it, the model
 * returns the raw Observables, and the view shows the bean, a blank-view loader and the cancel
 * outcome.
 */
package com.quaranex.hjw.ui.order.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.OrderHistoryListBean;

import rx.Observable;

/**
 * 订单详情
 */
public interface OrderDetailContract {
    interface View extends BaseView {
        void loadData(OrderHistoryListBean bean);

        void cancelSucceed();

        void showBlankViewLoading();

        void dismissBlankViewLoading();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getDetail(String orderNo);

        /**
         * Cancelling is keyed by order id while loading detail is keyed by order number; the view
         * learns that a cancel succeeded through cancelSucceed.
         */
        public abstract void cancelOrder(String orderId);
    }

    abstract class Model extends AppBaseModel {

        public abstract Observable<CommonBean> getDetail(String orderNo);

        public abstract Observable<CommonBean> cancelOrder(String orderId);
    }
}
