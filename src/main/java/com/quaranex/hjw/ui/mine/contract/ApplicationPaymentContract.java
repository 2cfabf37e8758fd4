/*
 * Contract for submitting a payment application: the presenter fetches payment modes, offers a
 * bank pick and submits an ApplicationPaymentParamBean. The model returns raw CommonBean
 * observables for the mode list and the submission. The view supplies the images and gets
 * callbacks for modes, bank or mobile-pay layouts and success.
 */
package com.quaranex.hjw.ui.mine.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.ApplicationPaymentParamBean;
import com.quaranex.hjw.bean.PaymentImageBean;
import com.quaranex.hjw.bean.PaymentModelBean;

import java.util.List;

import rx.Observable;

/**
 * 运费申请支付Contract
 */

public interface ApplicationPaymentContract {

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * android.view.View is fully qualified because the nested View interface hides the simple
         * name inside this contract.
         */
        public abstract void getPaymentMode(android.view.View view, ApplicationPaymentParamBean bean);

        public abstract void pickBlank();

        public abstract void submitApplication(ApplicationPaymentParamBean bean);
    }

    abstract class Model extends AppBaseModel {
        public abstract Observable<CommonBean> getPaymentMode();

        public abstract Observable<CommonBean> submitApplication(ApplicationPaymentParamBean bean);
    }

    interface View extends BaseView {

        void loadBankView();

        void loadMode(List<PaymentModelBean> modeList);

        void applicationSucceed();

        void loadMobilePayView();

        /**
         * The view, not the presenter, holds the payment image list, so the presenter has to read
         * it from here.
         */
        List<PaymentImageBean> getImageList();
    }

}
