/*
 * Four requests with the same arguments that all go through getProxyGroupResult. Only the action
 * key changes: the "lingshou", "tihuo", "xdl" and "sj" variants of "agency_member_team_grade".
 * Each one sends id and time unchanged, then index and a fixed 15, both as strings.
 */
package com.quaranex.hjw.ui.group.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.group.contract.ProxyGroupResultContract;

import rx.Observable;

public class ProxyGroupResultModel extends ProxyGroupResultContract.Model {

    @Override
    public Observable<CommonBean> getProxyGroupRetail(String id, String time, int index) {
        // For example, index 2 with time "t" is sent as id, "t", "2", "15".
        return apiService.getProxyGroupResult("agency_member_team_grade_lingshou", id, time, String.valueOf(index), String.valueOf(15));
    }

    @Override
    public Observable<CommonBean> getProxyPickGoods(String id, String time, int index) {
        return apiService.getProxyGroupResult("agency_member_team_grade_tihuo", id, time, String.valueOf(index), String.valueOf(15));
    }

    @Override
    public Observable<CommonBean> getProxyNewProxy(String id, String time, int index) {
        return apiService.getProxyGroupResult("agency_member_team_grade_xdl", id, time, String.valueOf(index), String.valueOf(15));
    }

    @Override
    public Observable<CommonBean> getProxyUplevel(String id, String time, int index) {
        return apiService.getProxyGroupResult("agency_member_team_grade_sj", id, time, String.valueOf(index), String.valueOf(15));
    }


}
