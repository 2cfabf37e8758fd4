/*
 * Contract for the settings screen: binding and unbinding of WX, plus a version check. bindingWX's
 * single string is named code on the presenter and appId on the model. The version check sends the
 * current version and device type, and its result reaches the view as a VersionBean.
 */
package com.quaranex.hjw.ui.mine.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.VersionBean;

import rx.Observable;

/**
 * 设置
 * Contract
 */

public interface SettingContract {

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void unbindingWX();

        public abstract void bindingWX(String code);

        public abstract void getVersionInfo(String currentVersion, String deviceType);
    }

    abstract class Model extends AppBaseModel {
        public abstract Observable<CommonBean> unbindingWX();

        public abstract Observable<CommonBean> bindingWX(String appId);

        public abstract Observable<CommonBean> getVersionInfo(String currVersion, String deviceType);
    }

    interface View extends BaseView {
        void unbindingWXSucceed();

        void bindingWXSucceed();

        void getVersionInfo(VersionBean versionBean);
    }

}
