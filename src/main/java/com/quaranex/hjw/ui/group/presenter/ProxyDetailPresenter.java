/*
 * Fetches the detail for one group id, with the refresh indicator shown before the call and
 * dismissed when it finishes. A successful response that parses to a detail object goes to
 * loadDetail. An unsuccessful response, a null parse result or a failed call all end in
 * loadFailure.
 */
package com.quaranex.hjw.ui.group.presenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.quaranex.hjw.bean.ProxyDetailBean;
import com.quaranex.hjw.ui.group.contract.ProxyDetailContract;

public class ProxyDetailPresenter extends ProxyDetailContract.Presenter {
    @Override
    public void getDetail(String groupID) {
        view.showRefresh();
        addSubscription(model.getDetail(groupID), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                if (bean.isSucceed()) {
                    ProxyDetailBean detail = bean.getResultBean(ProxyDetailBean.class);
                    // A success flag alone does not ensure a parsable result body, so a null
                    // detail is reported as a failure.
                    if (detail != null) {
                        view.loadDetail(detail);
                    } else {
                        view.loadFailure();
                    }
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
                view.dismissRefresh();
            }
        }, false);
    }
}
