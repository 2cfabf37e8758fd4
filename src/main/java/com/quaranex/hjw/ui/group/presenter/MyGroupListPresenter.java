/*
 * Fetches one page of group entries, from the recommend list when type is 1 and from the plain
 * list otherwise, and pages through them with a counter kept between calls. A refresh resets the
 * counter to 1 and replaces the view's list. A call without refresh appends the next page. Because
 * the counter moves only after a page that holds data, an empty or failed page is requested again
 * on the next load-more.
 */
package com.quaranex.hjw.ui.group.presenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.bean.GroupListBean;
import com.quaranex.hjw.ui.group.contract.MyGroupListContentContract;

import java.util.List;

public class MyGroupListPresenter extends MyGroupListContentContract.Presenter {

    /**
     * Page number for the next request; it stays 0 until the first refresh sets it to 1.
     */
    private int page;

    @Override
    public void getData(final boolean isRefresh, int type, String level, String relationType, String groupId) {
        if (isRefresh) {
            page = 1;
        }

        addSubscription(type == 1 ? model.getGroupRecommendList(level, relationType, groupId, page) : model.getGroupList(level, relationType, groupId, page), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                if (bean != null && bean.isSucceed()) {
                    List<GroupListBean> data = bean.getListResultBean(new TypeToken<List<GroupListBean>>() {
                    });
                    if (EmptyUtil.isEmpty(data)) {
                        // An empty page means nothing to show on refresh, but on load-more it
                        // means the list has reached its end.
                        if (isRefresh) {
                            view.noData();
                        } else {
                            view.loadMoreEnd();
                        }
                    } else {
                        if (isRefresh) {
                            view.loadGroup(data);
                        } else {
                            view.addGroup(data);
                        }
                        // The counter advances only here. After a refresh loads page 1 it becomes
                        // 2, so the next load-more asks for page 2.
                        page++;
                        view.loadMoreComplete();
                    }
                } else {
                    // A null or unsuccessful response is handled like an empty page, not like a
                    // failed call.
                    if (isRefresh) {
                        view.noData();
                    } else {
                        view.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // A transport failure on refresh shows the failure state, while on load-more it
                // only marks that load as failed.
                if (isRefresh) {
                    view.loadFailure();
                } else {
                    view.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                view.dismissRefresh();
            }
        }, false);
    }
}
