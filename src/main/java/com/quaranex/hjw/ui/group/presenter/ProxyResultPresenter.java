/*
 * Pages through results for a group, time and type with a counter that a refresh resets to 1 and
 * the list listener advances through addPage. A refresh also shows the refresh indicator and
 * replaces the view's data through setData; load-more appends only the items through addData. A
 * null result becomes an empty result object before it reaches either call.
 */
package com.quaranex.hjw.ui.group.presenter;

import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.quaranex.hjw.bean.ProxyResultBean;
import com.quaranex.hjw.ui.group.contract.ProxyResultContract;

public class ProxyResultPresenter extends ProxyResultContract.Presenter {

    private int page;

    @Override
    public void getData(final boolean isRefresh, String groupId, String time, String type) {
        if (isRefresh) {
            page = 1;
            // The indicator is shown only on refresh, but onFinish dismisses it after every call,
            // including load-more calls.
            view.showRefresh();
        }

        addSubscription(model.getProxyResult(groupId, time, type, page), new OnListResponseListener<ProxyResultBean>() {
            @Override
            public void onResponse(ProxyResultBean data) {
                if (data == null) {
                    data = new ProxyResultBean();
                }

                if (isRefresh) {
                    view.setData(data);
                } else {
                    view.addData(data.getItems());
                }
            }

            @Override
            public void addPage() {
                // After page 1 loads on refresh, this makes the counter 2 for the next load-more.
                page++;
            }

            @Override
            public void onFinish() {
                view.dismissRefresh();
            }

            @Override
            public void onFail() {
            }
        }, ProxyResultBean.class, isRefresh);
    }
}
