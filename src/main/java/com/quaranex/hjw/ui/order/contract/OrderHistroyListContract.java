/*
 * Declares the shipment history list: the presenter keeps a type and status and loads pages on
 * request, the model offers one paged call per type, and the view replaces or extends its list.
 */
package com.quaranex.hjw.ui.order.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.OrderHistoryListBean;

import java.util.List;

import rx.Observable;

/**
 * 发货记录列表
 */
public interface OrderHistroyListContract {
    interface View extends BaseView, IListView {
        void loadList(List<OrderHistoryListBean> list);

        void addList(List<OrderHistoryListBean> list);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Takes only a refresh flag, so the type and status from setType must be held by the
         * presenter, and setType has to be called before the first load.
         */
        public abstract void getData(boolean isRefresh);

        /**
         * @param type   0 我的提货，1 发货客户
         * @param status 订单状态，0 全部
         */
        public abstract void setType(int type, int status);
    }

    abstract class Model extends AppBaseModel {

        /**
         * The model has separate calls for mine and client lists instead of a type argument, so
         * the presenter picks one by the stored type.
         */
        public abstract Observable<CommonBean> getMineList(String status, int page);

        public abstract Observable<CommonBean> getClientList(String status, int page);
    }
}
