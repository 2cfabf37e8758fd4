/*
 * Account money record (freight or payment flow, or a payment request) that can be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * thirteen fields in exactly the same order and with the same types, because a Parcel is read back
 * in sequence. CREATOR is the entry point Android uses to rebuild instances.
 */
package com.quaranex.hjw.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 账户流水（运费、货款明细，付款申请记录）
 */
public class FreightBean implements Parcelable {
    private String id;
    private String number;
    private String moneyWay;
    private int moneyType;
    private String moneyTitle;
    private String payWay;
    private String payNo;
    private String payNote;
    private double money;
    private int moneyState;
    private long createTime;
    private double returnMoney;
    private double returnServiceMoney;

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-arg constructor,
     * and an instance built field by field through the setters needs it.
     */
    public FreightBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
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

    public String getMoneyTitle() {
        return moneyTitle;
    }

    public void setMoneyTitle(String moneyTitle) {
        this.moneyTitle = moneyTitle;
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

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getMoneyState() {
        return moneyState;
    }

    public void setMoneyState(int moneyState) {
        this.moneyState = moneyState;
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

    /**
     * 0 means no special contents, such as file descriptors, are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, number, moneyWay, moneyType, moneyTitle, payWay, payNo, payNote,
        // money, moneyState, createTime, returnMoney, returnServiceMoney. A new field must go at
        // the same position here and in the Parcel constructor. Null strings survive the round
        // trip, since writeString accepts null and readString returns it.
        dest.writeString(id);
        dest.writeString(number);
        dest.writeString(moneyWay);
        dest.writeInt(moneyType);
        dest.writeString(moneyTitle);
        dest.writeString(payWay);
        dest.writeString(payNo);
        dest.writeString(payNote);
        dest.writeDouble(money);
        dest.writeInt(moneyState);
        // createTime is a long and the money fields are doubles; reading any of them with a method
        // of a different width, such as readInt for createTime, would shift every later field and
        // corrupt returnMoney and returnServiceMoney.
        dest.writeLong(createTime);
        dest.writeDouble(returnMoney);
        dest.writeDouble(returnServiceMoney);
    }

    /**
     * Protected, so a Parcel is turned into an instance only through CREATOR or a subclass; each
     * read mirrors the write at the same position.
     */
    protected FreightBean(Parcel in) {
        id = in.readString();
        number = in.readString();
        moneyWay = in.readString();
        moneyType = in.readInt();
        moneyTitle = in.readString();
        payWay = in.readString();
        payNo = in.readString();
        payNote = in.readString();
        money = in.readDouble();
        moneyState = in.readInt();
        createTime = in.readLong();
        returnMoney = in.readDouble();
        returnServiceMoney = in.readDouble();
    }

    /**
     * Android finds this field by the name CREATOR when unparceling, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<FreightBean> CREATOR = new Creator<FreightBean>() {
        @Override
        public FreightBean createFromParcel(Parcel source) {
            return new FreightBean(source);
        }

        @Override
        public FreightBean[] newArray(int size) {
            // Returns an array of the given size filled with nulls, used when a typed array of
            // these records is unparceled.
            return new FreightBean[size];
        }
    };
}
