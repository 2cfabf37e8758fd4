/*
 * Describes one scan-to-ship record: when it was made, the receiving user's name and account, the
 * scanned serial number, the product's name, number and image, and a result state.
 */
package com.quaranex.hjw.bean;

/**
 * 扫码发货记录
 */
public class ScanListBean {
    /**
     * A long timestamp that reads 0 when unset.
     */
    private long createTime;
    /**
     * 收货人
     */
    private String getUserName;
    /**
     * Like getUserName, this field starts with get, so its accessors are getGetUserAccount and
     * setGetUserAccount.
     */
    private String getUserAccount;
    /**
     * These four fields are named in lower case, so their accessors are getSerialnumber,
     * getProductname, getProductno and getProductimg, not camel case.
     */
    private String serialnumber;
    private String productname;
    private String productno;
    private String productimg;
    /**
     * 1 成功，其他 失败
     */
    private int state;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getGetUserName() {
        return getUserName;
    }

    public void setGetUserName(String getUserName) {
        this.getUserName = getUserName;
    }

    public String getGetUserAccount() {
        return getUserAccount;
    }

    public void setGetUserAccount(String getUserAccount) {
        this.getUserAccount = getUserAccount;
    }

    public String getSerialnumber() {
        return serialnumber;
    }

    public void setSerialnumber(String serialnumber) {
        this.serialnumber = serialnumber;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getProductno() {
        return productno;
    }

    public void setProductno(String productno) {
        this.productno = productno;
    }

    public String getProductimg() {
        return productimg;
    }

    public void setProductimg(String productimg) {
        this.productimg = productimg;
    }

    /**
     * Test state == 1 for success. The unset default of 0 falls under failure.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
