/*
 * Contract for a form that opens a new proxy: the presenter loads the selectable levels into
 * loadGroupLevel, submits phone area code, phone, name and the chosen level, and reports success
 * through submitSucceed. The presenter's and the model's submitData take the same four strings, so
 * the form values can pass straight through.
 */
package com.quaranex.hjw.ui.group.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.GroupLevelBean;

import java.util.List;

import rx.Observable;

public interface OpenProxyContract {

    interface View extends BaseView, IListView {
        void submitSucceed();

        void loadGroupLevel( List<GroupLevelBean> groupLevelBeans );
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void submitData( String phoneArea, String phone, String name, String level );

        public abstract void getGroupLevel();
    }

    abstract class Model extends AppBaseModel {
        public abstract Observable<CommonBean> submitData( String phoneArea, String phone, String name, String level );

        public abstract Observable<CommonBean> getGroupLevel();
    }
}
