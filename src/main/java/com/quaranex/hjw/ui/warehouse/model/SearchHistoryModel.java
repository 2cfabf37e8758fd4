/*
 * Provides the warehouse record search: a paged server query by product name and type with page
 * size 15. It also reads the saved search terms from the search_warehouse_history preference,
 * stored as a JSON array of strings. The history is read through an AsyncOnSubscribe only when the
 * Observable is subscribed.
 */
package com.quaranex.hjw.ui.warehouse.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.PreferenceUtil;
import com.quaranex.hjw.ui.warehouse.contract.SearchHistoryContract;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import rx.Observable;
import rx.Observer;
import rx.observables.AsyncOnSubscribe;

public class SearchHistoryModel extends SearchHistoryContract.Model {
    @Override
    public Observable<CommonBean> getGroupList(String productName, String type, int listPager) {
        return apiService.searchWareHistory("agency_index_stock_record_search", type, productName, String.valueOf(listPager), "15");
    }

    @Override
    public Observable<List<String>> getHistoryList() {
        // The state is unused and stays null. Each next call rereads the preference, emits at most
        // one list, and then completes.
        return Observable.create(new AsyncOnSubscribe<Object, List<String>>() {
            @Override
            protected Object generateState() {
                return null;
            }

            @Override
            protected Object next(Object state, long requested, Observer<Observable<? extends List<String>>> observer) {
                try {
                    String history = PreferenceUtil.getString("search_warehouse_history");
                    // With no saved history nothing is emitted, but the finally block still
                    // completes the stream, so subscribers get completion without any list.
                    if (EmptyUtil.isEmpty(history)) {
                        return null;
                    }
                    JSONArray jsonArray = new JSONArray(history);
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        list.add(jsonArray.getString(i));
                    }
                    // The list is wrapped in Observable.just because AsyncOnSubscribe emits inner
                    // Observables that are then flattened.
                    observer.onNext(Observable.just(list));
                } catch (JSONException e) {
                    e.printStackTrace();
                    observer.onError(e);
                } finally {
                    // Completion is signalled on every path, including the early return for empty
                    // history.
                    observer.onCompleted();
                }
                return null;
            }
        });
    }
}
