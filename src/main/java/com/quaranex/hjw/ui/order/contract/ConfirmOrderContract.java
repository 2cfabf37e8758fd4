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
    interface View extends BaseView, IListView {
        void loadFreight(String freight);

        void loadSingleData(OrderDataBean orderDataBean);

        void loadMixData(OrderDataBean orderDataBean);

        void submitSucceed();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getFreight(String shopCode, String goods);

        public abstract void getSingleCommodityOrderData(String code);

        public abstract void getMixCommodityOrderData(String goods);

        public abstract void submitMixCommodityOrderData(List<OrderCommodityListBean> dataBeans, String shopCode, String integral, String remark);

        public abstract void submitSingleCommodityOrderData(String goods, String code, String integral, String remark);
    }

    abstract class Model extends AppBaseModel {

        public abstract Observable<CommonBean> getFreight(String shopCode, String goods);

        public abstract Observable<CommonBean> getSingleCommodityOrderData(String code);

        public abstract Observable<CommonBean> getMixCommodityOrderData(String goods);

        public abstract Observable<CommonBean> submitMixCommodityOrderData(String goods, String shopCode, String integral, String remark);

        public abstract Observable<CommonBean> submitSingleCommodityOrderData(String goods, String code, String integral, String remark);
    }
}
