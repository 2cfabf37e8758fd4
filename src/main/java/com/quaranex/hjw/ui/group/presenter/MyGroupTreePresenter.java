/*
 * Loads a group tree one level at a time through a single model call. getGroupTree fetches the top
 * level for an id and hands it to the view. getGroupSubTree fetches one node's children and
 * attaches them to that item. In the subtree path the item is changed in place and the adapter is
 * then told to redraw the given position, so that position must still hold the item when the call
 * completes.
 */
package com.quaranex.hjw.ui.group.presenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.bean.GroupTreeBean;
import com.quaranex.hjw.ui.group.contract.MyGroupTreeContract;

import java.util.List;

public class MyGroupTreePresenter extends MyGroupTreeContract.Presenter {
    @Override
    public void getGroupTree(String id) {
        // The refresh indicator is shown before the request, and onFinish dismisses it.
        view.showRefresh();
        addSubscription(model.getGroupTreeList(id), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                if (bean.isSucceed()) {
                    List<GroupTreeBean> list = bean.getListResultBean(new TypeToken<List<GroupTreeBean>>() {
                    });
                    // An empty list still reaches loadTree after noData, so in that case the view
                    // receives both calls.
                    if (EmptyUtil.isEmpty(list)) {
                        view.noData();
                    }
                    view.loadTree(list);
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

    @Override
    public void getGroupSubTree(String id, final BaseQuickAdapter adapter, final int position, final GroupTreeBean item) {
        addSubscription(model.getGroupTreeList(id), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                if (bean.isSucceed()) {
                    List<GroupTreeBean> list = bean.getListResultBean(new TypeToken<List<GroupTreeBean>>() {
                    });
                    if (!EmptyUtil.isEmpty(list)) {
                        // Children are set only when the list is non-empty; otherwise the item
                        // keeps whatever sub list it had before.
                        item.setSubList(list);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onFinish() {
                // This runs after success and failure alike, so the item's view state becomes 2
                // and its row is redrawn even when no children arrived.
                item.setViewState(2);
                adapter.notifyItemChanged(position);
            }
        }, false);
    }
}
