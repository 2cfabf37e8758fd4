/*
 * Two sources for a search screen. getGroupList runs a paged remote search under
 * "agency_team_search". getHistoryList reads the stored "search_history" preference, parses it as
 * a JSON array of strings, and emits it as a list.
 */
package com.quaranex.hjw.ui.group.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.PreferenceUtil;
import com.quaranex.hjw.ui.group.contract.SearchProxyContract;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import rx.Observable;
import rx.Observer;
import rx.observables.AsyncOnSubscribe;

public class SearchProxyModel extends SearchProxyContract.Model {
    @Override
    public Observable<CommonBean> getGroupList(String userName, String type, int pageNumber) {
        // type comes before userName in this call, which is the reverse of the method's own
        // parameter order.
        return apiService.searchProxy("agency_team_search", type, userName, String.valueOf(pageNumber), String.valueOf(15));
    }

    @Override
    public Observable<List<String>> getHistoryList() {
        // AsyncOnSubscribe needs the state callbacks below; the state is always null and the
        // requested count is ignored.
        return Observable.create(new AsyncOnSubscribe<Object, List<String>>() {
            @Override
            protected Object next(Object state, long requested, Observer<Observable<? extends List<String>>> observer) {
                try {
                    String string = PreferenceUtil.getString("search_history");

                    // This early return still runs the finally block, so an empty or missing
                    // history completes without emitting a list.
                    if (EmptyUtil.isEmpty(string)) {
                        return null;
                    }

                    JSONArray jsonArray = new JSONArray(string);

                    List<String> list = new ArrayList<>();

                    // For example, the stored string ["a","b"] gives the list [a, b], with order
                    // kept.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        list.add(jsonArray.getString(i));
                    }

                    // AsyncOnSubscribe's observer takes inner Observables, so the list is wrapped
                    // in Observable.just.
                    observer.onNext(rx.Observable.just(list));
                } catch (JSONException e) {
                    e.printStackTrace();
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
