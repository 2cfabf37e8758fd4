/*
 * Loads the help center article list through the shared news-list request with category "1";
 * LegalModel sends "2" to the same request.
 */
package com.quaranex.hjw.ui.mine.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.mine.contract.HelpCenterContract;

import rx.Observable;

/**
 * 帮助中心
 * 接口：agency_my_news_list，classId 1 为帮助中心
 */
public class HelpCenterModel extends HelpCenterContract.Model {
    @Override
    public Observable<CommonBean> getList() {
        return apiService.getHelpList("agency_my_news_list", "1");
    }
}
