/*
 * Declares the roles for choosing a proxy: the presenter fetches proxies, turns raw PickProxyBean
 * lists into AZItemEntity entries and filters them by a search string. The model returns both
 * conversion and search as Observables of the entry list, which the view receives through
 * loadProxyList and loadSearch.
 */
package com.quaranex.hjw.ui.warehouse.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.PickProxyBean;
import com.quaranex.hjw.widget.azlist.AZItemEntity;

import java.util.List;

import rx.Observable;

public interface PickProxyContract {
    interface View extends BaseView, IListView {
        void loadProxyList(List<AZItemEntity<PickProxyBean.ItemsBean>> items);

        void loadSearch(List<AZItemEntity<PickProxyBean.ItemsBean>> items);

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getProxy();

        public abstract void processData(List<PickProxyBean> items);

        /**
         * Search takes the built entries, not the raw beans, so processData has to have produced
         * them first.
         */
        public abstract void search(List<AZItemEntity<PickProxyBean.ItemsBean>> items, String search);
    }

    abstract class Model extends AppBaseModel {

        public abstract Observable<CommonBean> getProxy();

        public abstract Observable<List<AZItemEntity<PickProxyBean.ItemsBean>>> processData(List<PickProxyBean> items);

        public abstract Observable<List<AZItemEntity<PickProxyBean.ItemsBean>>> search(List<AZItemEntity<PickProxyBean.ItemsBean>> items, String search);
    }
}
