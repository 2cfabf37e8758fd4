/*
 * Declares the mixed-batch order screen: the presenter loads pickable goods, totals a selection
 * and builds a parameter string from it. The model returns only the raw goods-list Observable, and
 * the view, which also takes list paging calls, shows goods and totals.
 */
package com.quaranex.hjw.ui.order.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.CommodityListBean;

import java.util.List;

import rx.Observable;

/**
 * 混批下单
 */
public interface MixCommodityContract {
    interface View extends BaseView, IListView {
        void loadGoodsList(List<CommodityListBean> items);

        /**
         * Receives the items together with their totals: the count as an int and the volume as a
         * double.
         */
        void loadSum(List<CommodityListBean> items, int num, double volume);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getPickGoodsList();

        public abstract void getSumNum(List<CommodityListBean> list);

        /**
         * Returns its String directly instead of reporting through the view, so it works on the
         * list passed in, not on a request result.
         */
        public abstract String getParam(List<CommodityListBean> list);
    }

    abstract class Model extends AppBaseModel {

        public abstract Observable<CommonBean> getGoodsList();
    }
}
