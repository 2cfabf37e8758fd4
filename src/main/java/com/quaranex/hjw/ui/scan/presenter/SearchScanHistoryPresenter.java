/*
 * Runs the scan-history search screen: a paged search by name, plus a local list of recent search
 * terms kept in preferences under "search_scan_history" as a JSON array. putHistory moves a term
 * to the front and rewrites the stored array, getHistoryList reads it back through the model, and
 * removeHistory clears both the view and the storage.
 */
package com.quaranex.hjw.ui.scan.presenter;

import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.zenlenix.f.frame.net.retrofit.ApiCallback;
import com.zenlenix.f.frame.utils.PreferenceUtil;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.bean.ScanListBean;
import com.quaranex.hjw.ui.scan.contract.SearchScanHistoryContract;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SearchScanHistoryPresenter extends SearchScanHistoryContract.Presenter {

    /**
     * Next page to request; it is set to 1 on refresh and advanced only by the listener's addPage
     * callback.
     */
    private int page;

    @Override
    public void getGroupList(boolean isRefresh, String realName) {

        if (isRefresh) {
            page = 1;
            view.showRefresh();
        }
        addSubscription(model.getList(realName, page), new OnListResponseListener<List<ScanListBean>>() {
            @Override
            public void onResponse(List<ScanListBean> list) {
                if (isRefresh) {
                    view.loadGroupList(list);
                } else {
                    view.addList(list);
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
        }, new TypeToken<List<ScanListBean>>() {
        }, isRefresh);
    }

    @Override
    public void getHistoryList() {
        addSubscription(model.getHistoryList(), new ApiCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> list) {
                view.loadHistoryList(list);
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
        view.loadHistoryList(null);
        // Stores an empty JSON array rather than removing the key, so a later read parses it into
        // an empty list.
        PreferenceUtil.putString("search_scan_history", "[]");
    }

    @Override
    public void putHistory(List<String> historyList, String realName) {

        // A non-null list passed in is changed in place.
        if (historyList == null) {
            historyList = new ArrayList<>();
        }

        // Removing an existing match and then inserting at index 0 keeps one copy, newest first:
        // [a, b] with b gives [b, a].
        if (historyList.contains(realName)) {
            historyList.remove(realName);
        }
        historyList.add(0, realName);

        JSONArray array = new JSONArray();
        for (String s : historyList) {
            array.put(s);
        }
        PreferenceUtil.putString("search_scan_history", array.toString());
    }
}
