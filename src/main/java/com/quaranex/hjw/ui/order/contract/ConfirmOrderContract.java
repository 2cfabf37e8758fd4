/*
 * Declares the view, presenter and model for confirming an order, for either a single item or a
 * mixed set of goods. The presenter turns view actions into model calls. The model returns each
 * server reply as an rx Observable of CommonBean, and the view shows the freight, the order data
 * or submit success. The two sides match method by method.
 */
package com.quaranex.hjw.ui.order.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.OrderCommodityListBean;
import com.quaranex.hjw.bean.OrderDataBean;

import java.util.List;

import rx.Observable;

/**
 * 确认订单
 */
public interface ConfirmOrderContract {
    /**
     * Extends IListView as well as BaseView, so implementers also take the list-state callbacks.
     */
    interface View extends BaseView, IListView {
        void loadFreight(String freight);

        void loadSingleData(OrderDataBean orderDataBean);

        void loadMixData(OrderDataBean orderDataBean);

        void submitSucceed();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Freight depends on both the chosen item and the delivery address.
         */
        public abstract void getFreight(String productItemId, String addressId);

        public abstract void getSingleCommodityOrderData(String code);

        public abstract void getMixCommodityOrderData(String goods);

        /**
         * Takes the item list, while the model's submitMixCommodityOrderData takes one goods
         * string. The presenter therefore has to turn the list into that string first.
         */
        public abstract void submitMixCommodityOrderData(List<OrderCommodityListBean> dataBeans, String addressId, String remark, String payPassword);

        /**
         * A single-item order is sent by its productItemId, with no list involved.
         */
        public abstract void submitSingleCommodityOrderData(String productItemId, String addressId, String remark, String payPassword);
    }

    abstract class Model extends AppBaseModel {

        public abstract Observable<CommonBean> getFreight(String productItemId, String addressId);

        public abstract Observable<CommonBean> getSingleCommodityOrderData(String code);

        public abstract Observable<CommonBean> getMixCommodityOrderData(String goods);

        public abstract Observable<CommonBean> submitMixCommodityOrderData(String goods, String addressId, String remark, String payPassword);

        public abstract Observable<CommonBean> submitSingleCommodityOrderData(String productItemId, String addressId, String remark, String payPassword);
    }
}
