/*
 * Defines the screen shown after registration. The presenter can rewrite or send a WX notification
 * with no model call, while msgNotification goes through the model's Observable and ends in the
 * view's msgNotificationSucceed.
 */
package com.quaranex.hjw.ui.login.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;

import rx.Observable;

public interface RegisterSucceedContract {

    interface View extends BaseView {

        /**
         * 设置提交短信通知成功
         */
        void msgNotificationSucceed();

    }

    abstract class Model extends AppBaseModel {

        /**
         * 短信通知
         */
        public abstract Observable<CommonBean> msgNotification();

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * 重新填写
         */
        public abstract void rewrite();

        /**
         * 微信通知
         */
        public abstract void wxNotification();

        /**
         * 短信通知
         */
        public abstract void msgNotification();

    }

}
