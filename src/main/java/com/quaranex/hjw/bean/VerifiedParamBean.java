/*
 * Holds name, type and number text values plus two image values, and pushes text changes to
 * data-bound views. The three text getters are @Bindable, and each of their setters calls
 * notifyPropertyChanged with the matching generated BR id, so bound layouts refresh. The two image
 * fields have neither, so setting them updates no view.
 */
package com.quaranex.hjw.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.quaranex.hjw.BR;

public class VerifiedParamBean extends BaseObservable {
    private String renzhengName;
    /**
     * Starts with a fixed default string, so getRenzhengType returns that value before any setter
     * runs.
     */
    private String renzhengType = "中国居民身份证";
    private String renzhengNo;

    private String renzhengUpImg;
    private String renzhengDownImg;

    @Bindable
    public String getRenzhengName() {
        return renzhengName;
    }

    public void setRenzhengName(String renzhengName) {
        this.renzhengName = renzhengName;
        notifyPropertyChanged(BR.renzhengName);
    }

    @Bindable
    public String getRenzhengType() {
        return renzhengType;
    }

    public void setRenzhengType(String renzhengType) {
        this.renzhengType = renzhengType;
        notifyPropertyChanged(BR.renzhengType);
    }

    @Bindable
    public String getRenzhengNo() {
        return renzhengNo;
    }

    public void setRenzhengNo(String renzhengNo) {
        this.renzhengNo = renzhengNo;
        notifyPropertyChanged(BR.renzhengNo);
    }

    public String getRenzhengUpImg() {
        return renzhengUpImg;
    }

    public void setRenzhengUpImg(String renzhengUpImg) {
        this.renzhengUpImg = renzhengUpImg;
    }

    public String getRenzhengDownImg() {
        return renzhengDownImg;
    }

    public void setRenzhengDownImg(String renzhengDownImg) {
        this.renzhengDownImg = renzhengDownImg;
    }
}
