/*
 * Holds the fields of a payment-application form for Android data binding. The eight properties
 * whose getters carry @Bindable (bank, money, modelName, timeText, modelAccount and the three
 * receipt fields) call notifyPropertyChanged with their generated BR id in the setter, so bound
 * views refresh on change. The other six fields (getWayId, name, time, bankNo, affix, moneyTitle)
 * send no notification, so a bound view keeps showing their old value after a set.
 */
package com.quaranex.hjw.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.quaranex.hjw.BR;

public class ApplicationPaymentParamBean extends BaseObservable {
    /**
     * Its accessors keep the name as it stands, giving getGetWayId and setGetWayId.
     */
    private String getWayId;
    private String name;
    private String time;
    private String bank;
    private String bankNo;
    /**
     * money is a String, so no parsing or range check happens here; an empty or malformed amount
     * is stored as given.
     */
    private String money;
    private String affix;
    private String moneyTitle;
    private String modelName;
    private String timeText;
    private String modelAccount;

    private String receiptAccount;
    private String receiptBank;
    private String receiptName;
    public String getGetWayId() {
        return getWayId;
    }

    public void setGetWayId(String getWayId) {
        this.getWayId = getWayId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Bindable
    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
        // BR.bank is generated by data binding from the @Bindable getter, so renaming getBank
        // changes or removes this id.
        notifyPropertyChanged(BR.bank);
    }

    public String getBankNo() {
        return bankNo;
    }

    /**
     * No notify call here, so a view bound to bankNo keeps the old text after this setter runs.
     */
    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;

        // Without this call a two-way or one-way binding on money would not pick up the new
        // amount.
        notifyPropertyChanged(BR.money);
    }

    public String getAffix() {
        return affix;
    }

    public void setAffix(String affix) {
        this.affix = affix;
    }

    public String getMoneyTitle() {
        return moneyTitle;
    }

    public void setMoneyTitle(String moneyTitle) {
        this.moneyTitle = moneyTitle;
    }

    @Bindable
    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
        notifyPropertyChanged(BR.modelName);
    }
    @Bindable
    public String getTimeText() {
        return timeText;
    }

    public void setTimeText(String timeText) {
        this.timeText = timeText;
        notifyPropertyChanged(BR.timeText);
    }
    @Bindable
    public String getModelAccount() {
        return modelAccount;
    }

    public void setModelAccount(String modelAccount) {
        this.modelAccount = modelAccount;
        notifyPropertyChanged(BR.modelAccount);
    }
    @Bindable
    public String getReceiptAccount() {
        return receiptAccount;
    }

    public void setReceiptAccount(String receiptAccount) {
        this.receiptAccount = receiptAccount;
        notifyPropertyChanged(BR.receiptAccount);
    }
    @Bindable
    public String getReceiptBank() {
        return receiptBank;
    }

    public void setReceiptBank(String receiptBank) {
        this.receiptBank = receiptBank;
        notifyPropertyChanged(BR.receiptBank);
    }
    @Bindable
    public String getReceiptName() {
        return receiptName;
    }

    public void setReceiptName(String receiptName) {
        this.receiptName = receiptName;
        notifyPropertyChanged(BR.receiptName);
    }


}
