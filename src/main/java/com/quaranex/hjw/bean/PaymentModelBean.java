/*
 * Describes one payee account offered when applying for payment: an id plus the method, the payee,
 * the bank and the account number. All are strings with getters and setters.
 */
package com.quaranex.hjw.bean;

/**
 * 收款方式（申请付款）
 */
public class PaymentModelBean {
    /**
     * Each field other than id begins with get, so its accessors double the prefix, e.g.
     * getGetNumber and setGetNumber for getNumber.
     */
    private String id;
    /*方式名称：支付宝、微信或银行*/
    private String getWay;
    /*收款人*/
    private String getAccount;
    /*开户行*/
    private String getWayName;
    /*收款账号*/
    private String getNumber;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGetWay() {
        return getWay;
    }

    public void setGetWay(String getWay) {
        this.getWay = getWay;
    }

    public String getGetAccount() {
        return getAccount;
    }

    public void setGetAccount(String getAccount) {
        this.getAccount = getAccount;
    }

    public String getGetWayName() {
        return getWayName;
    }

    public void setGetWayName(String getWayName) {
        this.getWayName = getWayName;
    }

    public String getGetNumber() {
        return getNumber;
    }

    public void setGetNumber(String getNumber) {
        this.getNumber = getNumber;
    }
}
