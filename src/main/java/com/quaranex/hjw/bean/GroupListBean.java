package com.quaranex.hjw.bean;

/**
 * 团队成员列表项（我的团队、搜索、审核列表、代理详情的团队）
 */
public class GroupListBean {

    private String account;
    private String headImg;
    private int agencyLevel;
    private String agencyLevelName;
    private String renzhengName;
    // 认证状态，见 StatusToViewUtils.getAuthStateText
    private int renzhengState;
    private String userSex;
    // 团队人数
    private int allLowUser;
    // 1 直属（有关系），0 非直属
    private int islower;
    // 1 封存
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
