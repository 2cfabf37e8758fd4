/*
 * Defines the identity-verification step. The presenter picks an identity type, takes the front
 * and back images and uploads each by file path. The view gets progress, success with a String, or
 * failure separately for each side. recIDCard leads to an IDCardResult on the view, and
 * verifiedSubmit sends a VerifiedParamBean through the model.
 */
package com.quaranex.hjw.ui.login.contract;

import com.baidu.ocr.sdk.model.IDCardResult;
import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.VerifiedParamBean;

import rx.Observable;

public interface RegisterStep2Contract {

    /**
     * Front and back each have a matching set of callbacks (pick, upload, progress, success,
     * failure), so a change to one side usually needs the same change on the other.
     */
    interface View extends BaseView {

        /**
         * 提交成功
         */
        void registerSucceed();

        /**
         * 选择身份成功
         *
         * @param tag tag
         */
        void pickType(String tag);

        /**
         * 拍正面成功
         */
        void pickFront();

        /**
         * 拍反面成功
         */
        void pickBack();

        /**
         * 正面上传成功
         */
        void frontSucceed(String view);

        /**
         * 正面上传失败
         */
        void frontFail();

        /**
         * 反面上传成功
         */
        void backSucceed(String view);

        /**
         * 反面上传失败
         */
        void backFail();

        /**
         * 正面上传进度设置
         *
         * @param process 上传进度
         */
        void setFrontProcess(double process);

        /**
         * 反面上传进度设置
         *
         * @param process 上传进度
         */
        void setBackProcess(double process);

        /**
         * 上传正面
         */
        void uploadFront();

        /**
         * 上传反面
         */
        void uploadBack();

        /**
         * 智能识别
         */
        void intelligentRecognition();

        /**
         * 智能识别返回
         */
        void recIDCardResult(IDCardResult result);

    }

    abstract class Model extends AppBaseModel {

        /**
         * 提交
         *
         * @param verifiedParamBean 提交数据
         */
        public abstract Observable<CommonBean> verifiedSubmit(VerifiedParamBean verifiedParamBean);

    }

    /**
     * The presenter's uploadFront and uploadBack take the image's file path, unlike the view's
     * methods of the same names, which take none.
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * 提交
         *
         * @param verifiedParamBean 提交数据
         */
        public abstract void verifiedSubmit(VerifiedParamBean verifiedParamBean);

        /**
         * 选择身份
         */
        public abstract void pickType();

        /**
         * 拍正面
         */
        public abstract void pickFront();

        /**
         * 拍反面
         */
        public abstract void pickBack();

        /**
         * 上传正面
         */
        public abstract void uploadFront(String filePath);

        /**
         * 上传反面
         */
        public abstract void uploadBack(String filePath);

        /**
         * 智能识别
         */
        public abstract void intelligentRecognition();

        /**
         * 智能识别
         */
        public abstract void recIDCard(String filePath);

    }

}
