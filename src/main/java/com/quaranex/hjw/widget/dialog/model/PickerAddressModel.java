/*
 * Fetches address data through the apiService inherited from the base model, naming the server
 * action as a string.
 */
package com.quaranex.hjw.widget.dialog.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.widget.dialog.contract.PickerAddressContract;

import rx.Observable;

public class PickerAddressModel extends PickerAddressContract.Model {


    @Override
    public Observable<CommonBean> getProvinceList() {
        return apiService.getAction("agency_index_order_addr_getProvince");
    }

    @Override
    public Observable<CommonBean> getAreaList(String id) {
        // The child request also sends the parent id whose children are wanted.
        return apiService.getAddressArea("agency_index_order_addr_getChild",id);
    }
}
