/*
 * Declares the model, view and presenter roles for a paged list of action records: the model
 * fetches one page by type and page number, and the view either receives a list or has one
 * appended to it.
 */
package com.quaranex.hjw.ui.main.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.ActionRecordBean;

import java.util.List;

import rx.Observable;

public interface ActionContract {
    abstract class Model extends AppBaseModel {
        public abstract Observable<CommonBean> getActionList(String type, int page);
    }

    interface View extends BaseView, IListView {
        // 加载行为列表
        void loadActionList(List<ActionRecordBean> list);

        void addActionList(List<ActionRecordBean> list);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Only a refresh flag is passed in, so the type and page given to the model must be
         * tracked by the presenter implementation.
         */
        public abstract void getActionList(boolean isRefresh);
    }


}
