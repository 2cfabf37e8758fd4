/*
 * One request: the id is passed to getActionByAccount under the "agency_member_team_site" key.
 */
package com.quaranex.hjw.ui.group.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.group.contract.ProxyLevelContract;

import rx.Observable;

public class ProxyLevelModel extends ProxyLevelContract.Model {

    @Override
    public Observable<CommonBean> getGroupLevel(String id) {
        return apiService.getActionByAccount("agency_member_team_site", id);
    }
}
