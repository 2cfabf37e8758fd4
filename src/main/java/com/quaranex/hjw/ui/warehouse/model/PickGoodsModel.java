/*
 * Wraps three apiService calls for picking goods: products available to move for a given id,
 * products that can be returned out of stock, and submission of that return as a JSON list.
 */
package com.quaranex.hjw.ui.warehouse.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.warehouse.contract.PickGoodsContract;

import rx.Observable;

public class PickGoodsModel extends PickGoodsContract.Model {
    @Override
    public Observable<CommonBean> getPickGoodsList(String id) {
        // The id is sent as the account argument of getActionByAccount.
        return apiService.getActionByAccount("agency_index_move_stock_products", id);
    }

    @Override
    public Observable<CommonBean> getPickOutGoodsList() {
        return apiService.getAction("agency_index_stock_record_return_data");
    }

    @Override
    public Observable<CommonBean> outWarehouse(String json) {
        return apiService.outWarehouse("agency_index_stock_record_return_input", json);
    }
}
