/*
 * Loads the payment-application history for a keyword from the model and pushes it into the view,
 * replacing the shown list on refresh and appending to it otherwise. A refresh resets the shared
 * page counter listPager to 1 before the request, so the model is asked for the first page.
 */
package com.quaranex.hjw.ui.mine.presenter;

import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.bean.FreightBean;
import com.quaranex.hjw.ui.mine.contract.ApplicationHistoryContract;

import java.util.List;

/**
 * Describe :申请付款历史
 */

public class ApplicationHistoryPresenter extends ApplicationHistoryContract.Presenter {
    @Override
    public void getHistoryList(boolean isRefresh, String keyWord) {
        // This must run before the request below is built, because listPager is read as an
        // argument there.
        if (isRefresh){
            listPager = 1;
            view.showRefresh();
        }
        addSubscription(model.getHistoryList(keyWord, listPager),new OnListResponseListener<List<FreightBean>>(){
            @Override
            public void onResponse(List<FreightBean> list) {
                // isRefresh is the value captured from the outer call, so a response always lands
                // the way its request was started.
                if (isRefresh){
                    view.loadList(list);
                }else {
                    view.addList(list);
                }
            }

            @Override
            public void onFinish() {
                // Runs after load-more requests too, where no refresh indicator was shown by this
                // method.
                view.dismissRefresh();
            }

            @Override
            public void onFail() {

            }

            @Override
            public void addPage() {

            }
        },new TypeToken<List<FreightBean>>(){}, isRefresh);
    }
}
