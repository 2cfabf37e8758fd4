/*
 * Declares the single-item order screen. The presenter loads pickable goods and then the specs of
 * one chosen item, the model returns the raw Observables, and the view, which also takes paging
 * calls, shows both.
 */
package com.quaranex.hjw.ui.order.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.CommodityListBean;
import com.quaranex.hjw.bean.CommoditySpecBean;

import java.util.List;

import rx.Observable;

/**
 * 单品下单
 */
public interface SingleCommodityContract {
    interface View extends BaseView, IListView {
        void loadGoodsList(List<CommodityListBean> items);

        void loadGoodsSpec(CommodityListBean bean, List<CommoditySpecBean> specs);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getPickGoodsList();

        /**
         * Takes the whole bean while the model call takes only a code string. loadGoodsSpec gets
         * the bean back with the specs, so the view can match the specs to the item they were
         * requested for.
         */
        public abstract void getPickGoodsSpec(CommodityListBean bean);
    }

    abstract class Model extends AppBaseModel {

        public abstract Observable<CommonBean> getPickGoodsList();

        public abstract Observable<CommonBean> getPickGoodsSpec(String code);
    }
}
