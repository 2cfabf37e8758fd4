/*
 * Loads the action-record list of one type, one page at a time. A refresh starts again from page 1
 * and replaces the list shown; any other call appends its page to the list.
 */
package com.quaranex.hjw.ui.main.presenter;

import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.bean.ActionRecordBean;
import com.quaranex.hjw.ui.main.contract.ActionContract;

import java.util.List;

public class ActionPresenter extends ActionContract.Presenter{
    /**
     * Set through setType before getActionList is called. The value is passed through
     * EmptyUtil.checkString before it is sent.
     */
    private String type;

    @Override
    public void getActionList(final boolean isRefresh) {
        if (isRefresh){
            // listPager comes from the base presenter. Setting it to 1 makes a refresh always
            // request the first page.
            listPager = 1;
            view.showRefresh();
        }

        addSubscription(model.getActionList(EmptyUtil.checkString(type),listPager), new OnListResponseListener<List<ActionRecordBean>>() {
            @Override
            public void onResponse(List<ActionRecordBean> listResultBean) {
                // The isRefresh flag captured from the call decides whether the view replaces its
                // list or appends this page to it.
                if (isRefresh){
                    view.loadActionList(listResultBean);
                }else {
                    view.addActionList(listResultBean);
                }
            }

            @Override
            public void addPage() {

            }

            @Override
            public void onFail() {

            }

            @Override
            public void onFinish() {
                view.dismissRefresh();
            }
        },new TypeToken<List<ActionRecordBean>>(){},isRefresh);
    }

    public void setType(String type) {
        this.type = type;
    }
}
