/*
 * Three audit requests. getProxyVerifyData reads the data for an id, passVerify sends the level
 * before the id, and outVerify sends the id with a remark. Each uses its own action key.
 */
package com.quaranex.hjw.ui.group.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.group.contract.ProxyVerifyContract;

import rx.Observable;

public class ProxyVerifyModel extends ProxyVerifyContract.Model {
    @Override
    public Observable<CommonBean> getProxyVerifyData(String id) {
        return apiService.getProxyVerifyData("agency_team_audit_data", id);
    }

    @Override
    public Observable<CommonBean> passVerify(String level, String id) {
        return apiService.passVerify("agency_team_audit_yes", level, id);
    }

    @Override
    public Observable<CommonBean> outVerify(String id, String remark) {
        return apiService.outVerify("agency_team_audit_no", id, remark);
    }
}
