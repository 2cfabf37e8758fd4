/*
 * Contract for a paged group list: the view gets the first page through loadGroup, later pages
 * through addGroup, or a noData call, and also has IListView's list behaviour. The presenter's
 * getData carries the filters and a refresh flag, while the two model fetches take the same
 * filters plus a page number.
 */
package com.quaranex.hjw.ui.group.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.GroupListBean;

import java.util.List;

import rx.Observable;

public interface MyGroupListContentContract {

    interface View extends BaseView, IListView {
        void noData();

        void loadGroup( List<GroupListBean> groupListBeans );

        void addGroup( List<GroupListBean> groupListBeans );
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * The model takes a page number, and this method takes none, so the implementing presenter
         * has to track paging, using isRefresh to tell a reload from an append.
         */
        public abstract void getData( boolean isRefresh, int type, String level, String relationType, String groupId );
    }

    abstract class Model extends AppBaseModel {
        public abstract Observable<CommonBean> getGroupList( String level, String relationType, String groupId, int page );

        public abstract Observable<CommonBean> getGroupRecommendList( String level, String relationType, String groupId, int page );
    }
}
