/*
 * Contract for the freight application detail screen: an order number goes from presenter to
 * model, and the view receives one FreightDetailBean through setData. The view also extends
 * IListView, although it receives no list.
 */
package com.quaranex.hjw.ui.mine.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.FreightDetailBean;

import rx.Observable;

/**
 * 运费申请详情页面Contract
 */

public interface FreightDetailContract {

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getFreightDetail(String orderNo);
    }

    abstract class Model extends AppBaseModel {
        public abstract Observable<CommonBean> getFreightDetail(String orderNo);
    }

    interface View extends BaseView,IListView {
        void setData(FreightDetailBean bean);

    }

}
