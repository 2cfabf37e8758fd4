/*
 * Groups the model, view and presenter types for the web page's share feature. The model returns
 * Observables of CommonBean, the presenter drives the requests, and the view receives the level
 * list and the share address.
 */
package com.quaranex.hjw.ui.common.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.GroupLevelBean;

import java.util.List;

import rx.Observable;

public interface H5Contract {
    abstract class Model extends AppBaseModel {

        public abstract Observable<CommonBean> getLevel();

        public abstract Observable<CommonBean> getCode(int level);
    }

    interface View extends BaseView, IListView {
        void loadActionList(List<GroupLevelBean> beans);

        /**
         * Receives the address to share, not one to open in the WebView.
         */
        void loadUrl(String url);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getLevel();

        public abstract void getCode(int level);
    }
}
