/*
 * Contract for submitting a refund: a balance id and a reason text pass from presenter to model
 * with the same signature. The view's succeed receives a RefundListBean, the row type that
 * RefundListAdapter displays.
 */
package com.quaranex.hjw.ui.mine.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.RefundListBean;

import rx.Observable;

/**
 * 提交退款
 * Contract
 */

public interface RefundSubmitContract {

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void submit(String balanceId, String refundReason);
    }

    abstract class Model extends AppBaseModel {
        public abstract Observable<CommonBean> submit(String balanceId, String refundReason);
    }

    interface View extends BaseView {
        void succeed(RefundListBean bean);
    }

}
