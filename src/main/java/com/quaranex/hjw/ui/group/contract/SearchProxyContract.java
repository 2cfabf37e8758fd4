/*
 * Contract for searching proxies with a search history: the presenter reads the history into
 * loadHistoryList and stores or clears it through putHistory and removeHistory. It also runs a
 * paged search whose first page goes to loadGroupList and whose later pages go to addList.
 */
package com.quaranex.hjw.ui.group.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.GroupListBean;

import java.util.List;

import rx.Observable;

public interface SearchProxyContract {

    interface View extends BaseView, IListView {
        void loadGroupList( List<GroupListBean> groupListBeans );

        void addList( List<GroupListBean> groupListBeans );

        void loadHistoryList( List<String> strings );
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getHistoryList();

        public abstract void getGroupList( boolean isRefresh, String key, String type );

        /**
         * Takes the current history list along with the new key, so the presenter works on the
         * list the caller holds.
         */
        public abstract void putHistory( List<String> strings, String key );

        public abstract void removeHistory();
    }

    abstract class Model extends AppBaseModel {
        /**
         * Returns plain strings rather than a CommonBean, and the model has no method to write or
         * clear history, so putHistory and removeHistory work outside this Model.
         */
        public abstract Observable<List<String>> getHistoryList();

        public abstract Observable<CommonBean> getGroupList( String key, String type, int page );
    }
}
