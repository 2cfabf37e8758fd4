/*
 * Two header requests that differ only in action key, "agency_team_all_head" or
 * "agency_team_recommend_head". Each passes the given id to apiService.getActionByAccount and
 * returns the Observable unsubscribed.
 */
package com.quaranex.hjw.ui.group.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.group.contract.MyGroupClassContract;

import rx.Observable;

public class MyGroupClassModel extends MyGroupClassContract.Model {
    @Override
    public Observable<CommonBean> getGroupClass(String id) {
        return apiService.getActionByAccount("agency_team_all_head", id);
    }

    @Override
    public Observable<CommonBean> getGroupRecommendClass(String id) {
        return apiService.getActionByAccount("agency_team_recommend_head", id);
    }
}
