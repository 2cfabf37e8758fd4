/*
 * A single request: a getAction call with no account under the "agency_index_audit_list" key.
 */
package com.quaranex.hjw.ui.group.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.group.contract.VerifyListContract;

import rx.Observable;

public class VerifyListModel extends VerifyListContract.Model {
    @Override
    public Observable<CommonBean> getVerifyList() {
        return apiService.getAction("agency_index_audit_list");
    }
}
