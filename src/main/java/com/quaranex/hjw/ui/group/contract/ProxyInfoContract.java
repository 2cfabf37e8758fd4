/*
 * Contract for showing a group's info: the presenter's getGroupInfo takes an id, and the model
 * fetches by that id as an Observable of CommonBean. The view receives the result as a UserBean
 * through loadGroupInfo.
 */
package com.quaranex.hjw.ui.group.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.bean.UserBean;
import com.quaranex.hjw.base.AppBaseModel;

import rx.Observable;

public interface ProxyInfoContract {

    interface View extends BaseView {
        void loadGroupInfo( UserBean userBean );
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getGroupInfo( String id );
    }

    abstract class Model extends AppBaseModel {
        public abstract Observable<CommonBean> getGroupInfo( String id );
    }
}
