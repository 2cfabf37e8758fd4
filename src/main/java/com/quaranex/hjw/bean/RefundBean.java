/*
 * Extends CommonListBean over RefundListBean entries and adds a freight money amount stored as a
 * double.
 */
package com.quaranex.hjw.bean;

import com.zenlenix.f.frame.bean.CommonListBean;

public class RefundBean extends CommonListBean<RefundListBean> {

    private double freightMoney;

    public double getFreightMoney() {
        return freightMoney;
    }

    public void setFreightMoney(double freightMoney) {
        this.freightMoney = freightMoney;
    }
}
