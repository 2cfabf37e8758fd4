/*
 * Declares the view, presenter and model for searching shipment records with paged results and a
 * stored list of past keywords. The presenter loads pages through Model.getList. It reads the
 * keyword history through Model.getHistoryList, and its own putHistory and removeHistory change
 * that history.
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
 * 发货记录搜索
 */
public interface SearchOrderHistoryContract {
    interface View extends BaseView, IListView {
        void loadGroupList(List<OrderHistoryListBean> list);

        void addList(List<OrderHistoryListBean> list);

        void loadHistoryList(List<String> list);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * @param filter 搜索内容
         * @param from   1 我的提货，2 发货客户
         */
        public abstract void getGroupList(boolean isRefresh, String filter, String from);

        public abstract void getHistoryList();

        public abstract void removeHistory();

        /**
         * Gets the current list along with the new keyword, so the caller passes its copy of the
         * history on each call.
         */
        public abstract void putHistory(List<String> list, String keyword);
    }

    abstract class Model extends AppBaseModel {

        /**
         * Takes an explicit page number, while the presenter's getGroupList takes only an
         * isRefresh flag. The presenter has to track which page comes next.
         */
        public abstract Observable<CommonBean> getList(String keyWord, String saleType, int page);

        public abstract Observable<List<String>> getHistoryList();
    }
}
