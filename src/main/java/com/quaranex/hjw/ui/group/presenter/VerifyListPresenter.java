/*
 * Loads the list of proxies applying for a level upgrade in one request, showing a loading
 * indicator until the request finishes and passing the list to the view. No paging state is kept:
 * addPage does nothing and the request is always made with the refresh flag set to true.
 */
package com.quaranex.hjw.ui.group.presenter;

import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.bean.GroupListBean;
import com.quaranex.hjw.ui.group.contract.VerifyListContract;

import java.util.List;

/**
 * activity：申请升级代理列表
 * packageName：com.quaranex.hjw.ui.group.presenter
 */
public class VerifyListPresenter extends VerifyListContract.Presenter {

    @Override
    public void getData() {
        view.showLoading(null);
        addSubscription(model.getVerifyList(), new OnListResponseListener<List<GroupListBean>>() {
            @Override
            public void onResponse(List<GroupListBean> data) {
                view.loadVerifyList(data);
            }

            @Override
            public void addPage() {

            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }

            @Override
            public void onFail() {
            }
        }, new TypeToken<List<GroupListBean>>() {
        }, true);
    }

}
