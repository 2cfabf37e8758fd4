/*
 * Declares the roles for searching group history: the model keeps past search strings and pages
 * group records by search text, type and page number, while the presenter loads, clears and adds
 * history.
 */
package com.quaranex.hjw.ui.warehouse.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.MoveWarehouseHistoryBean;

import java.util.List;

import rx.Observable;

public interface SearchHistoryContract {
    interface View extends BaseView, IListView {
        void loadHistoryList(List<String> list);

        void loadGroupList(List<MoveWarehouseHistoryBean.ItemsBean> items);

        void addList(List<MoveWarehouseHistoryBean.ItemsBean> items);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getHistoryList();

        public abstract void removeHistory();

        /**
         * isRefresh picks loadGroupList for a fresh list versus addList for the next page; the
         * view passes no page, so the presenter tracks it.
         */
        public abstract void getGroupList(boolean isRefresh, String search, String type);

        public abstract void putHistory(List<String> list, String content);
    }

    abstract class Model extends AppBaseModel {

        public abstract Observable<List<String>> getHistoryList();

        public abstract Observable<CommonBean> getGroupList(String search, String type, int page);
    }
}
