package com.quaranex.hjw.ui.group.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.group.contract.MyGroupListContentContract;

import rx.Observable;

/**
 * @describe 代理团队
 */
public class MyGroupListContentModel extends MyGroupListContentContract.Model {
    @Override
    public Observable<CommonBean> getGroupList(String account, String cover, String content, int pageNumber) {
        return apiService.getGroupList("agency_team_all", account, cover, content, String.valueOf(pageNumber), String.valueOf(15));
    }

    @Override
    public Observable<CommonBean> getGroupRecommendList(String account, String cover, String content, int pageNumber) {
        return apiService.getGroupList("agency_team_recommend", account, cover, content, String.valueOf(pageNumber), String.valueOf(15));
    }
}
