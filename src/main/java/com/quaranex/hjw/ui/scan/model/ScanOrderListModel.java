/*
 * Fetches one page of scan records for an order number, sending the page number as a string and a
 * fixed page size of 15.
 */
package com.quaranex.hjw.ui.scan.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.scan.contract.ScanOrderListContract;

import rx.Observable;

public class ScanOrderListModel extends ScanOrderListContract.Model {
    @Override
    public Observable<CommonBean> getScanGoodsList(String orderNo, int page) {
        return apiService.getScanOrderList("agency_index_order_scan_code_list",
                orderNo,String.valueOf(page),"15");
    }
}
