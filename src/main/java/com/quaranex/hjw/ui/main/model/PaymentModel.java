/*
 * Handles balance recharge. payment asks the server to create a recharge order. aliPay and wxPay
 * then hand the order details to the Alipay or WeChat SDK. Each SDK call is wrapped in an
 * Observable, so the presenter can subscribe to the payment step just as it does to network
 * requests.
 */
package com.quaranex.hjw.ui.main.model;

import android.app.Activity;
import android.content.Context;

import com.alipay.sdk.app.PayTask;
import com.zenlenix.f.frame.App;
import com.zenlenix.f.frame.bean.CommonBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quaranex.hjw.bean.PayResultBean;
import com.quaranex.hjw.bean.PaymentWXBean;
import com.quaranex.hjw.ui.main.contract.PaymentContract;

import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.observables.AsyncOnSubscribe;

public class PaymentModel extends PaymentContract.Model{
    @Override
    public Observable<CommonBean> payment(String money, String payWay, String ip) {
        // The server's response contains the order details that are later passed to aliPay or
        // wxPay.
        return apiService.payment("agency_my_balance_freight_recharge",money,payWay,ip);
    }

    @Override
    public Observable<PayResultBean> aliPay(final String info, final Context context) {
        // next emits one inner Observable and then completes, so the payment call runs only once
        // for each subscription.
        return Observable.create(new AsyncOnSubscribe<Object,PayResultBean>() {
            @Override
            protected Object next(Object state, long requested, Observer<Observable<? extends PayResultBean>> observer) {
                // PayTask needs an Activity, so the context passed in must be an Activity. Any
                // other context makes this cast throw.
                PayTask alipay = new PayTask((Activity) context);
                // payV2 waits until the Alipay flow returns its result map. That map is wrapped in
                // a PayResultBean, which is the single value this Observable emits.
                Map<String, String> result = alipay.payV2(info, true);
                observer.onNext(Observable.just(new PayResultBean(result)));
                observer.onCompleted();
                return null;
            }

            @Override
            protected Object generateState() {
                // No state needs to carry over between calls to next, so the state stays null.
                return null;
            }
        });
    }
    @Override
    public Observable<Boolean> wxPay(final PaymentWXBean resultBean) {
        return Observable.create(new AsyncOnSubscribe<Object,Boolean>() {
            @Override
            protected Object next(Object state, long requested, Observer<Observable<? extends Boolean>> observer) {
                // The API object is built with the application context, so it does not hold on to
                // any Activity. registerApp uses the appid from the server response.
                IWXAPI api  = WXAPIFactory.createWXAPI(App.appContext,null);
                api.registerApp(resultBean.getAppid());

                // Every PayReq field is copied from the server's prepay response. The field
                // packageX is used as packageValue.
                PayReq request = new PayReq();
                request.appId = resultBean.getAppid();
                request.partnerId = resultBean.getPartnerid();
                request.prepayId= resultBean.getPrepayid();
                request.packageValue = resultBean.getPackageX();
                request.nonceStr= resultBean.getNoncestr();
                request.timeStamp= resultBean.getTimestamp();
                request.sign= resultBean.getSign();
                // sendReq reports only whether the request was handed to WeChat. It does not
                // report whether the payment succeeded, so a true value here does not mean the
                // payment went through.
                observer.onNext(Observable.just(api.sendReq(request)));
                observer.onCompleted();
                return null;
            }

            @Override
            protected Object generateState() {
                return null;
            }
        });

    }
}
