/*
 * Requests the user info for a group id. A successful response passes the parsed user to
 * loadGroupInfo, and an unsuccessful response or failed call goes to loadFailure. No loading
 * indicator is shown or hidden around this request.
 */
package com.quaranex.hjw.ui.group.presenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.bean.UserBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.quaranex.hjw.ui.group.contract.ProxyInfoContract;

public class ProxyInfoPresenter extends ProxyInfoContract.Presenter {
    @Override
    public void getGroupInfo(String groupID) {
        addSubscription(model.getGroupInfo(groupID), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                if (bean.isSucceed()) {
                    // The parsed user is passed to the view without a null check.
                    UserBean user = bean.getResultBean(UserBean.class);
                    view.loadGroupInfo(user);
                } else {
                    view.loadFailure();
                }
            }

            @Override
            public void onFailure(String msg) {
                view.loadFailure();
            }

            @Override
            public void onFinish() {

            }
        }, false);
    }
}
