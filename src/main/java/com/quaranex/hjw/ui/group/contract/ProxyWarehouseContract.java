/*
 * Contract for a paged warehouse record list filtered by type, product name, and a start and end
 * time. The first page reaches the view as a whole ProxyWarehouseBean, and later pages arrive as
 * ItemsBean lists.
 */
package com.quaranex.hjw.ui.group.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.ProxyWarehouseBean;

import java.util.List;

import rx.Observable;

public interface ProxyWarehouseContract {

    interface View extends BaseView, IListView {
        void setData( ProxyWarehouseBean proxyWarehouseBean );

        void addData( List<ProxyWarehouseBean.ItemsBean> itemsBeans );
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getProxyHouse( boolean isRefresh, String groupId, String type, String productName, String startTime, String endTime );
    }

    abstract class Model extends AppBaseModel {
        /**
         * getProxyHouse is overloaded with and without a leading group id. Both versions take the
         * filters and a page number, while the presenter passes a refresh flag instead of a page.
         */
        public abstract Observable<CommonBean> getProxyHouse( String type, String productName, String startTime, String endTime, int page );

        public abstract Observable<CommonBean> getProxyHouse( String groupId, String type, String productName, String startTime, String endTime, int page );
    }
}
