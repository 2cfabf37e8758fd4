/*
 * Contract for the balance screen: getBalance takes no arguments on presenter or model, the model
 * returns a raw CommonBean observable, and the view receives a BalanceBean through loadBalance.
 */
package com.quaranex.hjw.ui.mine.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.BalanceBean;

import rx.Observable;

/**
 * 我的/账户余额
 * Contract
 */

public interface BalanceContract {

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getBalance();
    }

    abstract class Model extends AppBaseModel {
        public abstract Observable<CommonBean> getBalance();
    }

    interface View extends BaseView {
        void loadBalance(BalanceBean bean);
    }

}
