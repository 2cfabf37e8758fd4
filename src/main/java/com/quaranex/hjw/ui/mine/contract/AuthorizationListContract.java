/*
 * Contract for the authorization list: one string filter, isOrder, has the same type and name on
 * presenter and model. The result arrives in a single setData call, with no page number or
 * loadMore flag anywhere in the contract.
 */
package com.quaranex.hjw.ui.mine.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.AuthorizationListBean;

import java.util.List;

import rx.Observable;

/**
 * 我的/我的授权
 * Contract
 */

public interface AuthorizationListContract {

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getList(String isOrder);
    }

    abstract class Model extends AppBaseModel {
        public abstract Observable<CommonBean> getList(String isOrder);
    }

    interface View extends BaseView,IListView {
        void setData(List<AuthorizationListBean> data);
    }

}
