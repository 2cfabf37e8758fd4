/*
 * Defines a verification screen whose presenter can dial or continue. Only continueAction goes
 * through the model's Observable and ends in the view's continueActionSucceed.
 */
package com.quaranex.hjw.ui.login.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;

import rx.Observable;

public interface VerifiedContract {

    interface View extends BaseView {

        /**
         * 继续操作成功
         */
        void continueActionSucceed();

    }

    abstract class Model extends AppBaseModel {

        /**
         * 继续操作
         */
        public abstract Observable<CommonBean> continueAction();

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * 继续操作
         */
        public abstract void continueAction();

        /**
         * 拨号
         */
        public abstract void dial();

    }

}
