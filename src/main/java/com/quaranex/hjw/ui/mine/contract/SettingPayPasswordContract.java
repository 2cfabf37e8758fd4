/*
 * Contract for setting a pay password with an SMS or voice code. Presenter and model take the same
 * strings in the same order. Unlike ModifyPasswordContract, the view's loginSucceed takes no
 * argument.
 */
package com.quaranex.hjw.ui.mine.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;

import rx.Observable;

public interface SettingPayPasswordContract {

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getCode(String mobile, String captcha_type);

        public abstract void getVoiceCode(String mobile, String captcha_type);

        /**
         * The order is password, confirmation, mobile, captcha, with mobile third rather than
         * first as in ModifyPasswordContract. All four are Strings, so a swapped call still
         * compiles.
         */
        public abstract void modifyPassword(String password, String password_confirm, String mobile, String captcha);
    }

    abstract class Model extends AppBaseModel {

        public abstract Observable<CommonBean> getCode(String mobile, String captcha_type);

        public abstract Observable<CommonBean> getVoiceCode(String mobile, String captcha_type);

        public abstract Observable<CommonBean> modifyPassword(String password, String password_confirm, String mobile, String captcha);

    }


    interface View extends BaseView {

        void loginSucceed();

        void getCodeSucceed();
    }

}
