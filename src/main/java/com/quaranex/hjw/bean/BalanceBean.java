/*
 * Carries goods, freight and total money as doubles, each 0.0 until set.
 */
package com.quaranex.hjw.bean;

public class BalanceBean {

    /**
     * goodsMoney : 0.0
     * freightMoney : 0.0
     * totalMoney : 0.0
     */

    private double goodsMoney;
    private double freightMoney;
    /**
     * totalMoney is stored as given, not computed from goodsMoney plus freightMoney, so the three
     * values can disagree.
     */
    private double totalMoney;

    public double getGoodsMoney() {
        return goodsMoney;
    }

    public void setGoodsMoney(double goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public double getFreightMoney() {
        return freightMoney;
    }

    public void setFreightMoney(double freightMoney) {
        this.freightMoney = freightMoney;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
