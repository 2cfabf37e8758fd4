package com.quaranex.hjw.ui.scan.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.ScanListBean;

import java.util.List;

import rx.Observable;

public interface ScanOrderListContract {
    interface View extends BaseView, IListView {
        void loadGoodsList(List<ScanListBean> goods);

        void addGoodsList(List<ScanListBean> goods);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getScanGoodsList(String orderNo, boolean isRefresh);

    }

    abstract class Model extends AppBaseModel {
        public abstract Observable<CommonBean> getScanGoodsList(String orderNo,int page);
    }
}
