/*
 * Declares the view, presenter and model roles for a screen showing group classes as a plain list
 * or a recommended list. The presenter is typed on this contract's own Model and View, model calls
 * return an RxJava Observable of CommonBean, and the view gets a GroupClassBean list or a noData
 * call.
 */
package com.quaranex.hjw.ui.group.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.GroupClassBean;

import java.util.List;

import rx.Observable;

public interface MyGroupClassContract {

    interface View extends BaseView {
        void loadGroupClass( List<GroupClassBean> groupClassBeans );

        void noData();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getGroupClass();

        public abstract void getGroupRecommendClass();

        public abstract List<CustomTabEntity> getTabData();

        public abstract void getData( int type );

        /**
         * This is the only shown way for the presenter to get the id that both model fetches take,
         * since its own fetch methods take no arguments.
         */
        public abstract void setID( String id );
    }

    abstract class Model extends AppBaseModel {
        public abstract Observable<CommonBean> getGroupClass( String id );

        public abstract Observable<CommonBean> getGroupRecommendClass( String id );
    }
}
