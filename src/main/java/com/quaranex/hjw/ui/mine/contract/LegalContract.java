/*
 * Contract for the legal terms screen, shaped like the help center one: getList takes no arguments
 * on presenter and model, and one setData call delivers the LegalBean list with no paging.
 */
package com.quaranex.hjw.ui.mine.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.LegalBean;

import java.util.List;

import rx.Observable;

/**
 * 法律条款
 * Contract
 */

public interface LegalContract {

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getList();
    }

    abstract class Model extends AppBaseModel {
        public abstract Observable<CommonBean> getList();
    }

    interface View extends BaseView,IListView {
        void setData(List<LegalBean> data);
    }

}
