/*
 * Starts a payment. It checks the amount, checks that the chosen payment app is installed, asks
 * the server to create the payment, and hands the result to the WeChat Pay or Alipay path. The
 * method is chosen by comparing the given string with the R.string.wx_pay text, and any other
 * value takes the Alipay path. Alipay results are checked in aliPay, and a success is broadcast as
 * a PaymentSucceedEvent on the default EventBus.
 */
package com.quaranex.hjw.ui.mine.presenter;

import android.text.TextUtils;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.PayResultBean;
import com.quaranex.hjw.bean.PaymentWXBean;
import com.quaranex.hjw.event.PaymentSucceedEvent;
import com.quaranex.hjw.ui.main.contract.PaymentContract;
import com.quaranex.hjw.utils.IntentUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class PaymentPresenter extends PaymentContract.Presenter {

    @Override
    public void payment (String freePrice, String payment, String sendCarIds) {
        // An empty amount stops here, before any app check or request.
        if(EmptyUtil.isEmpty(freePrice)){
            ToastUtil.showCenterSingleMsg(R.string.input_sum);
            return;
        }
        // The comparison uses the resource text, so the caller must pass exactly that string to
        // get WeChat. A null payment throws here.
        if(payment.equals(mContext.getString(R.string.wx_pay))){
            if(!IntentUtil.isWeixinAvilible(mContext)){
                ToastUtil.showCenterSingleMsg(R.string.install_wx);
                return;
            }
        }else {
            boolean recall = IntentUtil.checkAliPayInstalled(mContext);
            if(!recall){
                ToastUtil.showCenterSingleMsg(R.string.install_alipay);
               return;
            }
        }
        view.showLoading(null);
        addSubscription(model.payment(freePrice,payment,sendCarIds), new OnResponseListener() {
            @Override
            public void onResponse (CommonBean commonBean) {
                // A failed response ends here with no payment step; loading is still hidden in
                // onFinish.
                if(!commonBean.isSucceed())
                    return;
                if(payment.equals(mContext.getString(R.string.wx_pay))){
                    PaymentWXBean resultBean = commonBean.getResultBean(PaymentWXBean.class);
                    wxPay(resultBean);
                }else {
                    // For Alipay the raw redata is turned into a string with toString and passed
                    // to model.aliPay.
                    String redataBean = commonBean.getRedata().toString();
                    aliPay(redataBean);
                }
            }

            @Override
            public void onFailure (String msg) {

            }

            @Override
            public void onFinish () {
                view.hideLoading();
            }
        },true);
    }


        private void aliPay (String redataBean) {
        addSubscription(model.aliPay(redataBean, mContext), new Subscriber <PayResultBean>() {
            @Override
            public void onCompleted () {
            }

            @Override
            public void onError (Throwable e) {
                ToastUtil.showCenterSingleMsg(R.string.pay_fail);
            }

            @Override
            public void onNext (PayResultBean payResultBean) {
                // Only result status "9000" counts as success. A null result or any other status
                // goes to the error toast.
                if(payResultBean!=null && TextUtils.equals(payResultBean.getResultStatus(),"9000")){
                      paySucceed();
                }else {
                    String def = mContext.getString(R.string.net_error);
                    // The toast uses the memo through EmptyUtil.checkString with the network error
                    // text as the default; a null result uses the default directly.
                    ToastUtil.showCenterSingleMsg(payResultBean!=null? EmptyUtil.checkString(payResultBean.getMemo(),def):def);
                }
            }
        });
    }

    private void paySucceed () {
        // Success is reported by posting this event rather than through the view.
        EventBus.getDefault().post(new PaymentSucceedEvent());
    }

    private void wxPay(PaymentWXBean paymentWXBean){
        addSubscription(model.wxPay(paymentWXBean), new Subscriber <Boolean>() {
            @Override
            public void onCompleted () {

            }

            @Override
            public void onError (Throwable e) {

            }

            @Override
            public void onNext (Boolean aBoolean) {

            }
        });
    }
}
