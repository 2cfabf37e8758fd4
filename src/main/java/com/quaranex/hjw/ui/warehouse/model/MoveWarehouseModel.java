/*
 * Fetches paged stock records through apiService, outgoing and incoming ones under separate action
 * names, each with a page size of 15 sent as text.
 */
package com.quaranex.hjw.ui.warehouse.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.warehouse.contract.MoveWarehouseContract;

import rx.Observable;

public class MoveWarehouseModel extends MoveWarehouseContract.Model {
    @Override
    public Observable<CommonBean> getMoveList(int listPager) {
        // The page number comes from the presenter, which resets it to 1 on refresh.
        return apiService.getByPage("agency_index_stock_record_out", String.valueOf(listPager), "15");
    }

    @Override
    public Observable<CommonBean> getEnterList(int listPager) {
        return apiService.getByPage("agency_index_stock_record_in", String.valueOf(listPager), "15");
    }
}
