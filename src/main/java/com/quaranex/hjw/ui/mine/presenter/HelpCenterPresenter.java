/*
 * Fetches the help center entries as one list and passes it straight to the view, with the refresh
 * indicator shown during the request and dismissed when it finishes.
 */
package com.quaranex.hjw.ui.mine.presenter;

import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.bean.HelpCenterListBean;
import com.quaranex.hjw.ui.mine.contract.HelpCenterContract;

import java.util.List;

/*
 *  帮助中心
 */

public class HelpCenterPresenter extends HelpCenterContract.Presenter {
    @Override
    public void getList() {
        view.showRefresh();
        addSubscription(model.getList(), new OnListResponseListener<List<HelpCenterListBean>>() {
            @Override
            public void onResponse(List<HelpCenterListBean> listBeens) {
                view.setData(listBeens);
            }

            @Override
            public void onFail() {

            }

            @Override
            public void addPage() {

            }

            @Override
            public void onFinish() {
                view.dismissRefresh();
            }
        }, new TypeToken<List<HelpCenterListBean>>() {
        }, true);
    }

}
