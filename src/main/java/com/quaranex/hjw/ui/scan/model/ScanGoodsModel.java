/*
 * Maps the scan-goods contract's two calls onto the shared API service: looking up goods by a
 * scanned code, and submitting a comma-joined IMEI string with an account, each under a fixed
 * action name.
 */
package com.quaranex.hjw.ui.scan.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.scan.contract.ScanGoodsContract;

import rx.Observable;

public class ScanGoodsModel extends ScanGoodsContract.Model {
    @Override
    public Observable<CommonBean> getScanGoods(String code) {
        return apiService.scanGoods("agency_index_order_scan_code",code);
    }

    @Override
    public Observable<CommonBean> submitData(String imeiList, String account) {
        return apiService.submitScanGoods("agency_index_order_scan_code_input",imeiList,account);
    }
}
