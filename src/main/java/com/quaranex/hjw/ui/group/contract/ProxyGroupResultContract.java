/*
 * Contract for a paged result list covering four kinds of records: pick goods, new proxies, level
 * upgrades and group retail. Each kind has its own presenter method and a matching model fetch.
 * The presenter methods take a refresh flag, a group id and a time, and the model methods swap the
 * flag for a page number.
 */
package com.quaranex.hjw.ui.group.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.bean.CommonListBean;
import com.quaranex.hjw.base.AppBaseModel;

import java.util.List;

import rx.Observable;

public interface ProxyGroupResultContract {

    interface View extends BaseView, IListView {
        /**
         * The first page arrives as a whole CommonListBean, while addData gets only a bare list,
         * so later pages carry no wrapper fields.
         */
        void setData( CommonListBean commonListBean );

        /**
         * Takes a raw List, so appended items are not type-checked against the first page.
         */
        void addData( List commonListBeans );
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Takes the same inputs as the four named methods plus an int index, and the index is the
         * only parameter here that could tell them apart.
         */
        public abstract void getData( boolean isRefresh, String groupId, String time, int index );

        public abstract void getProxyPickGoods( boolean isRefresh, String groupId, String time );

        public abstract void getProxyNewProxy( boolean isRefresh, String groupId, String time );

        public abstract void getProxyUplevel( boolean isRefresh, String groupId, String time );

        public abstract void getProxyGroupRetail( boolean isRefresh, String groupId, String time );
    }

    abstract class Model extends AppBaseModel {
        public abstract Observable<CommonBean> getProxyPickGoods( String groupId, String time, int page );

        public abstract Observable<CommonBean> getProxyNewProxy( String groupId, String time, int page );

        public abstract Observable<CommonBean> getProxyUplevel( String groupId, String time, int page );

        public abstract Observable<CommonBean> getProxyGroupRetail( String groupId, String time, int page );
    }
}
