/*
 * Loads the user profile and the summary text for the launch screen. getData pairs them so that
 * the presenter receives both results together, in a fixed order, in a single callback.
 */
package com.quaranex.hjw.ui.main.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.main.contract.LauncerContract;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func2;

public class LauncerModel extends LauncerContract.Model{

    @Override
    public Observable<CommonBean> getUserInfo() {
        return apiService.getAction("agency_user_info");
    }

    @Override
    public Observable<CommonBean> getText() {
        return apiService.getAction("agency_common_get_summary");
    }

    /**
     * Combines user info and summary text into a list: index 0 user info, index 1 text.
     */
    @Override
    public Observable<List<CommonBean>> getData() {
        // zip waits for one result from each request before calling the combiner, so neither
        // result is handed on alone. If either request fails, the whole zip fails.
        return Observable.zip(getUserInfo(), getText(), new Func2<CommonBean, CommonBean, List<CommonBean>>() {
            @Override
            public List<CommonBean> call(CommonBean userBean, CommonBean textBean) {
                List<CommonBean> list = new ArrayList<>();
                // A null result is swapped for an empty CommonBean. The list therefore always
                // holds two non-null entries, so callers can read index 0 and index 1 without
                // checking for null.
                userBean = userBean == null ? new CommonBean() : userBean;
                textBean = textBean == null ? new CommonBean() : textBean;
                list.add(userBean);
                list.add(textBean);
                return list;
            }
        });
    }
}
