/*
 * Declares the model, view and presenter roles for scanning goods by code and submitting serial
 * numbers for an account. The presenter's methods mirror the model's Observable calls. The view
 * receives goods, a request to restart decoding, and a success signal.
 */
package com.quaranex.hjw.ui.scan.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.ScanGoodsBean;

import java.util.List;

import rx.Observable;

public interface ScanGoodsContract {

    interface View extends BaseView, IListView {

        void loadGoodsList(ScanGoodsBean goods);

        void reStartDecode();

        void succeed();

    }

    abstract class Model extends AppBaseModel {

        public abstract Observable<CommonBean> getScanGoods(String code);

        public abstract Observable<CommonBean> submitData(String serialNumbers,String account);

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getScanGoods(String code, boolean isShowDialog);

        /**
         * Takes the serial numbers as a list, while the model's submitData takes them as a single
         * string.
         */
        public abstract void submitData(List<String> serialNumbers,String account);
    }

}
