/*
 * Supplies the search-history screen with two sources: a paged scan-record query by name through
 * the API service, and the locally saved list of past search terms. The saved list is a JSON array
 * string kept in preferences under "search_scan_history", written by the presenter and parsed here
 * into a list that is emitted once before the stream completes.
 */
package com.quaranex.hjw.ui.scan.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.PreferenceUtil;
import com.quaranex.hjw.ui.scan.contract.SearchScanHistoryContract;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import rx.Observable;
import rx.Observer;
import rx.observables.AsyncOnSubscribe;

public class SearchScanHistoryModel extends SearchScanHistoryContract.Model {
    @Override
    public Observable<CommonBean> getList(String realName, int page) {
        return apiService.getScanOrderList("agency_index_order_scan_code_list",
                realName,String.valueOf(page),"15");
    }

    @Override
    public Observable<List<String>> getHistoryList() {
        return Observable.create(new AsyncOnSubscribe<Object, List<String>>() {
            @Override
            protected Object generateState() {
                return null;
            }

            @Override
            protected Object next(Object state, long requested, Observer<Observable<? extends List<String>>> observer) {

                try {
                    String str = PreferenceUtil.getString("search_scan_history");
                    // A missing or empty entry emits no list; the return still runs the finally
                    // block, so subscribers get completion without any onNext.
                    if (EmptyUtil.isEmpty(str)) {
                        return null;
                    }
                    // For example, a stored value of ["b","a"] yields the list [b, a] in the same
                    // order, with the most recent term first.
                    JSONArray array = new JSONArray(str);
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        list.add(array.getString(i));
                    }
                    observer.onNext(Observable.just(list));
                } catch (JSONException e) {
                    e.printStackTrace();
                    observer.onError(e);
                } finally {
                    observer.onCompleted();
                }

                return null;
            }
        });
    }
}
