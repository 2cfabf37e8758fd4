/*
 * Declares the group management roles: the presenter exposes a single getData call that drives
 * every section. The model offers a combined stream plus one stream per section, and the view has
 * one load method per section. Statistics arrive as one bean and the other three sections as
 * lists.
 */
package com.quaranex.hjw.ui.main.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.ExcellentBean;
import com.quaranex.hjw.bean.GroupDataStatisticsBean;
import com.quaranex.hjw.bean.GroupResultBean;
import com.quaranex.hjw.bean.SubordinateListBean;

import java.util.List;

import rx.Observable;

public interface GroupManageContract {
    abstract class Model extends AppBaseModel {

        /**
         * Typed as Observable<Object>, so subscribers get no typed result from the combined load.
         */
        public abstract Observable<Object> getData();

        public abstract Observable<GroupDataStatisticsBean> getGroupStatistics();

        public abstract Observable<SubordinateListBean> getSubordinateList();

        public abstract Observable<GroupResultBean> getGroupResult();

        public abstract Observable<ExcellentBean> getExcellent();

    }

    interface View extends BaseView, IListView {

        void loadGroupStatistics(GroupDataStatisticsBean bean);

        void loadSubordinateList(List<SubordinateListBean> data);

        void loadGroupResult(List<GroupResultBean> data);

        void loadExcellent(List<ExcellentBean> data);

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getData();

    }

}
