/*
 * Fetches the legal statement entries as one list and passes them straight to the view, showing
 * the refresh indicator until the request finishes.
 */
package com.quaranex.hjw.ui.mine.presenter;

import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.bean.LegalBean;
import com.quaranex.hjw.ui.mine.contract.LegalContract;

import java.util.List;

/*
 *  法律声明
 */

public class LegalPresenter extends LegalContract.Presenter {
    @Override
    public void getList () {
        view.showRefresh();
        addSubscription(model.getList(), new OnListResponseListener<List <LegalBean>>() {

            @Override
            public void onResponse (List <LegalBean> legalBeans) {
                view.setData(legalBeans);
            }

            @Override
            public void onFail () {

            }

            @Override
            public void addPage () {

            }

            @Override
            public void onFinish () {
                view.dismissRefresh();
            }
        },new TypeToken <List<LegalBean>>(){},true);
    }

}
