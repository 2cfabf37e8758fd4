/*
 * Extends the framework's list bean of CommodityListBean items with one extra goodsMoney total,
 * 0.0 until set.
 */
package com.quaranex.hjw.bean;

import com.zenlenix.f.frame.bean.CommonListBean;

public class ExchangeStockBean extends CommonListBean<CommodityListBean> {
    private double goodsMoney;

    public double getGoodsMoney() {
        return goodsMoney;
    }

    public void setGoodsMoney(double goodsMoney) {
        this.goodsMoney = goodsMoney;
    }
}
