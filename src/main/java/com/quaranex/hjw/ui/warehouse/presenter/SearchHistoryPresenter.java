/*
 * Loads paged history groups and a saved list of search terms for a warehouse-history search
 * screen, and passes the results to the contract's view. The page field is shared between
 * getGroupList and its listener: a refresh resets it to 1, and the listener's addPage callback
 * advances it for the next load. Search terms are stored as a JSON array string under the
 * preference key "search_warehouse_history", which putHistory rewrites and removeHistory resets to
 * an empty array.
 */
package com.quaranex.hjw.ui.warehouse.presenter;

import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.zenlenix.f.frame.net.retrofit.ApiCallback;
import com.zenlenix.f.frame.utils.PreferenceUtil;
import com.quaranex.hjw.bean.MoveWarehouseHistoryBean;
import com.quaranex.hjw.ui.warehouse.contract.SearchHistoryContract;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SearchHistoryPresenter extends SearchHistoryContract.Presenter {
    private int page;

    @Override
    public void getGroupList(boolean isRefresh, String productName, String type) {
        if (isRefresh) {
            page = 1;
            view.showRefresh();
        }
        addSubscription(model.getGroupList(productName, type, page), new OnListResponseListener<MoveWarehouseHistoryBean>() {
            @Override
            public void onResponse(MoveWarehouseHistoryBean bean) {
                // A refresh replaces the view's list and a later page appends to it, so the same
                // isRefresh flag that reset page also decides where the items go.
                if (isRefresh) {
                    view.loadGroupList(bean.getItems());
                } else {
                    view.addList(bean.getItems());
                }
            }

            @Override
            public void addPage() {
                page++;
            }

            @Override
            public void onFail() {

            }

            @Override
            public void onFinish() {
                view.dismissRefresh();
            }
        }, MoveWarehouseHistoryBean.class, isRefresh);
    }

    @Override
    public void getHistoryList() {
        addSubscription(model.getHistoryList(), new ApiCallback<List<String>>() {

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(List<String> list) {
                view.loadHistoryList(list);
            }
        });
    }

    @Override
    public void removeHistory() {
        view.loadHistoryList(null);
        PreferenceUtil.putString("search_warehouse_history", "[]");
    }

    /**
     * Moves str to the front, dropping its earlier copy, then saves the whole list; for example
     * ["a","b"] plus "b" becomes ["b","a"]. The passed list is changed in place, and the view is
     * not updated here.
     */
    @Override
    public void putHistory(List<String> list, String str) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.contains(str)) {
            list.remove(str);
        }
        list.add(0, str);

        JSONArray jsonArray = new JSONArray();
        for (String s : list) {
            jsonArray.put(s);
        }
        PreferenceUtil.putString("search_warehouse_history", jsonArray.toString());
    }
}
