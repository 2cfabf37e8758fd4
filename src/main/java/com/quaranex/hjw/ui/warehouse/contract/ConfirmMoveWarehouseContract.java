/*
 * Declares the three roles for confirming a warehouse move: a view told only of success, a
 * presenter that takes the account, the picked goods and a pay password, and a model that takes
 * the goods as one products string.
 */
package com.quaranex.hjw.ui.warehouse.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.PickGoodsBean;

import java.util.List;

import rx.Observable;

public interface ConfirmMoveWarehouseContract {
    interface View extends BaseView {
        void succeed();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void moveWarehouse(String account, List<PickGoodsBean> list,String payPassword);
    }

    abstract class Model extends AppBaseModel {

        public abstract Observable<CommonBean> moveWarehouse(String account, String products,String payPassword);
    }
}
