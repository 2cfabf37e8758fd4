/*
 * Contract for listing levels within one group: the presenter and the model each expose
 * getGroupLevel taking a group id, and the model returns an Observable of CommonBean. The view
 * receives a GroupLevelBean list through loadGroupLevel.
 */
package com.quaranex.hjw.ui.group.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.GroupLevelBean;

import java.util.List;

import rx.Observable;

public interface ProxyLevelContract {

    interface View extends BaseView {
        void loadGroupLevel( List<GroupLevelBean> groupLevelBeans );
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getGroupLevel( String groupId );
    }

    abstract class Model extends AppBaseModel {
        public abstract Observable<CommonBean> getGroupLevel( String groupId );
    }
}
