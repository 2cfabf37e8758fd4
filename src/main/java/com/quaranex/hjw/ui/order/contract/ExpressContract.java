/*
 * Ties the logistics screen together. The view receives an ExpressBean through loadData and shows
 * or hides a blank-view loader. The presenter exposes getDetail by code, and the model returns the
 * raw CommonBean Observable for that code.
 */
package com.quaranex.hjw.ui.order.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.ExpressBean;

import rx.Observable;

/**
 * 物流信息
 */
public interface ExpressContract {
    interface View extends BaseView {
        void loadData(ExpressBean expressBean);

        void showBlankViewLoading();

        void dismissBlankViewLoading();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getDetail(String code);
    }

    abstract class Model extends AppBaseModel {

        public abstract Observable<CommonBean> getDetail(String code);
    }
}
