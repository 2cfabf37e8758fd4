/*
 * Searches order history by keyword and sale type, 15 results per page. It also reads saved search
 * keywords from preferences. The keywords are stored as a JSON array string under
 * "search_order_history" and are emitted as one List through an AsyncOnSubscribe. No state is kept
 * between calls to next.
 */
package com.quaranex.hjw.ui.order.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.PreferenceUtil;
import com.quaranex.hjw.ui.order.contract.SearchOrderHistoryContract;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import rx.Observable;
import rx.Observer;
import rx.observables.AsyncOnSubscribe;

/**
 * 线上订单历史搜索
 */

public class SearchOrderHistoryModel extends SearchOrderHistoryContract.Model {
    @Override
    public Observable<CommonBean> getList(String keyWord, String saleType, int page) {
        // saleType is passed before keyWord, the reverse of this method's parameter order.
        return apiService.searchOrderHistory("agency_index_order_search", saleType, keyWord, String.valueOf(page), "15");
    }

    @Override
    public Observable<List<String>> getHistoryList() {
        return rx.Observable.create(new AsyncOnSubscribe<Object, List<String>>() {

            @Override
            protected Object next(Object state, long requested, Observer<Observable<? extends List<String>>> observer) {
                try {
                    // With nothing stored, the method returns early, but the finally block still
                    // calls onCompleted, so subscribers get completion and no list.
                    String contacts = PreferenceUtil.getString("search_order_history");
                    if (EmptyUtil.isEmpty(contacts)) {
                        return null;
                    }
                    JSONArray jsonArray = new JSONArray(contacts);
                    List<String> histories = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        histories.add(jsonArray.getString(i));
                    }
                    // The whole list is emitted once, wrapped as a single inner Observable; for a
                    // stored ["a","b"] the subscriber receives one List holding a and b.
                    observer.onNext(Observable.just(histories));
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A stored string that is not a valid JSON array is reported through onError.
                    observer.onError(e);
                } finally {
                    observer.onCompleted();
                }
                return null;
            }

            @Override
            protected Object generateState() {
                return null;
            }
        });
    }
}
