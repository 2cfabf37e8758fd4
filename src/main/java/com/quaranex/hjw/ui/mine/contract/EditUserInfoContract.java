/*
 * Contract for editing the user profile: each presenter method takes a UserBean. The pickers also
 * take an anchor view, and uploadHeader takes a local file path as well. The model declares only
 * editAddress.
 */
package com.quaranex.hjw.ui.mine.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.bean.UserBean;
import com.quaranex.hjw.base.AppBaseModel;

import rx.Observable;

/**
 * 编辑 用户资料  Contract
 */
public interface EditUserInfoContract {

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void pickerGender(android.view.View view, UserBean bean);

        public abstract void pickerArea(android.view.View view, UserBean bean);

        public abstract void editNick(UserBean bean);

        public abstract void editAddress(UserBean bean);

        public abstract void editHeader(UserBean bean);

        /**
         * Only this method takes a file path; editHeader takes just the bean, and the view's
         * editHeader callback takes a UserBean.
         */
        public abstract void uploadHeader(UserBean bean, String filePath);

        public abstract void pickAddress(android.view.View view, UserBean bean);
    }

    abstract class Model extends AppBaseModel {
        public abstract Observable<CommonBean> editAddress(UserBean bean);
    }

    interface View extends BaseView {
        void setAddress(String str);

        void succeed(UserBean bean);

        void editHeader(UserBean bean);

    }

}
