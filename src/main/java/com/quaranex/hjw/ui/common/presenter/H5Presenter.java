/*
 * Runs the share requests and forwards their results to the view. getLevel shows a loading dialog,
 * parses the response into a list of GroupLevelBean, passes it to loadActionList and hides the
 * dialog in onFinish. getCode passes the returned data, as a string, to loadUrl.
 */
package com.quaranex.hjw.ui.common.presenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.bean.GroupLevelBean;
import com.quaranex.hjw.ui.common.contract.H5Contract;

import java.util.List;

public class H5Presenter extends H5Contract.Presenter {
    @Override
    public void getLevel(){
        view.showLoading(null);
        // The TypeToken supplies the generic list type needed to parse the response into
        // GroupLevelBean items.
        addSubscription(model.getLevel(), new OnListResponseListener<List<GroupLevelBean>>() {
            @Override
            public void onResponse(List<GroupLevelBean> data) {
                view.loadActionList(data);
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }

            @Override
            public void addPage() {
            }

            @Override
            public void onFail() {
            }
        }, new TypeToken<List<GroupLevelBean>>(){}, true);
    }

    @Override
    public void getCode(int level) {
        addSubscription(model.getCode(level), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                // Only a successful response reaches the view; redata is turned into the share
                // address with toString.
                if(bean.isSucceed()){
                    view.loadUrl(bean.getRedata().toString());
                }
            }

            @Override
            public void onFailure(String errorLog) {

            }

            @Override
            public void onFinish() {

            }
        }, true);
    }
}
