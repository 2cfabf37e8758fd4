/*
 * Loads the paged scan records for an order into the list view: a refresh resets the page to 1 and
 * replaces the list, otherwise the fetched page is appended. The refresh indicator is dismissed in
 * onFinish whether or not the request succeeds.
 */
package com.quaranex.hjw.ui.scan.presenter;

import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.bean.ScanListBean;
import com.quaranex.hjw.ui.scan.contract.ScanOrderListContract;

import java.util.List;

public class ScanOrderListPresenter extends ScanOrderListContract.Presenter {


    @Override
    public void getScanGoodsList(String orderNo, boolean isRefresh) {

        // Resetting listPager before the request makes a refresh always fetch the first page.
        if (isRefresh) {
            listPager = 1;
            view.showRefresh();
        }

        addSubscription(model.getScanGoodsList(orderNo, this.listPager), new OnListResponseListener<List<ScanListBean>>() {
            @Override
            public void onResponse(List<ScanListBean> goodsList) {

                if (isRefresh) {
                    view.loadGoodsList(goodsList);
                } else {
                    view.addGoodsList(goodsList);
                }

            }

            @Override
            public void addPage() {

            }

            @Override
            public void onFinish() {
                view.dismissRefresh();
            }

            @Override
            public void onFail() {

            }
        }, new TypeToken<List<ScanListBean>>() {
        }, isRefresh);
    }
}
