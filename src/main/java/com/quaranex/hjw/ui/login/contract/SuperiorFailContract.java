/*
 * Defines the screen for replacing a referrer. The presenter can exit, show a replace dialog, or
 * pass a referral code to the model's replaceRecommend; success ends in the view's
 * replaceRecommendSucceed.
 */
package com.quaranex.hjw.ui.login.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;

import rx.Observable;

public interface SuperiorFailContract {

    interface View extends BaseView {

        /**
         * 替换上级成功
         */
        void replaceRecommendSucceed();

    }

    abstract class Model extends AppBaseModel {

        /**
         * 更换推荐人
         *
         * @param code 推荐码
         * @return 是否成功
         */
        public abstract Observable<CommonBean> replaceRecommend(String code);

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * 退出
         */
        public abstract void exit();

        /**
         * 更换推荐人
         *
         * @param code 推荐码
         */
        public abstract void replaceRecommend(String code);

        /**
         * 显示提示
         */
        public abstract void showReplaceDialog();


    }
}
