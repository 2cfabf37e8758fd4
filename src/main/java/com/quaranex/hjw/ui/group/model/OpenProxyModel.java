/*
 * getGroupLevel makes a plain getAction call with no account. submitData sends the phone area,
 * phone, name and level in that order under the "agency_index_create_child_input" action key.
 */
package com.quaranex.hjw.ui.group.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.group.contract.OpenProxyContract;

import rx.Observable;

public class OpenProxyModel extends OpenProxyContract.Model {
    @Override
    public Observable<CommonBean> getGroupLevel() {
        return apiService.getAction("agency_index_create_child_data");
    }

    @Override
    public Observable<CommonBean> submitData(String phoneArea, String phone, String name, String level) {
        return apiService.submitProxyrData("agency_index_create_child_input", phoneArea, phone, name, level);
    }
}
