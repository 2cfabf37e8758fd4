/*
 * Contract for refund details: the presenter pages with a loadMore flag and the model with an int
 * page. The view's setData takes a whole RefundBean, while addData takes a list of RefundListBean
 * rows.
 */
package com.quaranex.hjw.ui.mine.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.RefundBean;
import com.quaranex.hjw.bean.RefundListBean;

import java.util.List;

import rx.Observable;

/**
 * 退款详情
 * Contract
 */

public interface RefundContract {

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getRefundList(boolean loadMore);
    }

    abstract class Model extends AppBaseModel {
        public abstract Observable<CommonBean> getRefundList(int page);
    }

    interface View extends BaseView,IListView {
        void setData(RefundBean bean);

        void addData(List<RefundListBean> list);
    }

}
