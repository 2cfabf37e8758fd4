/*
 * Lists addresses of one type page by page and deletes a single address by its id.
 */
package com.quaranex.hjw.ui.mine.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.mine.contract.MyAddressContract;

import rx.Observable;

/**
 * 我的、客户地址列表（addrType 1 我的，2 客户）
 * 接口：agency_my_addr_list，agency_my_addr_delete
 */
public class MyAddressModel extends MyAddressContract.Model {
    @Override
    public Observable<CommonBean> deleteAddress(String id) {
        return apiService.getActionByID("agency_my_addr_delete", id);
    }

    @Override
    public Observable<CommonBean> getAddressList(String type, int page) {
        // The type string goes out unchanged. Page size is fixed at 15, and the page int is turned
        // into a string.
        return apiService.getAddressList("agency_my_addr_list", type, String.valueOf(page), "15");
    }
}
