/*
 * Contract for viewing and returning a proxy's stock: getProxyStock loads a ProxyStockBean into
 * loadProxyStock or signals noData, and backStock reports through backSucceed.
 */
package com.quaranex.hjw.ui.group.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.ProxyStockBean;

import rx.Observable;

public interface ProxyStockContract {

    interface View extends BaseView, IListView {
        void backSucceed();

        void loadProxyStock( ProxyStockBean proxyStockBean );

        void noData();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getProxyStock( String groupId );

        /**
         * The presenter receives the whole ProxyStockBean, but the model's backStock takes
         * products as one String, so the presenter must turn the bean into that string before the
         * call.
         */
        public abstract void backStock( String groupId, ProxyStockBean proxyStockBean );
    }

    abstract class Model extends AppBaseModel {
        /**
         * getProxyStock is overloaded with and without a group id, so which overload the presenter
         * uses is up to its implementation.
         */
        public abstract Observable<CommonBean> getProxyStock();

        public abstract Observable<CommonBean> backStock( String groupId, String products );

        public abstract Observable<CommonBean> getProxyStock( String groupId );
    }
}
