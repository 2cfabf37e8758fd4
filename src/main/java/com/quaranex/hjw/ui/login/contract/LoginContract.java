package com.quaranex.hjw.ui.login.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.bean.UserBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.LoginParamBean;

import rx.Observable;

/**
 * Password login, code login, and WeChat login with phone binding.
 */
public interface LoginContract {

    /**
     * The presenter drives the screen through these calls.
     */
    interface View extends BaseView {

        /**
         * true shows the code-entry widgets; false hides them.
         */
        void switchModel(boolean isCode);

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
     * Both login calls and wxBinding take the whole LoginParamBean. loginOfWX and wxBinding need
     * the first-step WeChat code.
     */
    abstract class Model extends AppBaseModel {

        /**
         * 账号密码登录
         *
         * @param loginParamBean
         */
        public abstract Observable<CommonBean> loginOfPassword(LoginParamBean loginParamBean);

        /**
         * 验证码登录
         *
         * @param loginParamBean
         */
        public abstract Observable<CommonBean> loginOfCode(LoginParamBean loginParamBean);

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
         * 验证手机和验证码是否通过
         *
         * @param phone     手机号
         * @param code      验证码
         */
        public abstract Observable<CommonBean> verifyCode(String phone, String code);

        /**
         * 微信登录
         *
         * @param code      第一步Code
         */
        public abstract Observable<CommonBean> loginOfWX(String code);

        /**
         * 微信绑定手机号
         *
         * @param code      微信第一步Code
         * @param loginParamBean 手机号，验证码
         */
        public abstract Observable<CommonBean> wxBinding(String code, LoginParamBean loginParamBean);

    }

    /**
     * setLoginModel sets the mode directly, while switchModel toggles it. wxBinding takes no code,
     * so the presenter must already hold one. verifyCode's type is not passed on to the model.
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * 登录
         *
         * @param loginParamBean 登录数据
         */
        public abstract void login(LoginParamBean loginParamBean);

        /**
         * 设置登录方式
         *
         * @param isCode 验证码登录
         */
        public abstract void setLoginModel(boolean isCode);

        /**
         * 切换登录方式
         */
        public abstract void switchModel();

        /**
         * 选择区域的code
         */
        public abstract void pickArea();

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
         * 验证手机和验证码
         */
        public abstract void verifyCode(int type, String phone, String code);

        /**
         * 去注册页面
         */
        public abstract void register();

        /**
         * 去重置密码页面
         */
        public abstract void forgotPassword();

        /**
         * 微信登录
         */
        public abstract void wxLogin();

        /**
         * 微信登录
         */
        public abstract void loginOfWX(String code);

        /**
         * 微信绑定手机号
         */
        public abstract void wxBinding(LoginParamBean loginParamBean);

    }

}
