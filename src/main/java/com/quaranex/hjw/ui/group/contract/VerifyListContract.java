/*
 * Contract for a list of groups awaiting review: the view receives GroupListBean lists either as a
 * first load through loadVerifyList or appended through addVerifyList.
 */
package com.quaranex.hjw.ui.group.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.base.IListView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.GroupListBean;

import java.util.List;

import rx.Observable;

public interface VerifyListContract {

    interface View extends BaseView, IListView {
        void loadVerifyList( List<GroupListBean> verifyListBeans );

        void addVerifyList( List<GroupListBean> verifyListBeans );
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Neither this method nor the model's getVerifyList takes a page or a refresh flag, unlike
         * the other paged contracts in this package.
         */
        public abstract void getData();
    }

    abstract class Model extends AppBaseModel {
        public abstract Observable<CommonBean> getVerifyList();
    }
}
