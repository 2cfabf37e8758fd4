/*
 * Declares the payment roles: the presenter exposes only payment with money, payWay and ip, which
 * mirrors the model's payment call. The model also offers aliPay, which needs a Context, and wxPay
 * with a PaymentWXBean. The view adds nothing beyond its base interfaces.
 */
package com.quaranex.hjw.ui.main.contract;

import android.content.Context;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.PayResultBean;
import com.quaranex.hjw.bean.PaymentWXBean;

import rx.Observable;

public interface PaymentContract {
    abstract class Model extends AppBaseModel {


        public abstract Observable<PayResultBean> aliPay(String payAli, Context context);

        public abstract Observable<Boolean> wxPay(PaymentWXBean payment);

        public abstract Observable<CommonBean> payment(String money, String payWay, String ip);
    }

    interface View extends BaseView, IListView {

    }

    abstract class Presenter extends BasePresenter<Model, View> {


        public abstract void payment(String money, String payWay, String ip);


    }

}
