/*
 * Loads stock for a group and sends stock back. getProxyStock uses the no-argument model call when
 * groupID is empty and the id call otherwise, and shows noData when the result is missing or has
 * no items. backStock turns each item of the given bean into a JSON object holding the product
 * item id and the count as a string, then submits the serialized array with the group id. The view
 * hears only about success, and the refresh indicator is dismissed when that call finishes.
 */
package com.quaranex.hjw.ui.group.presenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.bean.ProxyStockBean;
import com.quaranex.hjw.bean.ProxyStockListBean;
import com.quaranex.hjw.ui.group.contract.ProxyStockContract;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProxyStockPresenter extends ProxyStockContract.Presenter {
    @Override
    public void getProxyStock(String groupID) {
        view.showLoading(null);

        // An empty groupID switches to the request without an id rather than sending an empty one.
        addSubscription(EmptyUtil.isEmpty(groupID) ? model.getProxyStock() : model.getProxyStock(groupID), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                if (bean.isSucceed()) {
                    ProxyStockBean data = bean.getResultBean(ProxyStockBean.class);
                    // A result that parses but has no items is shown as no data, not passed to
                    // loadProxyStock.
                    if (data == null || EmptyUtil.isEmpty(data.getItems())) {
                        view.noData();
                    } else {
                        view.loadProxyStock(data);
                    }
                } else {
                    view.loadFailure();
                }
            }

            @Override
            public void onFailure(String msg) {
                view.loadFailure();
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }
        }, false);
    }

    @Override
    public void backStock(String groupID, ProxyStockBean bean) {
        List<ProxyStockListBean> list = bean.getItems();
        JSONArray array = new JSONArray();
        for (ProxyStockListBean item : list) {
            JSONObject object = new JSONObject();
            try {
                object.put("productItemId", item.getProductItemId());
                // The count is sent as text, so a count of 3 becomes "3".
                object.put("productNumber", String.valueOf(item.getCount()));
            } catch (JSONException e) {
                // When a put fails, the trace is printed and the partly filled object is still
                // added to the array.
                e.printStackTrace();
            }
            array.put(object);
        }

        view.showRefresh();
        // The request body is the whole array as one string, for example
        // [{"productItemId":…,"productNumber":"3"}] for a single item.
        addSubscription(model.backStock(groupID, array.toString()), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                if (bean.isSucceed()) {
                    // Only success calls backSucceed; a failed call just dismisses the refresh
                    // indicator in onFinish.
                    view.backSucceed();
                }
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onFinish() {
                view.dismissRefresh();
            }
        }, true);
    }
}
