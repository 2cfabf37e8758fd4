/*
 * Holds a stock summary (stock count, total price, record count) next to a list of
 * ProxyStockListBean items; the fields are stored as given and never checked against each other.
 */
package com.quaranex.hjw.bean;

import java.util.List;

public class ProxyStockBean {

    private int stockCount;
    private double totalPrice;
    /**
     * Stays null until setItems is called. The getter returns the same list reference that was
     * set, so later changes to that list show up here.
     */
    private List<ProxyStockListBean> items;
    private int recordCount;


    public List<ProxyStockListBean> getItems() {
        return items;
    }

    public void setItems(List<ProxyStockListBean> items) {
        this.items = items;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public int getStockCount() {
        return stockCount;
    }

    public void setStockCount(int stockCount) {
        this.stockCount = stockCount;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
