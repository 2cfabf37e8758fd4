/*
 * Forwards a stock move request to the shared apiService under a fixed action name, passing the
 * target account, the JSON list of picked items and the pay password unchanged.
 */
package com.quaranex.hjw.ui.warehouse.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.warehouse.contract.ConfirmMoveWarehouseContract;

import rx.Observable;

public class ConfirmMoveWarehouseModel extends ConfirmMoveWarehouseContract.Model {
    @Override
    public Observable<CommonBean> moveWarehouse(String account, String json, String payPassword) {
        return apiService
                .moveWarehouse("agency_index_move_stock_input", account, json, payPassword);
    }
}
