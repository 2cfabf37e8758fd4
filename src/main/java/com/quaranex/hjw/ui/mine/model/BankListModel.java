/*
 * Loads the bank list from the server once, while search narrows an already loaded list on the
 * device without sending another request.
 */
package com.quaranex.hjw.ui.mine.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.mine.contract.BankListContract;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 银行列表，搜索在本地过滤
 * 接口：agency_my_balance_bank_list
 */
public class BankListModel extends BankListContract.Model {
    @Override
    public Observable<CommonBean> getBankList() {
        return apiService.getAction("agency_my_balance_bank_list");
    }

    @Override
    public Observable<List<String>> search(List<String> list, String content) {
        // Keeps each non-null name that contains the text, case-sensitive, in the original order.
        // For ["ABC Bank", null, "XYZ"] and "Bank" it emits ["ABC Bank"], and an empty query keeps
        // every non-null name because contains("") is true.
        return Observable.from(list)
                .filter(s -> s != null && s.contains(content))
                .collect(ArrayList::new, List::add);
    }
}
