/*
 * Plain data holder for one subordinate entry: account, image, level number and name, a name with
 * a state code, sex, a count of lower users and two int flags. It extends CommonBean and adds only
 * getters and setters that store values without checks.
 */
package com.quaranex.hjw.bean;

import com.zenlenix.f.frame.bean.CommonBean;

public class SubordinateListBean extends CommonBean {

    private String account;
    private String headImg;
    /**
     * Level number and level name are separate fields; updating one leaves the other unchanged.
     */
    private int agencyLevel;
    private String agencyLevelName;
    private String renzhengName;
    private int renzhengState;
    private String userSex;
    /**
     * Held as an int count; negative or out-of-range values are not rejected.
     */
    private int allLowUser;
    /**
     * islower and isDisabled are int flags rather than booleans, so any int value is kept as
     * given.
     */
    private int islower;
    private int isDisabled;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getAgencyLevel() {
        return agencyLevel;
    }

    public void setAgencyLevel(int agencyLevel) {
        this.agencyLevel = agencyLevel;
    }

    public String getAgencyLevelName() {
        return agencyLevelName;
    }

    public void setAgencyLevelName(String agencyLevelName) {
        this.agencyLevelName = agencyLevelName;
    }

    public String getRenzhengName() {
        return renzhengName;
    }

    public void setRenzhengName(String renzhengName) {
        this.renzhengName = renzhengName;
    }

    public int getRenzhengState() {
        return renzhengState;
    }

    public void setRenzhengState(int renzhengState) {
        this.renzhengState = renzhengState;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public int getAllLowUser() {
        return allLowUser;
    }

    public void setAllLowUser(int allLowUser) {
        this.allLowUser = allLowUser;
    }

    public int getIslower() {
        return islower;
    }

    public void setIslower(int islower) {
        this.islower = islower;
    }

    public int getIsDisabled() {
        return isDisabled;
    }

    public void setIsDisabled(int isDisabled) {
        this.isDisabled = isDisabled;
    }
}
