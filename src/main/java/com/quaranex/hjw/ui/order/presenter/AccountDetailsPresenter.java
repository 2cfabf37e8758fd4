/*
 * Loads two kinds of account detail lists, freight records and payment records, into the view page
 * by page. Both methods filter by the type and way values set earlier through setType and setWay;
 * null is sent if those setters were not called first. A refresh resets listPager to 1 and shows
 * the spinner. A refresh result replaces the view's list, while any other result is appended to
 * it. onFinish hides the spinner in either case.
 */
package com.quaranex.hjw.ui.order.presenter;

import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.bean.FreightBean;
import com.quaranex.hjw.ui.mine.contract.AccountDetailsContract;

import java.util.List;

/**
 * 账户明细
 */

public class AccountDetailsPresenter extends AccountDetailsContract.Presenter {
    /**
     * Filter value, null until setType is called; sent with both list requests.
     */
    private String type;
    /**
     * Second filter value, null until setWay is called; also sent with both requests.
     */
    private String way;

    @Override
    public void getFreightList(boolean isRefresh) {
        // A call that is not a refresh keeps the current listPager and the view's existing rows.
        if (isRefresh) {
            listPager = 1;
            view.showRefresh();
        }
        // isRefresh is also passed to addSubscription as its last argument.
        addSubscription(model.getFreightList(type, way, listPager), new OnListResponseListener<List<FreightBean>>() {
            @Override
            public void onResponse(List<FreightBean> bean) {
                if (isRefresh) {
                    view.loadData(bean);
                } else {
                    view.addData(bean);
                }
            }

            @Override
            public void onFinish() {
                view.dismissRefresh();
            }

            // Failures and addPage leave the view untouched here, apart from the spinner hidden in
            // onFinish.
            @Override
            public void onFail() {

            }

            @Override
            public void addPage() {

            }
        }, new TypeToken<List<FreightBean>>() {
        }, isRefresh);
    }

    @Override
    public void getPaymentList(boolean isRefresh) {
        if (isRefresh) {
            listPager = 1;
            view.showRefresh();
        }
        addSubscription(model.getPaymentList(type, way, listPager), new OnListResponseListener<List<FreightBean>>() {
            @Override
            public void onResponse(List<FreightBean> bean) {
                if (isRefresh) {
                    view.loadData(bean);
                } else {
                    view.addData(bean);
                }
            }

            @Override
            public void onFinish() {
                view.dismissRefresh();
            }

            @Override
            public void onFail() {

            }

            @Override
            public void addPage() {

            }
        }, new TypeToken<List<FreightBean>>() {
        }, isRefresh);
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void setWay(String way) {
        this.way = way;
    }
}
