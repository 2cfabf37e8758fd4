/*
 * One detail request: the id is passed to getActionByAccount under the "agency_member_info_index"
 * key.
 */
package com.quaranex.hjw.ui.group.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.group.contract.ProxyDetailContract;

import rx.Observable;

public class ProxyDetailModel extends ProxyDetailContract.Model {

    @Override
    public Observable<CommonBean> getDetail(String id) {
        return apiService.getActionByAccount("agency_member_info_index", id);
    }


}
