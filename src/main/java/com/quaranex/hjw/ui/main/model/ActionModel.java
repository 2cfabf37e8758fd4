/*
 * Requests one page of action records of the given type from the API, asking for 15 records per
 * page and sending the page number as a string.
 */
package com.quaranex.hjw.ui.main.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.main.contract.ActionContract;

import rx.Observable;

public class ActionModel extends ActionContract.Model{
    @Override
    public Observable<CommonBean> getActionList(String type, int page) {
        return apiService.getActionPage("agency_index_handle_list",type,String.valueOf(page),"15");
    }
}
