/*
 * Contract for changing a password with an SMS or voice code. Presenter and model methods take the
 * same strings in the same order, so each call can pass its arguments straight through. The view
 * gets getCodeSucceed for a code request and loginSucceed with a UserBean.
 */
package com.quaranex.hjw.ui.mine.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.bean.UserBean;
import com.quaranex.hjw.base.AppBaseModel;

import rx.Observable;

public interface ModifyPasswordContract {

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getCode(String mobile, String codeType);

        public abstract void getVoiceCode(String mobile, String codeType);

        /**
         * The order here is mobile, password, confirmation, code. All four are Strings, so a call
         * with swapped arguments still compiles.
         */
        public abstract void modifyPassword(String mobile, String password, String password_confirm, String verCode);
    }

    abstract class Model extends AppBaseModel {

        public abstract Observable<CommonBean> getCode(String mobile, String codeType);

        public abstract Observable<CommonBean> getVoiceCode(String mobile, String codeType);

        public abstract Observable<CommonBean> modifyPassword(String mobile, String password, String password_confirm, String verCode);

    }


    interface View extends BaseView {

        void loginSucceed(UserBean userBean);

        void getCodeSucceed();
    }

}
