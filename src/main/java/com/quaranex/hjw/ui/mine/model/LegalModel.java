/*
 * Loads the legal terms article list through the same news-list request HelpCenterModel uses,
 * differing only in the category string "2".
 */
package com.quaranex.hjw.ui.mine.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.mine.contract.LegalContract;

import rx.Observable;

/**
 * 法律条款
 * 接口：agency_my_news_list，classId 2 为法律条款
 */
public class LegalModel extends LegalContract.Model {
    @Override
    public Observable<CommonBean> getList() {
        return apiService.getHelpList("agency_my_news_list", "2");
    }
}
