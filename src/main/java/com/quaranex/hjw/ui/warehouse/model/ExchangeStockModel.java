/*
 * Supplies the two exchange-stock network calls: one fetches the exchangeable products by action
 * name alone, the other posts the JSON selection to a fixed exchange action.
 */
package com.quaranex.hjw.ui.warehouse.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.warehouse.contract.ExchangeStockContract;

import rx.Observable;

public class ExchangeStockModel extends ExchangeStockContract.Model {
    @Override
    public Observable<CommonBean> getPickGoodsList() {
        return apiService.getAction("agency_my_exchange_stock_products");
    }

    @Override
    public Observable<CommonBean> exchange(String json) {
        return apiService.exchangeStock("agency_my_exchange_stock_input", json);
    }
}
