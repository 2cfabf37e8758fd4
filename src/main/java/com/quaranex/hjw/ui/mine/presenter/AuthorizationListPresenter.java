/*
 * Loads the authorization list for a keyword and hands the whole result to the view, showing the
 * refresh indicator before the request and dismissing it in onFinish.
 */
package com.quaranex.hjw.ui.mine.presenter;

import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.bean.AuthorizationListBean;
import com.quaranex.hjw.ui.mine.contract.AuthorizationListContract;

import java.util.List;

public class AuthorizationListPresenter extends  AuthorizationListContract.Presenter{
    @Override
    public void getList(String keyWord) {
        view.showRefresh();
        // No page number is sent, so each response is the complete list for the keyword and goes
        // to setData in one piece.
        addSubscription(model.getList(keyWord),new OnListResponseListener<List<AuthorizationListBean>>(){
            @Override
            public void onResponse(List<AuthorizationListBean> list) {
                view.setData(list);
            }

            @Override
            public void onFinish() {
                view.dismissRefresh();
            }

            @Override
            public void onFail() {

            }

            @Override
            public void addPage() {

            }
        },new TypeToken<List<AuthorizationListBean>>(){},true);
    }
}
