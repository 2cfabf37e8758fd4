/*
 * Contract for a paged history list of FreightBean: the presenter takes a loadMore flag and a type
 * string, and the model takes an id string and an int page. The view has loadList and addList for
 * the results.
 */
package com.quaranex.hjw.ui.mine.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.FreightBean;

import java.util.List;

import rx.Observable;

/**
 * 运费申请历史订单页面Contract
 */

public interface ApplicationHistoryContract {

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * No page number is passed in here, so the implementation must track the page it hands to
         * the model.
         */
        public abstract void getHistoryList(boolean loadMore, String type);
    }

    abstract class Model extends AppBaseModel {
        public abstract Observable<CommonBean> getHistoryList(String freightPaymentId, int page);
    }

    interface View extends BaseView, IListView {
        void addList(List<FreightBean> addList);

        void loadList(List<FreightBean> loadList);
    }

}
