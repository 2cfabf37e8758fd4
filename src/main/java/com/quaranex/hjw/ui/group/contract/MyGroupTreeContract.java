/*
 * Contract for a group tree whose nodes load on demand: getGroupTree fills the top level through
 * loadTree, and getGroupSubTree fetches one node's children. The model offers only
 * getGroupTreeList, keyed by id, for both levels.
 */
package com.quaranex.hjw.ui.group.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.GroupTreeBean;

import java.util.List;

import rx.Observable;

public interface MyGroupTreeContract {

    interface View extends BaseView, IListView {
        void noData();

        void loadTree( List<GroupTreeBean> groupTreeBeans );

        /**
         * The adapter, position and bean passed to getGroupSubTree come back here, so the view
         * knows which row to expand.
         */
        void loadSubTree( BaseQuickAdapter adapter, int position, GroupTreeBean bean );
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getGroupTree( String id );

        public abstract void getGroupSubTree( String id, BaseQuickAdapter adapter, int position, GroupTreeBean bean );
    }

    abstract class Model extends AppBaseModel {
        public abstract Observable<CommonBean> getGroupTreeList( String id );
    }
}
