/*
 * Contract for a proxy detail screen: the presenter's getDetail and the model's getDetail both
 * take a group id. The model returns an Observable of CommonBean, and the presenter must turn that
 * into a ProxyDetailBean for the view's loadDetail.
 */
package com.quaranex.hjw.ui.group.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.ProxyDetailBean;

import rx.Observable;

public interface ProxyDetailContract {

    interface View extends BaseView, IListView {
        void loadDetail( ProxyDetailBean proxyDetailBean );
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getDetail( String groupId );
    }

    abstract class Model extends AppBaseModel {
        public abstract Observable<CommonBean> getDetail( String id );
    }
}
