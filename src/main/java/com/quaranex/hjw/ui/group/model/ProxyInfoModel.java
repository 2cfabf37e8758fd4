/*
 * One request: the id is passed to getActionByAccount under the "agency_member_basic_info" key.
 */
package com.quaranex.hjw.ui.group.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.group.contract.ProxyInfoContract;

import rx.Observable;

public class ProxyInfoModel extends ProxyInfoContract.Model {

    @Override
    public Observable<CommonBean> getGroupInfo(String id) {
        return apiService.getActionByAccount("agency_member_basic_info", id);
    }
}
