/*
 * Declares the Mine roles: the presenter's two no-argument calls each map to a model method
 * returning a CommonBean. The view receives the results as a UserBean through succeed and as a
 * BalanceBean through loadBalance.
 */
package com.quaranex.hjw.ui.main.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.bean.UserBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.BalanceBean;

import rx.Observable;

public interface MineContract {
    abstract class Model extends AppBaseModel {

        public abstract Observable<CommonBean> getUserInfo();

        public abstract Observable<CommonBean> getBalance();

    }

    interface View extends BaseView, IListView {
        void succeed(UserBean user);

        void loadBalance(BalanceBean bean);

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getUserInfo();

        public abstract void getBalance();

    }

}
