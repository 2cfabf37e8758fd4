/*
 * Loads every section of the home page, each through its own API action. getData sends all seven
 * requests together, and each result reaches the presenter as its own bean type. getActionRecord
 * can also be called alone to load further pages of action records.
 */
package com.quaranex.hjw.ui.main.model;

import com.quaranex.hjw.bean.ActionRecordBean;
import com.quaranex.hjw.bean.BannerBean;
import com.quaranex.hjw.bean.BusinessBean;
import com.quaranex.hjw.bean.GroupBean;
import com.quaranex.hjw.bean.HandleBean;
import com.quaranex.hjw.bean.InventoryBean;
import com.quaranex.hjw.bean.RelativeBean;
import com.quaranex.hjw.ui.main.contract.MainFragmentContract;

import rx.Observable;

public class MainFragmentModel extends MainFragmentContract.Model{
    @Override
    public Observable<BannerBean> getBanner() {
        return apiService.getBanner("agency_index_banner");
    }

    @Override
    public Observable<GroupBean> getGroup() {
        return apiService.getGroup("agency_index_stat_team");
    }

    @Override
    public Observable<InventoryBean> getInventory() {
        return apiService.getInventory("agency_index_stat_repertory");
    }

    @Override
    public Observable<BusinessBean> getBusiness() {
        return apiService.getBusiness("agency_index_stat_business");
    }

    @Override
    public Observable<RelativeBean> getRelative() {
        return apiService.getRelative("agency_index_team_list");
    }

    @Override
    public Observable<ActionRecordBean> getActionRecord(int page) {
        // The page size is fixed at 15. The page number is sent as a string, like the page size.
        return apiService.getActionRecord("agency_index_handle_list",String.valueOf(page),"15");
    }

    @Override
    public Observable<HandleBean> getHandle() {
        return apiService.getHandle("agency_index_handle_count");
    }

    @Override
    public Observable getData() {
        // merge starts all seven requests at once and passes each result on as it arrives, in
        // completion order. The action-record request here always asks for page 1. The return type
        // is a raw Observable, so subscribers see each item as Object and must check its type.
        return Observable.merge(getBanner(),getGroup(),getInventory(),getBusiness(),
                getRelative(),getActionRecord(1),getHandle());
    }
}
