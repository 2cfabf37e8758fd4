/*
 * Runs four paged queries for one group and time, each returning a different result type, and all
 * of them share one page counter and one view. Each query resets the counter to 1 on refresh, and
 * the list listener advances it by calling addPage. On refresh the whole result object goes to
 * setData; on load-more only its items go to addData. A null result is replaced by an empty object
 * of the same type, so both view calls receive an object. getData sends groupType 0 to the retail
 * query and any other value to the pick-goods query.
 */
package com.quaranex.hjw.ui.group.presenter;

import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.quaranex.hjw.bean.NewProxyBean;
import com.quaranex.hjw.bean.ProxyGroupUpLevelBean;
import com.quaranex.hjw.bean.ProxyRetailBean;
import com.quaranex.hjw.ui.group.contract.ProxyGroupResultContract;

public class ProxyGroupResultPresenter extends ProxyGroupResultContract.Presenter {
    /**
     * The four queries share this counter. A load-more after switching query type without a
     * refresh continues from the page the previous query reached.
     */
    private int page;

    @Override
    public void getProxyGroupRetail(final boolean isRefresh, String groupId, String time) {
        if (isRefresh) {
            // A refresh restarts at page 1 before the request is built, so the request below
            // already carries the reset value.
            page = 1;
        }

        addSubscription(model.getProxyGroupRetail(groupId, time, page), new OnListResponseListener<ProxyRetailBean>() {
            @Override
            public void onResponse(ProxyRetailBean data) {
                if (data == null) {
                    // A missing result becomes an empty bean, so setData and getItems are called
                    // on an object rather than on null.
                    data = new ProxyRetailBean();
                }

                if (isRefresh) {
                    view.setData(data);
                } else {
                    view.addData(data.getItems());
                }
            }

            @Override
            public void addPage() {
                // The listener calls this rather than the presenter. After a refresh loads page 1,
                // one addPage call makes the next load-more request page 2.
                page++;
            }

            @Override
            public void onFail() {
            }

            @Override
            public void onFinish() {
                view.dismissRefresh();
            }
        }, ProxyRetailBean.class, isRefresh);
    }

    @Override
    public void getProxyNewProxy(final boolean isRefresh, String groupId, String time) {
        if (isRefresh) {
            // The new-proxy query follows the same reset and paging rules as the retail query
            // above.
            page = 1;
        }

        addSubscription(model.getProxyNewProxy(groupId, time, page), new OnListResponseListener<NewProxyBean>() {
            @Override
            public void onResponse(NewProxyBean data) {
                if (data == null) {
                    data = new NewProxyBean();
                }

                if (isRefresh) {
                    view.setData(data);
                } else {
                    view.addData(data.getItems());
                }
            }

            @Override
            public void addPage() {
                page++;
            }

            @Override
            public void onFail() {
            }

            @Override
            public void onFinish() {
                view.dismissRefresh();
            }
        }, NewProxyBean.class, isRefresh);
    }

    @Override
    public void getProxyUplevel(final boolean isRefresh, String groupId, String time) {
        if (isRefresh) {
            // The up-level query also shares the counter, so it follows the same reset rule.
            page = 1;
        }

        addSubscription(model.getProxyUplevel(groupId, time, page), new OnListResponseListener<ProxyGroupUpLevelBean>() {
            @Override
            public void onResponse(ProxyGroupUpLevelBean data) {
                if (data == null) {
                    data = new ProxyGroupUpLevelBean();
                }

                if (isRefresh) {
                    view.setData(data);
                } else {
                    view.addData(data.getItems());
                }
            }

            @Override
            public void addPage() {
                page++;
            }

            @Override
            public void onFail() {
            }

            @Override
            public void onFinish() {
                view.dismissRefresh();
            }
        }, ProxyGroupUpLevelBean.class, isRefresh);
    }

    @Override
    public void getProxyPickGoods(final boolean isRefresh, String groupId, String time) {
        if (isRefresh) {
            // The pick-goods query parses into the same bean type as the retail query, but it
            // calls its own model endpoint.
            page = 1;
        }

        addSubscription(model.getProxyPickGoods(groupId, time, page), new OnListResponseListener<ProxyRetailBean>() {
            @Override
            public void onResponse(ProxyRetailBean data) {
                if (data == null) {
                    data = new ProxyRetailBean();
                }

                if (isRefresh) {
                    view.setData(data);
                } else {
                    view.addData(data.getItems());
                }
            }

            @Override
            public void addPage() {
                page++;
            }

            @Override
            public void onFail() {
            }

            @Override
            public void onFinish() {
                view.dismissRefresh();
            }
        }, ProxyRetailBean.class, isRefresh);
    }

    @Override
    public void getData(boolean isRefresh, String groupId, String time, int groupType) {
        // Only groupType 0 selects retail and every other value selects pick goods;
        // getProxyNewProxy and getProxyUplevel are not reached through this method.
        if (groupType == 0) {
            getProxyGroupRetail(isRefresh, groupId, time);
        } else {
            getProxyPickGoods(isRefresh, groupId, time);
        }
    }
}
