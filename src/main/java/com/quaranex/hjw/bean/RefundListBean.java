/*
 * Carries one money record and passes it between Android components as a Parcel. The record holds
 * identifiers, three timestamps, account and name, several amounts, pay details, int state codes
 * and two return amounts. writeToParcel writes all 22 fields and the protected Parcel constructor
 * reads them back in the identical order: 11 strings, 3 longs, 3 ints and 5 doubles, interleaved
 * exactly as declared. Getters and setters store and return values without checks, so any field
 * never set keeps null or zero.
 */
package com.quaranex.hjw.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RefundListBean implements Parcelable {

    private String id;
    /**
     * The three times are longs and are parceled with writeLong and readLong. Reading any of them
     * with another type would misalign every value after it.
     */
    private long createTime;
    private long updateTime;
    private long rechargeTime;
    /**
     * deleteFlag, moneyType and moneyState are plain int codes; nothing here limits their range.
     */
    private int deleteFlag;
    private String mark;
    private String number;
    private String userAccount;
    private String userName;
    /**
     * Amounts are doubles, so sums can carry binary rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004. Each amount is parceled with writeDouble and read back with the same
     * bits.
     */
    private double money;
    private double hasMoney;
    private double rechargeMoney;
    private String moneyWay;
    private int moneyType;
    private String payWay;
    private String payNo;
    private String payNote;
    private String moneyTitle;
    private String adminUser;
    private int moneyState;
    private double returnMoney;
    private double returnServiceMoney;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getRechargeTime() {
        return rechargeTime;
    }

    public void setRechargeTime(long rechargeTime) {
        this.rechargeTime = rechargeTime;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getHasMoney() {
        return hasMoney;
    }

    public void setHasMoney(double hasMoney) {
        this.hasMoney = hasMoney;
    }

    public double getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(double rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public String getMoneyWay() {
        return moneyWay;
    }

    public void setMoneyWay(String moneyWay) {
        this.moneyWay = moneyWay;
    }

    public int getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(int moneyType) {
        this.moneyType = moneyType;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getPayNote() {
        return payNote;
    }

    public void setPayNote(String payNote) {
        this.payNote = payNote;
    }

    public String getMoneyTitle() {
        return moneyTitle;
    }

    public void setMoneyTitle(String moneyTitle) {
        this.moneyTitle = moneyTitle;
    }

    public String getAdminUser() {
        return adminUser;
    }

    public void setAdminUser(String adminUser) {
        this.adminUser = adminUser;
    }

    public int getMoneyState() {
        return moneyState;
    }

    public void setMoneyState(int moneyState) {
        this.moneyState = moneyState;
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

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire format: id first, then createTime, updateTime, rechargeTime,
     * deleteFlag and so on down to returnServiceMoney. The flags argument i is ignored.
     * Parcel.writeString accepts null strings, and readString returns them as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeLong(this.createTime);
        parcel.writeLong(this.updateTime);
        parcel.writeLong(this.rechargeTime);
        parcel.writeInt(this.deleteFlag);
        parcel.writeString(this.mark);
        parcel.writeString(this.number);
        parcel.writeString(this.userAccount);
        parcel.writeString(this.userName);
        parcel.writeDouble(this.money);
        parcel.writeDouble(this.hasMoney);
        parcel.writeDouble(this.rechargeMoney);
        parcel.writeString(this.moneyWay);
        parcel.writeInt(this.moneyType);
        parcel.writeString(this.payWay);
        parcel.writeString(this.payNo);
        parcel.writeString(this.payNote);
        parcel.writeString(this.moneyTitle);
        parcel.writeString(this.adminUser);
        parcel.writeInt(this.moneyState);
        parcel.writeDouble(this.returnMoney);
        parcel.writeDouble(this.returnServiceMoney);
    }

    /**
     * Leaves every string null and every number zero.
     */
    public RefundListBean() {
    }

    /**
     * Must mirror writeToParcel field by field. If, for example, mark were read before deleteFlag,
     * an int and a string would be read from the wrong positions and every later field would be
     * corrupt.
     */
    protected RefundListBean(Parcel in) {
        this.id = in.readString();
        this.createTime = in.readLong();
        this.updateTime = in.readLong();
        this.rechargeTime = in.readLong();
        this.deleteFlag = in.readInt();
        this.mark = in.readString();
        this.number = in.readString();
        this.userAccount = in.readString();
        this.userName = in.readString();
        this.money = in.readDouble();
        this.hasMoney = in.readDouble();
        this.rechargeMoney = in.readDouble();
        this.moneyWay = in.readString();
        this.moneyType = in.readInt();
        this.payWay = in.readString();
        this.payNo = in.readString();
        this.payNote = in.readString();
        this.moneyTitle = in.readString();
        this.adminUser = in.readString();
        this.moneyState = in.readInt();
        this.returnMoney = in.readDouble();
        this.returnServiceMoney = in.readDouble();
    }

    /**
     * Used by the framework to rebuild single instances through the Parcel constructor and to
     * allocate typed arrays of the requested size.
     */
    public static final Creator<RefundListBean> CREATOR = new Creator<RefundListBean>() {
        @Override
        public RefundListBean createFromParcel(Parcel source) {
            return new RefundListBean(source);
        }

        @Override
        public RefundListBean[] newArray(int size) {
            return new RefundListBean[size];
        }
    };
}
