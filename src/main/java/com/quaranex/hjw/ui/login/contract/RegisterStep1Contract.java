package com.quaranex.hjw.ui.login.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.RegisterParamBean;

import rx.Observable;

/**
 * First registration step: phone verification and submission.
 */
public interface RegisterStep1Contract {

    /**
     * One callback per successful request.
     */
    interface View extends BaseView {

        /**
         * 注册提交成功
         */
        void registerSucceed();

        /**
         * 发送成功
         */
        void getCodeSucceed();

        /**
         * 发送语音成功
         */
        void getVoiceCodeSucceed();

    }

    /**
     * Every call yields a CommonBean. Code sending needs the area code, but verifyCode takes only
     * the phone.
     */
    abstract class Model extends AppBaseModel {

        /**
         * 注册
         *
         * @return 是否成功
         */
        public abstract Observable<CommonBean> registerSubmit(RegisterParamBean registerParamBean);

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

    }

    /**
     * verifyCode's type is used by the presenter and is not passed to the model.
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * 注册提交
         */
        public abstract void registerSubmit(RegisterParamBean registerParamBean);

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
         * 点击阅读协议
         */
        public abstract void readProtocol();

        /**
         * 验证手机和验证码
         *
         * @param type 类型
         * @param phone 手机号
         * @param code 验证码
         */
        public abstract void verifyCode(int type, String phone, String code);

    }

}
