/*
 * Declares the Launcer roles: the model fetches a list of CommonBean, the user info and some text.
 * The view hears of success through succeed with a UserBean, or through textSucceed.
 */
package com.quaranex.hjw.ui.main.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.bean.UserBean;
import com.quaranex.hjw.base.AppBaseModel;

import java.util.List;

import rx.Observable;

public interface LauncerContract {
    abstract class Model extends AppBaseModel {

        public abstract Observable<List<CommonBean>> getData();

        public abstract Observable<CommonBean> getUserInfo();

        public abstract Observable<CommonBean> getText();

    }

    interface View extends BaseView {

        void succeed(UserBean user);

        void textSucceed();

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Only this presenter call takes isPush; the model's getData has no argument, so the flag
         * is used on the presenter side.
         */
        public abstract void getData(boolean isPush);

        public abstract void getUserInfo();

        public abstract void getText();

    }

}
