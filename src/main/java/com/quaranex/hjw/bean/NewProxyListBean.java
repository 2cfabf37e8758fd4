/*
 * Holds one agency member row with the same profile fields as a GroupTreeBean node, but with no
 * tree links or view state and with renzhengTime typed as a long instead of an Object.
 */
package com.quaranex.hjw.bean;

public class NewProxyListBean {

    private String account;
    private String headImg;
    /**
     * agencyLevel keeps the numeric level and agencyLevelName its label; they are set separately
     * and nothing keeps them in step.
     */
    private int agencyLevel;
    private String agencyLevelName;
    private String renzhengName;
    private String userSex;
    private int allLowUser;
    /**
     * A primitive long, so a missing time reads as 0 rather than null.
     */
    private long renzhengTime;
    private String higherLevelAccount;
    // 标记为代理状态，为0是不是，不为零是是
    private int islower;
    private int renzhengState;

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

    public long getRenzhengTime() {
        return renzhengTime;
    }

    public void setRenzhengTime(long renzhengTime) {
        this.renzhengTime = renzhengTime;
    }

    public String getHigherLevelAccount() {
        return higherLevelAccount;
    }

    public void setHigherLevelAccount(String higherLevelAccount) {
        this.higherLevelAccount = higherLevelAccount;
    }

    /**
     * Returns the raw int; per the field note, 0 means no and any other value, such as 1 or 2,
     * means yes, so callers should test against 0 rather than against 1.
     */
    public int getIslower() {
        return islower;
    }

    public void setIslower(int islower) {
        this.islower = islower;
    }

    public int getRenzhengState() {
        return renzhengState;
    }

    public void setRenzhengState(int renzhengState) {
        this.renzhengState = renzhengState;
    }
}
