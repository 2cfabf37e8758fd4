/*
 * Detail of one freight account record: a plain holder for eight of the fields that FreightBean
 * carries, without number, type, title, payment number or state. It does not implement Parcelable,
 * so it cannot be written to a Parcel as FreightBean can.
 */
package com.quaranex.hjw.bean;

/**
 * 运费流水详情
 */
public class FreightDetailBean {
    private String id;
    private String moneyWay;
    private String payWay;
    private String payNote;
    /**
     * Amounts are binary doubles, so values such as 0.1 are not exact and display code should
     * format them.
     */
    private double money;
    /**
     * Timestamp held as a long; nothing here converts or formats it.
     */
    private long createTime;
    /**
     * returnMoney and returnServiceMoney are stored as separate amounts; nothing in this class
     * combines them with money.
     */
    private double returnMoney;
    private double returnServiceMoney;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoneyWay() {
        return moneyWay;
    }

    public void setMoneyWay(String moneyWay) {
        this.moneyWay = moneyWay;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getPayNote() {
        return payNote;
    }

    public void setPayNote(String payNote) {
        this.payNote = payNote;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public double getReturnMoney() {
        return returnMoney;
    }

    public void setReturnMoney(double returnMoney) {
        this.returnMoney = returnMoney;
    }

    public double getReturnServiceMoney() {
        return returnServiceMoney;
    }

    public void setReturnServiceMoney(double returnServiceMoney) {
        this.returnServiceMoney = returnServiceMoney;
    }
}
