/*
 * Models one node of an agency team tree. Each node keeps profile fields, a link to its parent and
 * a list of children, plus a viewState recording whether its children are closed, loading or open.
 * The three VIEW_STATE constants give those states as 0, 1 and 2. viewState starts at 0, so a new
 * node counts as closed until a caller changes it. islower, per its note, marks whether a next
 * level of data exists.
 */
package com.quaranex.hjw.bean;

import java.util.List;

public class GroupTreeBean {
    /**
     * These values must match the numbers in the viewState note below, closed 0, loading 1, open
     * 2.
     */
    public static final int VIEW_STATE_CLOSE = 0;
    public static final int VIEW_STATE_LOADING = 1;
    public static final int VIEW_STATE_OPEN = 2;

    private String account;// 手机号
    private String headImg;// 头像
    /**
     * parentsNode and subList link both ways, but neither setter updates the other side, so both
     * must be set to keep parent and child consistent.
     */
    private GroupTreeBean parentsNode;
    private int agencyLevel;// 代理级别
    private String agencyLevelName;// 代理级别描述
    private String renzhengName;// 真实姓名
    private String userSex;// 性别
    private int allLowUser;// 所有下一级代理
    /**
     * renzhengTime is an Object, so any value assigned is kept without conversion;
     * NewProxyListBean holds the same field as a long.
     */
    private Object renzhengTime;// 成为代理时间
    private String higherLevelAccount;// 上一级代理账号
    private int islower;// 是否有下一级数据
    private int renzhengState;
    //上拉、下拉，标记状态，关闭为0，加载为1，打开为2
    private int viewState;
    /**
     * subList is null until set, so code walking the tree must handle a leaf with no list as well
     * as one with an empty list.
     */
    private List<GroupTreeBean> subList;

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

    public Object getRenzhengTime() {
        return renzhengTime;
    }

    public void setRenzhengTime(Object renzhengTime) {
        this.renzhengTime = renzhengTime;
    }

    public String getHigherLevelAccount() {
        return higherLevelAccount;
    }

    public void setHigherLevelAccount(String higherLevelAccount) {
        this.higherLevelAccount = higherLevelAccount;
    }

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

    public GroupTreeBean getParentsNode() {
        return parentsNode;
    }

    public void setParentsNode(GroupTreeBean parentsNode) {
        this.parentsNode = parentsNode;
    }

    public List<GroupTreeBean> getSubList() {
        return subList;
    }

    public void setSubList(List<GroupTreeBean> subList) {
        this.subList = subList;
    }

    public int getViewState() {
        return viewState;
    }

    /**
     * Accepts any int; only 0, 1 and 2 match the VIEW_STATE constants.
     */
    public void setViewState(int viewState) {
        this.viewState = viewState;
    }
}
