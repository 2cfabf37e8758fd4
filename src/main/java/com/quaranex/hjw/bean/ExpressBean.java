/*
 * Pairs an order record with its list of ExpressListBean entries; both start null, and getItems
 * returns the stored list itself rather than a copy.
 */
package com.quaranex.hjw.bean;

import java.util.List;

public class ExpressBean {

    private OrderHistoryListBean.OrderBean order;
    private List<ExpressListBean> items;

    public OrderHistoryListBean.OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderHistoryListBean.OrderBean order) {
        this.order = order;
    }

    public List<ExpressListBean> getItems() {
        return items;
    }

    public void setItems(List<ExpressListBean> items) {
        this.items = items;
    }
}
