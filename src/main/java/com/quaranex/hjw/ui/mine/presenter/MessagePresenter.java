/*
 * Loads messages page by page with the inherited listPager counter, and marks or deletes messages
 * on the server. A refresh resets the counter to the first page and replaces the list, while a
 * non-refresh call appends the page at the current counter. Batch mark and batch delete collect
 * the ids of checked items into one comma-separated string and send nothing when none is checked;
 * single mark sends one id.
 */
package com.quaranex.hjw.ui.mine.presenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.MessageBean;
import com.quaranex.hjw.ui.mine.contract.MessageContract;

import java.util.List;

public class MessagePresenter extends MessageContract.Presenter {

    @Override
    public void getMessageList (boolean isRefresh) {
        // Only a refresh changes listPager here, setting it back to 1. A load-more call sends the
        // counter as it stands.
        if (isRefresh) {
            view.showRefresh();
            listPager = 1;
        }
        addSubscription(model.getMessageList(listPager), new OnListResponseListener <List <MessageBean>>() {
            @Override
            public void onResponse (List <MessageBean> beans) {
                // A refresh replaces the view's list with this page, and a load-more appends it.
                if (isRefresh) {
                    view.loadMessage(beans);
                } else {
                    view.addMessage(beans);
                }
            }

            @Override
            public void onFail () {

            }

            @Override
            public void addPage () {

            }

            @Override
            public void onFinish () {
                // Only a refresh showed the indicator, so only a refresh dismisses it.
                if (isRefresh)
                    view.dismissRefresh();
            }
        }, new TypeToken <List<MessageBean>>() {}, isRefresh);
    }


    @Override
    public void markMessage (List <MessageBean> datas) {
        // Each checked id gets a trailing comma, and the last comma is cut below. For example,
        // items 3 (checked), 5 and 7 (checked) give "3,7," and then "3,7".
        StringBuilder sb = new StringBuilder();
        for (MessageBean bean:datas) {
            if(bean.isChecked()){
                sb.append(bean.getId()).append(",");
            }
        }
        // With nothing checked the builder is empty, so the method returns before loading or any
        // request. This also keeps deleteCharAt from being called with index -1, which would
        // throw.
        if(sb.length()==0)
            return;
        sb.deleteCharAt(sb.length()-1);
        view.showLoading(null);
        addSubscription(model.markMessage(sb.toString()), new OnResponseListener() {
            @Override
            public void onResponse (CommonBean commonBean) {
                if(commonBean.isSucceed()){
                    view.markMessage();
                    ToastUtil.showCenterSingleMsg(R.string.mark_succeed);
                }
            }

            @Override
            public void onFailure (String msg) {

            }

            @Override
            public void onFinish () {
                view.hideLoading();
            }
        },true);
    }
    @Override
    public void markMessage (MessageBean messageBeans) {
        // Marks one message by its id. Unlike the batch version it shows no loading first, yet
        // onFinish still calls hideLoading.
        addSubscription(model.markMessage(messageBeans.getId()), new OnResponseListener() {
            @Override
            public void onResponse (CommonBean commonBean) {
                if(commonBean.isSucceed()){
                     view.markMessage(messageBeans);
                }
            }

            @Override
            public void onFailure (String msg) {

            }

            @Override
            public void onFinish () {
                view.hideLoading();
            }
        },false);
    }


    @Override
    public void deleteMessage (List <MessageBean> datas) {
        // Builds the same comma-separated id string as the batch mark, with the same
        // empty-selection early return.
        StringBuilder sb = new StringBuilder();
        for (MessageBean bean:datas) {
            if(bean.isChecked()){
                sb.append(bean.getId()).append(",");
            }
        }
        if(sb.length()==0)
            return;
        sb.deleteCharAt(sb.length()-1);
        view.showLoading(null);
        addSubscription(model.deleteMessage(sb.toString()), new OnResponseListener() {
            @Override
            public void onResponse (CommonBean commonBean) {
                if (commonBean.isSucceed()) {
                    view.deleteMessage();
                }
            }

            @Override
            public void onFailure (String msg) {

            }

            @Override
            public void onFinish () {
                view.hideLoading();
            }
        }, true);
    }


}
