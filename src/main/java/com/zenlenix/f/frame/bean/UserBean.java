/*
 * Serializable profile record for the current user. The id, account, phone, phoneArea,
 * renzhengState, agencyLevelName and shareholder fields have getters only. The nick, headImg,
 * userSex, region and renzheng name, type and number fields also have setters for in-place
 * updates.
 */
package com.zenlenix.f.frame.bean;

import java.io.Serializable;

/**
 * 当前用户（代理）信息
 */
public class UserBean implements Serializable {
    /**
     * Fixed so that serialized copies stay readable across compatible changes such as added
     * fields; changing a field's type breaks reading them.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Text fields stay null when the data lacks them; only renzhengState and shareholder fall back
     * to primitive defaults.
     */
    private String id;
    private String account;
    private String phone;
    private String phoneArea;
    private String nick;
    private String headImg;
    private String userSex;
    private String province;
    private String city;
    private String area;
    private String renzhengName;
    private String renzhengType;
    private String renzhengNo;
    /** 认证状态：1 待实名，2 待上级审核，3/5 审核中，4 已通过，6 上级拒绝 */
    private int renzhengState;
    private String agencyLevelName;
    /** 是否股东 */
    private boolean shareholder;

    public String getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneArea() {
        return phoneArea;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getRenzhengName() {
        return renzhengName;
    }

    public void setRenzhengName(String renzhengName) {
        this.renzhengName = renzhengName;
    }

    public String getRenzhengType() {
        return renzhengType;
    }

    public void setRenzhengType(String renzhengType) {
        this.renzhengType = renzhengType;
    }

    public String getRenzhengNo() {
        return renzhengNo;
    }

    public void setRenzhengNo(String renzhengNo) {
        this.renzhengNo = renzhengNo;
    }

    /**
     * Stays 0 when the data lacks the field. That value is outside the documented states, so any
     * comparison against them treats it as none of them.
     */
    public int getRenzhengState() {
        return renzhengState;
    }

    public String getAgencyLevelName() {
        return agencyLevelName;
    }

    /**
     * False when the field is absent, since the primitive default applies.
     */
    public boolean isShareholder() {
        return shareholder;
    }
}
