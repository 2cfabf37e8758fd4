/*
 * Declares the roles for exchanging stock for goods: the presenter fetches the goods list, totals
 * a chosen list and submits the exchange, while the view receives the list, the totals, success
 * and the held balance.
 */
package com.quaranex.hjw.ui.warehouse.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.CommodityListBean;

import java.util.List;

import rx.Observable;

public interface ExchangeStockContract {
    interface View extends BaseView, IListView {
        void loadGoodsList(List<CommodityListBean> items);

        void loadSum(List<CommodityListBean> items, int sum, double price);

        void exchangeSucceed();

        /**
         * 拥有的股权额
         */
        void setBalance(double balance);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getPickGoodsList();

        public abstract void getSumNum(List<CommodityListBean> list);

        public abstract void exchange(List<CommodityListBean> list);
    }

    abstract class Model extends AppBaseModel {

        public abstract Observable<CommonBean> getPickGoodsList();

        /**
         * The model takes the whole selection as one params string, so the presenter has to turn
         * its list into that form first.
         */
        public abstract Observable<CommonBean> exchange(String params);
    }
}
