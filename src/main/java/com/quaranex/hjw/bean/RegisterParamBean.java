/*
 * Two-way bound registration form state with the same region defaults as the login form. area and
 * phoneArea are the only setters that notify, so only they refresh views when set from code; the
 * other four fields only store what the views write back.
 */
package com.quaranex.hjw.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.quaranex.hjw.BR;

/**
 * 注册参数（双向绑定）：账号、验证码、密码、推荐人手机号、国家/地区、区号（如 "+86"）
 */
public class RegisterParamBean extends BaseObservable {
    /**
     * Nothing here checks any field, so empty or null values reach whoever reads the bean.
     */
    private String account;
    private String code;
    private String pwd;
    private String inviteAccount;
    /**
     * Defaults 中国 and +86 match LoginParamBean, so both forms start on the same region.
     */
    private String area = "中国";
    private String phoneArea = "+86";

    @Bindable
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Bindable
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    @Bindable
    public String getInviteAccount() {
        return inviteAccount;
    }

    public void setInviteAccount(String inviteAccount) {
        this.inviteAccount = inviteAccount;
    }

    @Bindable
    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
        notifyPropertyChanged(BR.area);
    }

    @Bindable
    public String getPhoneArea() {
        return phoneArea;
    }

    public void setPhoneArea(String phoneArea) {
        this.phoneArea = phoneArea;
        notifyPropertyChanged(BR.phoneArea);
    }
}
