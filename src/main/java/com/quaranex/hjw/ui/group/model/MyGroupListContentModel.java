/*
 * Two list requests for the agency team that differ only in action key, "agency_team_all" or
 * "agency_team_recommend".
 */
package com.quaranex.hjw.ui.group.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.group.contract.MyGroupListContentContract;

import rx.Observable;

/**
 * @describe 代理团队
 */
public class MyGroupListContentModel extends MyGroupListContentContract.Model {
    @Override
    public Observable<CommonBean> getGroupList(String level, String relationType, String groupId, int pageNumber) {
        // level, relationType and groupId are passed through unchanged. The page number is turned
        // into a string and followed by a fixed "15"; for example, page 3 is sent as "3", "15".
        return apiService.getGroupList("agency_team_all", level, relationType, groupId, String.valueOf(pageNumber), String.valueOf(15));
    }

    @Override
    public Observable<CommonBean> getGroupRecommendList(String level, String relationType, String groupId, int pageNumber) {
        return apiService.getGroupList("agency_team_recommend", level, relationType, groupId, String.valueOf(pageNumber), String.valueOf(15));
    }
}
