/*
 * Declares the roles for paged warehouse move history: the presenter's getMoveList flag picks
 * between replacing the view's list through loadMoveList and appending through addMoveList.
 */
package com.quaranex.hjw.ui.warehouse.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.MoveWarehouseHistoryBean;

import java.util.List;

import rx.Observable;

public interface MoveWarehouseContract {
    interface View extends BaseView, IListView {
        void loadMoveList(List<MoveWarehouseHistoryBean.ItemsBean> items);

        void addMoveList(List<MoveWarehouseHistoryBean.ItemsBean> items);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getMoveList(boolean isRefresh);
    }

    abstract class Model extends AppBaseModel {

        /**
         * Both page queries return the raw CommonBean, so turning it into ItemsBean lists for the
         * view is left to the presenter.
         */
        public abstract Observable<CommonBean> getMoveList(int page);

        public abstract Observable<CommonBean> getEnterList(int page);
    }
}
