/*
 * Turns the two share requests into apiService calls keyed by action names; getCode sends the
 * level as text, so level 3 goes out as "3".
 */
package com.quaranex.hjw.ui.common.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.common.contract.H5Contract;

import rx.Observable;

public class H5Model extends H5Contract.Model {
    @Override
    public Observable<CommonBean> getLevel() {
        return apiService.getAction("agency_my_product_price_list");
    }

    @Override
    public Observable<CommonBean> getCode(int level) {
        return apiService.getShareCode("agency_my_product_price_share", String.valueOf(level));
    }
}
