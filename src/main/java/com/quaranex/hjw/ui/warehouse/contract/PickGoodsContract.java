/*
 * Declares the roles for picking goods out of the warehouse: the presenter loads goods or goods to
 * pick out, totals a chosen list for loadSum and submits the out order, with success reported
 * through outSucceed.
 */
package com.quaranex.hjw.ui.warehouse.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.PickGoodsBean;

import java.util.List;

import rx.Observable;

public interface PickGoodsContract {
    interface View extends BaseView, IListView {
        void loadGoodsList(List<PickGoodsBean> items);

        void loadSum(List<PickGoodsBean> items, int sum, double price);

        void outSucceed();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * The model's getPickGoodsList needs an id but the presenter's takes none, so the id is
         * handed over here beforehand.
         */
        public abstract void setID(String id);

        public abstract void getPickGoodsList();

        public abstract void getSumNum(List<PickGoodsBean> list);

        public abstract void getPickOutGoodsList();

        public abstract void outWarehouse(List<PickGoodsBean> list);
    }

    abstract class Model extends AppBaseModel {

        public abstract Observable<CommonBean> getPickGoodsList(String id);

        public abstract Observable<CommonBean> getPickOutGoodsList();

        public abstract Observable<CommonBean> outWarehouse(String orders);
    }
}
