/*
 * Drives the scan-goods screen: it looks up goods for a scanned or typed code, shows the result,
 * and submits the collected IMEIs with an account. Each request shows loading first and hides it
 * in onFinish. After a scan-triggered lookup finishes, a 2-second timer asks the view to restart
 * decoding, so the scanner resumes only after the result has been handled.
 */
package com.quaranex.hjw.ui.scan.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.net.retrofit.ApiCallback;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.bean.ScanGoodsBean;
import com.quaranex.hjw.ui.scan.android.ScanOrderSucceedActivity;
import com.quaranex.hjw.ui.scan.contract.ScanGoodsContract;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class ScanGoodsPresenter extends ScanGoodsContract.Presenter {
    @Override
    public void getScanGoods(String code, boolean isScan) {
        // An empty code returns before loading is shown, so no request is made and decoding is not
        // restarted.
        if (EmptyUtil.isEmpty(code)) {
            return;
        }

        view.showLoading(null);

        addSubscription(model.getScanGoods(code), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean commonBean) {
                if (commonBean.isSucceed()){
                    ScanGoodsBean scanGoodsBean = commonBean.getResultBean(ScanGoodsBean.class);
                    // A failed response or an empty result leaves the view unchanged.
                    if (scanGoodsBean != null)
                        view.loadGoodsList(scanGoodsBean);
                }
            }

            @Override
            public void onFinish() {
                view.hideLoading();
                // This runs in onFinish, so decoding restarts whether the lookup succeeded or not;
                // manual lookups pass false and skip it.
                if (isScan) {
                    delay();
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        },true);
    }

    /**
     * 延时2秒
     */
    private void delay() {

        addSubscription(Observable.just(1).delay(2, TimeUnit.SECONDS), new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                view.reStartDecode();
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });

    }

    @Override
    public void submitData(List<String> imeiList, String account) {
        // The early return also guarantees that at least one trailing comma exists for the
        // deleteCharAt below.
        if (EmptyUtil.isEmpty(imeiList)) return;

        StringBuilder imeiStr = new StringBuilder();
        for (String imei : imeiList) {
            imeiStr.append(imei);
            imeiStr.append(",");
        }
        // Drops the trailing comma: [A, B] builds "A,B," and becomes "A,B".
        imeiStr.deleteCharAt(imeiStr.length() - 1);

        view.showLoading(null);
        addSubscription(model.submitData(imeiStr.toString(), account), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean commonBean) {
                if (commonBean.isSucceed()) {
                    view.succeed();
                    mContext.startActivity(new Intent(mContext, ScanOrderSucceedActivity.class));
                } else if (TextUtils.equals(commonBean.getRecode(), "202")) {
                    view.succeed();
                    ScanOrderSucceedActivity.startIntent(mContext, false, EmptyUtil.checkString(commonBean.getRemsg()));
                }
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }

            @Override
            public void onFailure(String msg) {

            }
        }, true);
    }


}
