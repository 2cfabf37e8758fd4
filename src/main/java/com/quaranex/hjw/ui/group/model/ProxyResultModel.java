/*
 * One list request under "agency_member_grade_list". id, time and type are passed through,
 * followed by the page as a string and a fixed "15".
 */
package com.quaranex.hjw.ui.group.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.group.contract.ProxyResultContract;

import rx.Observable;

public class ProxyResultModel extends ProxyResultContract.Model {


    @Override
    public Observable<CommonBean> getProxyResult(String id, String time, String type, int page) {
        return apiService.getProxyResult("agency_member_grade_list", id, time, type, String.valueOf(page), String.valueOf(15));
    }
}
