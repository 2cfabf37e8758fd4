/*
 * Defines the home page roles: the model offers a getData stream of MultiItemEntity items plus
 * separate streams for banner, group, business, inventory, relative and handle data, and for paged
 * action records. The view receives each section through its own method.
 */
package com.quaranex.hjw.ui.main.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.ActionRecordBean;
import com.quaranex.hjw.bean.BannerBean;
import com.quaranex.hjw.bean.BusinessBean;
import com.quaranex.hjw.bean.GroupBean;
import com.quaranex.hjw.bean.HandleBean;
import com.quaranex.hjw.bean.InventoryBean;
import com.quaranex.hjw.bean.RelativeBean;

import java.util.List;

import rx.Observable;

public interface MainFragmentContract {
    abstract class Model extends AppBaseModel {

        public abstract Observable<List<MultiItemEntity>> getData();

        public abstract Observable<BannerBean> getBanner();

        public abstract Observable<GroupBean> getGroup();

        public abstract Observable<BusinessBean> getBusiness();

        public abstract Observable<InventoryBean> getInventory();

        public abstract Observable<RelativeBean> getRelative();

        public abstract Observable<HandleBean> getHandle();

        /**
         * This is the only model call that takes a page. The presenter's getActionRecord takes
         * none, so the paging state lives in the presenter implementation.
         */
        public abstract Observable<ActionRecordBean> getActionRecord(int page);
    }

    interface View extends BaseView, IListView {

        void loadBanner(List<BannerBean> list);

        void loadGroup(List<GroupBean> list);

        void loadBusiness(List<BusinessBean> list);

        void loadInventory(List<InventoryBean> list);

        void loadRelative(List<RelativeBean> list);

        void loadHandle(HandleBean bean);

        /**
         * In MainFragment add appends to the home adapter's records while set replaces them.
         */
        void addActionRecord(List<ActionRecordBean> list);

        void setActionRecord(List<ActionRecordBean> list);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getData();

        public abstract void getActionRecord();

    }

}
