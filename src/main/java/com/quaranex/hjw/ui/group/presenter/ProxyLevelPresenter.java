/*
 * Loads the levels for a group id, drops the first entry, and passes the rest to the view, with a
 * loading dialog shown for the length of the call. An unsuccessful response or failed call goes to
 * loadFailure.
 */
package com.quaranex.hjw.ui.group.presenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.bean.GroupLevelBean;
import com.quaranex.hjw.ui.group.contract.ProxyLevelContract;

import java.util.List;

public class ProxyLevelPresenter extends ProxyLevelContract.Presenter {
    @Override
    public void getGroupLevel(String groupID) {
        view.showLoading(null);
        addSubscription(model.getGroupLevel(groupID), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                if (bean.isSucceed()) {
                    List<GroupLevelBean> data = bean.getListResultBean(new TypeToken<List<GroupLevelBean>>() {
                    });
                    if (!EmptyUtil.isEmpty(data)) {
                        // Removes the first level before display: a list of three reaches the view
                        // with two, and a list of one arrives empty. An empty list is passed on
                        // unchanged.
                        data.remove(0);
                    }
                    view.loadGroupLevel(data);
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
                view.hideLoading();
            }
        }, false);
    }
}
