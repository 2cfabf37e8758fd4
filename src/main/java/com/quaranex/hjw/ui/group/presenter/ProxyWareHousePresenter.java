/*
 * Pages through a proxy's warehouse stock, filtered by type, product name and a start and end
 * time, keeping the next page number in the presenter between calls. A refresh resets to page 1
 * and replaces the view's data, while a non-refresh call appends the next page. The counter
 * advances only after a page that returned items, so a page that came back empty or failed is
 * asked for again on the next call.
 */
package com.quaranex.hjw.ui.group.presenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.bean.ProxyWarehouseBean;
import com.quaranex.hjw.ui.group.contract.ProxyWarehouseContract;

/**
 * activity：代理仓库
 * packageName：com.quaranex.hjw.ui.group.presenter
 */
public class ProxyWareHousePresenter extends ProxyWarehouseContract.Presenter {
    /**
     * Next page to request; it is 0 until the first refresh sets it to 1.
     */
    private int page;

    @Override
    public void getProxyHouse(boolean isRefresh, String groupId, String type, String productName, String startTime, String endTime) {
        if (isRefresh) {
            page = 1;
        }

        // Without a group id the model call leaves it out; otherwise the overload that takes the
        // group id is used, both with the current page.
        addSubscription(EmptyUtil.isEmpty(groupId) ? model.getProxyHouse(type, productName, startTime, endTime, page) : model.getProxyHouse(groupId, type, productName, startTime, endTime, page), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                if (bean.isSucceed()) {
                    ProxyWarehouseBean warehouseBean = bean.getResultBean(ProxyWarehouseBean.class);
                    // A missing result becomes an empty bean so an empty refresh still clears the
                    // view through setData before showing the no-data state.
                    if (warehouseBean == null) {
                        warehouseBean = new ProxyWarehouseBean();
                    }
                    if (EmptyUtil.isEmpty(warehouseBean.getItems())) {
                        if (isRefresh) {
                            view.setData(warehouseBean);
                            view.noData(false);
                        } else {
                            view.loadMoreEnd();
                        }
                    } else {
                        if (isRefresh) {
                            view.setData(warehouseBean);
                        } else {
                            view.addData(warehouseBean.getItems());
                        }

                        // After a refresh that returns items, page goes from 1 to 2, so the next
                        // load-more asks for page 2.
                        page++;
                        view.loadMoreComplete();
                    }
                } else {
                    if (isRefresh) {
                        view.noData(false);
                    } else {
                        view.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onFinish() {
                view.dismissRefresh();
            }

            @Override
            public void onFailure(String msg) {
                // A refresh failure is shown as a page-level failure, a load-more failure only on
                // the list footer.
                if (isRefresh) {
                    view.loadFailure();
                } else {
                    view.loadMoreFail();
                }
            }
        }, false);
    }

}
