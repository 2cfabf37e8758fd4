/*
 * Searches proxy groups by keyword and type with paging, and keeps a search history stored as a
 * JSON array string under the preference key "search_history". The list listener decides when the
 * page advances by calling addPage, while the presenter resets it on refresh and chooses whether
 * the view replaces or appends its list. putHistory moves a term to the front without duplicating
 * it, and removeHistory clears both the view and the stored history.
 */
package com.quaranex.hjw.ui.group.presenter;

import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.zenlenix.f.frame.net.retrofit.ApiCallback;
import com.zenlenix.f.frame.utils.PreferenceUtil;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.bean.GroupListBean;
import com.quaranex.hjw.ui.group.contract.SearchProxyContract;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * activity：搜索代理
 * packageName：com.quaranex.hjw.ui.group.presenter
 */
public class SearchProxyPresenter extends SearchProxyContract.Presenter {
    /**
     * Next page to request; reset to 1 on refresh and raised only when the listener calls addPage.
     */
    private int page;

    @Override
    public void getGroupList(boolean isRefresh, String key, String type) {
        if (isRefresh) {
            page = 1;
            view.showRefresh();
        }
        addSubscription(model.getGroupList(key, type, page), new OnListResponseListener<List<GroupListBean>>() {
            @Override
            public void onResponse(List<GroupListBean> datas) {
                // A refresh replaces the view's list, any later page is appended to it.
                if (isRefresh) {
                    view.loadGroupList(datas);
                } else {
                    view.addList(datas);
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
        }, new TypeToken<List<GroupListBean>>() {
        }, isRefresh);
    }

    @Override
    public void getHistoryList() {
        addSubscription(model.getHistoryList(), new ApiCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> bean) {
                view.loadHistoryList(bean);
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
    public void removeHistory() {
        // The view is cleared with null and the stored value reset to an empty JSON array, so a
        // later read yields no entries.
        view.loadHistoryList(null);
        PreferenceUtil.putString("search_history", "[]");
    }

    @Override
    public void putHistory(List<String> list, String search) {
        // A null list is treated as empty, and an equal term is removed before being put first, so
        // for ["a","b"] and search "b" the stored array becomes ["b","a"].
        if (list == null) list = new ArrayList<>();
        if (list.contains(search)) {
            list.remove(search);
        }
        list.add(0, search);
        JSONArray array = new JSONArray();
        for (String history : list) {
            array.put(history);
        }

        // The whole list is written each time, replacing the previously stored value.
        PreferenceUtil.putString("search_history", array.toString());
    }
}
