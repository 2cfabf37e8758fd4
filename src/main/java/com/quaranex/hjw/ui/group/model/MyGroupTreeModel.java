/*
 * A single tree request: the account goes to getActionByAccount under the "agency_team_all_tree"
 * action key.
 */
package com.quaranex.hjw.ui.group.model;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.ui.group.contract.MyGroupTreeContract;

import rx.Observable;

public class MyGroupTreeModel extends MyGroupTreeContract.Model {
    @Override
    public Observable<CommonBean> getGroupTreeList(String account) {
        return apiService.getActionByAccount("agency_team_all_tree", account);
    }
}
