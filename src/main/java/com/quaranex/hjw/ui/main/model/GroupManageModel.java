/*
 * Loads the four data sets of the team-management screen, each through its own API action. getData
 * runs all four together, so the presenter gets every result from one subscription.
 */
package com.quaranex.hjw.ui.main.model;

import com.quaranex.hjw.bean.ExcellentBean;
import com.quaranex.hjw.bean.GroupDataStatisticsBean;
import com.quaranex.hjw.bean.GroupResultBean;
import com.quaranex.hjw.bean.SubordinateListBean;
import com.quaranex.hjw.ui.main.contract.GroupManageContract;

import rx.Observable;

public class GroupManageModel extends GroupManageContract.Model{
    @Override
    public Observable<GroupDataStatisticsBean> getGroupStatistics() {
        return apiService.getGroupStatistics("agency_team_headcount");
    }

    @Override
    public Observable<SubordinateListBean> getSubordinateList() {
        return apiService.getSubordinateList("agency_team_directly");
    }

    @Override
    public Observable<GroupResultBean> getGroupResult() {
        return apiService.getGroupResult("agency_team_performance");
    }

    @Override
    public Observable<ExcellentBean> getExcellent() {
        return apiService.getExcellent("agency_team_excellent");
    }

    @Override
    public Observable<Object> getData() {
        // merge subscribes to all four requests at once and passes each result on as soon as it
        // arrives, so the order depends on which request finishes first. An error from any request
        // ends the merged stream.
        return Observable.merge(getGroupStatistics(),getSubordinateList(),getGroupResult(),getExcellent());
    }
}
