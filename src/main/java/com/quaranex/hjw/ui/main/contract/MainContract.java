/*
 * Declares the version check: the presenter passes appName and versionMun to the model. The model
 * answers with a CommonBean, while the view receives a VersionBean through loadVersion, so the
 * presenter converts between the two.
 */
package com.quaranex.hjw.ui.main.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.VersionBean;

import rx.Observable;

public interface MainContract {
    abstract class Model extends AppBaseModel {

        public abstract Observable<CommonBean> getVersionInfo(String appName, String versionMun);
    }

    interface View extends BaseView, IListView {

        void loadVersion(VersionBean bean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getVersionInfo(String appName, String versionMun);

    }

}
