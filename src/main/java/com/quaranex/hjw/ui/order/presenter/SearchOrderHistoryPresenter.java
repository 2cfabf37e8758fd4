/*
 * Backs an order search screen. It pages through search results by filter and source, and it keeps
 * the list of past search keywords. Keywords are stored as a JSON array string under the
 * preference key search_order_history. putHistory rewrites that array with the newest keyword
 * first, removeHistory resets it to an empty array, and getHistoryList loads the history through
 * the model for the view.
 */
package com.quaranex.hjw.ui.order.presenter;

import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.zenlenix.f.frame.net.retrofit.ApiCallback;
import com.zenlenix.f.frame.utils.PreferenceUtil;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.bean.OrderHistoryListBean;
import com.quaranex.hjw.ui.order.contract.SearchOrderHistoryContract;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SearchOrderHistoryPresenter extends SearchOrderHistoryContract.Presenter {
    /**
     * Current result page. It is reset to 1 on refresh and advanced when the listener's addPage is
     * invoked, so later non-refresh calls request the next page.
     */
    private int page;

    @Override
    public void getGroupList(boolean isRefresh, String filter, String from) {
        if (isRefresh) {
            page = 1;
            view.showRefresh();
        }
        addSubscription(model.getList(filter, from, page), new OnListResponseListener<List<OrderHistoryListBean>>() {
            @Override
            public void onResponse(List<OrderHistoryListBean> listResultBean) {
                if (isRefresh) {
                    view.loadGroupList(listResultBean);
                } else {
                    view.addList(listResultBean);
                }
            }

            @Override
            public void addPage() {
                page++;
            }

            @Override
            public void onFinish() {
                view.dismissRefresh();
            }

            @Override
            public void onFail() {

            }
        }, new TypeToken<List<OrderHistoryListBean>>() {
        }, isRefresh);
    }

    @Override
    public void getHistoryList() {
        addSubscription(model.getHistoryList(), new ApiCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> result) {
                view.loadHistoryList(result);
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 清空搜索历史
     */
    @Override
    public void removeHistory() {
        // The view is cleared with null before the stored value is overwritten with an empty JSON
        // array.
        view.loadHistoryList(null);
        PreferenceUtil.putString("search_order_history", "[]");
    }

    @Override
    public void putHistory(List<String> listLocal, String keyword) {
        if (listLocal == null) listLocal = new ArrayList<>();
        // Moving a repeated keyword to the front keeps each keyword once: with [b, a] and keyword
        // a, the list becomes [a, b]. The caller's list is changed in place, unless it was null
        // and replaced with a new list.
        if (listLocal.contains(keyword)) {
            listLocal.remove(keyword);
        }
        listLocal.add(0, keyword);

        JSONArray jsonArray = new JSONArray();
        for (String s : listLocal) {
            jsonArray.put(s);
        }

        PreferenceUtil.putString("search_order_history", jsonArray.toString());
    }
}
