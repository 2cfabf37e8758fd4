/*
 * Contract for reviewing a proxy application: the presenter loads review data into
 * loadProxyVerifyData. It then either passes the application, answered by loadPassVerify, or
 * rejects it with a remark, answered by loadOutVerify.
 */
package com.quaranex.hjw.ui.group.contract;

import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.base.BaseView;
import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.bean.ProxyVerifyBean;

import rx.Observable;

public interface ProxyVerifyContract {

    interface View extends BaseView {
        void loadProxyVerifyData( ProxyVerifyBean proxyVerifyBean );

        void loadPassVerify();

        void loadOutVerify();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getProxyVerifyData( String groupId );

        /**
         * Takes an int state that the model's passVerify does not, so state is used only on the
         * presenter side.
         */
        public abstract void passVerify( String level, String groupId, int state );

        public abstract void outVerify( String groupId, String remark );

        /**
         * Has no matching model call, and it takes a verify id and a remark, whereas outVerify
         * takes a group id and a remark.
         */
        public abstract void showOutDialog( String verifyId, String remark );
    }

    abstract class Model extends AppBaseModel {
        public abstract Observable<CommonBean> getProxyVerifyData( String groupId );

        public abstract Observable<CommonBean> passVerify( String level, String groupId );

        public abstract Observable<CommonBean> outVerify( String groupId, String remark );
    }
}
