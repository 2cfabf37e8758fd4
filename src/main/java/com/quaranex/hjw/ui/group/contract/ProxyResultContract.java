/*
 * Contract for a paged proxy result screen filtered by group id, time and type. The presenter's
 * getData adds a refresh flag, while the single model call, getProxyResult, takes the same filters
 * and a page number.
 */
package com.quaranex.hjw.ui.group.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.ProxyResultBean;
import com.quaranex.hjw.bean.ProxyResultListBean;

import java.util.List;

import rx.Observable;

public interface ProxyResultContract {

    interface View extends BaseView, IListView {
        /**
         * The first page arrives as a whole ProxyResultBean, and later pages arrive as bare
         * ProxyResultListBean lists through addData.
         */
        void setData( ProxyResultBean proxyResultBean );

        void addData( List<ProxyResultListBean> proxyResultListBeans );
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getData( boolean isRefresh, String groupId, String time, String type );
    }

    abstract class Model extends AppBaseModel {
        public abstract Observable<CommonBean> getProxyResult( String groupId, String time, String type, int page );
    }
}
