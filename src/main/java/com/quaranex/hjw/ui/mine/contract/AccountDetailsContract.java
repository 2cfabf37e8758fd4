/*
 * Declares presenter, model and view roles for an account details list of FreightBean items.
 * setType and setWay supply the filters that the model's freight and payment queries take with a
 * page number. The model returns raw CommonBean observables for the presenter to turn into
 * FreightBean lists for the view.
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

public interface AccountDetailsContract {

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void setType(String type);

        public abstract void setWay(String way);

        public abstract void getFreightList(boolean loadMore);

        /**
         * Takes the same loadMore flag as getFreightList, and the model calls share one type, way,
         * page signature, so one view serves both record kinds.
         */
        public abstract void getPaymentList(boolean loadMore);
    }

    abstract class Model extends AppBaseModel {

        public abstract Observable<CommonBean> getFreightList(String type, String way, int page);

        public abstract Observable<CommonBean> getPaymentList(String type, String way, int page);
    }


    interface View extends BaseView, IListView {

        void loadData(List<FreightBean> list);

        void addData(List<FreightBean> list);
    }

}
