/*
 * Loads the members offered for picking and converts them through the model into letter-sorted
 * entities for the view. It then filters that list for searches. A non-empty getProxy response is
 * handed to processData, whose callbacks load the list and dismiss the refresh. Search results go
 * to loadSearch, and an empty result also calls noData(false).
 */
package com.quaranex.hjw.ui.warehouse.presenter;

import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.zenlenix.f.frame.net.retrofit.ApiCallback;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.bean.PickProxyBean;
import com.quaranex.hjw.ui.warehouse.contract.PickProxyContract;
import com.quaranex.hjw.widget.azlist.AZItemEntity;

import java.util.List;

public class PickProxyPresenter extends PickProxyContract.Presenter {

    @Override
    public void getProxy() {
        addSubscription(model.getProxy(), new OnListResponseListener<List<PickProxyBean>>() {
            @Override
            public void onResponse(List<PickProxyBean> commonBean) {
                // An empty response only hides loading; processData is not started and no list is
                // loaded.
                if (EmptyUtil.isEmpty(commonBean)) {
                    view.hideLoading();
                } else {
                    processData(commonBean);
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onFail() {
                view.hideLoading();
            }

            @Override
            public void addPage() {

            }
        }, new TypeToken<List<PickProxyBean>>() {
        }, true);
    }

    /**
     * 处理数据
     */
    @Override
    public void processData(List<PickProxyBean> data) {
        // The model's Observable emits the converted entity list directly, so an ApiCallback typed
        // to that list receives it. A conversion error calls loadFailure.
        addSubscription(model.processData(data), new ApiCallback<List<AZItemEntity<PickProxyBean.ItemsBean>>>() {
            @Override
            public void onSuccess(List<AZItemEntity<PickProxyBean.ItemsBean>> list) {
                view.loadProxyList(list);
            }

            @Override
            public void onFailure(String msg) {
                view.loadFailure();
            }

            @Override
            public void onFinish() {
                view.dismissRefresh();
            }
        });
    }

    @Override
    public void search(List<AZItemEntity<PickProxyBean.ItemsBean>> old, String str) {
        addSubscription(model.search(old, str), new ApiCallback<List<AZItemEntity<PickProxyBean.ItemsBean>>>() {
            @Override
            public void onSuccess(List<AZItemEntity<PickProxyBean.ItemsBean>> data) {
                // For an empty result, noData(false) is called first, and the empty list is still
                // passed to loadSearch.
                if (EmptyUtil.isEmpty(data)) {
                    view.noData(false);
                }
                view.loadSearch(data);
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
