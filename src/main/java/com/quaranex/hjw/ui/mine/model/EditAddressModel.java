/*
 * Saves an address and asks the server to split free text into address fields; both return the
 * Observable from apiService unchanged.
 */
package com.quaranex.hjw.ui.mine.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.bean.AddressBean;
import com.quaranex.hjw.ui.mine.contract.EditAddressContract;

import rx.Observable;

/**
 * 新建/修改地址（id 为空时新建）
 * 接口：agency_my_addr_edit，agency_my_addr_parse（智能识别）
 */
public class EditAddressModel extends EditAddressContract.Model {
    @Override
    public Observable<CommonBean> editAddress(AddressBean bean) {
        // The id passes through EmptyUtil.checkString instead of being sent raw, and addrType, an
        // int, is sent as its decimal string, so 2 goes out as "2".
        return apiService.editAddress("agency_my_addr_edit", EmptyUtil.checkString(bean.getId()), String.valueOf(bean.getAddrType()),
                bean.getShipTo(), bean.getPhone(), bean.getProvince(), bean.getCity(), bean.getArea(), bean.getAddr());
    }

    @Override
    public Observable<CommonBean> getAddress(String text) {
        return apiService.parseAddress("agency_my_addr_parse", text);
    }
}
