package com.quaranex.hjw.ui.login.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.bean.UserBean;
import com.quaranex.hjw.base.AppBaseModel;

import rx.Observable;

/**
 * Password reset: send an SMS or voice code, then change the password with that code.
 */
public interface ForgotPasswordContract {

    /**
     * Callbacks the presenter invokes once each request succeeds.
     */
    interface View extends BaseView {

        /**
         * 发送成功
         */
        void getCodeSucceed();

        /**
         * 发送语音成功
         */
        void getVoiceCodeSucceed();

        /**
         * 登录成功
         *
         * @param userBean 登录成功响应数据
         */
        void loginSucceed(UserBean userBean);

    }

    /**
     * Code sending needs both the phone and the area code. modifyPassword takes the phone without
     * an area and sends the password twice for confirmation.
     */
    abstract class Model extends AppBaseModel {

        /**
         * 验证码发送
         *
         * @param phone     手机号
         * @param phoneArea 区号
         */
        public abstract Observable<CommonBean> getCode(String phone, String phoneArea);

        /**
         * 语音验证码发送
         *
         * @param phone     手机号
         * @param phoneArea 区号
         */
        public abstract Observable<CommonBean> getVoiceCode(String phone, String phoneArea);

        /**
         * 修改密码
         *
         * @param phone     手机号
         * @param code      验证码
         * @param password  密码
         * @param confirmPassword  确认密码
         */
        public abstract Observable<CommonBean> modifyPassword(String phone, String code, String password, String confirmPassword);

    }

    /**
     * Mirrors the model calls but returns nothing. Results reach the screen only through the View
     * callbacks.
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * 获取验证码
         *
         * @param phone     手机号
         * @param phoneArea 区号
         */
        public abstract void getCode(String phone, String phoneArea);

        /**
         * 语音获取验证码
         *
         */
        public abstract void getVoiceCode(String phone, String phoneArea);

        /**
         * 修改密码
         *
         * @param phone     手机号
         * @param code      验证码
         * @param password  密码
         * @param confirmPassword  确认密码
         */
        public abstract void modifyPassword(String phone, String code, String password, String confirmPassword);

    }

}
