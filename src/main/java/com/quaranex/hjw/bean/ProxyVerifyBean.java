/*
 * Carries an applicant waiting for agent review: account, avatar, name, phone, renzhengType and
 * renzhengNo, plus the review state and the levels the reviewer may grant. The reviewer's choice
 * exists in two places: as the checked flag on an ItemsBean for the list, and as the level string
 * that is submitted. Nothing in this class keeps the two in step.
 */
package com.quaranex.hjw.bean;

import java.util.List;

/**
 * 代理审核：申请人的实名信息和可选级别，level 为选中的级别
 */
public class ProxyVerifyBean {

    private String account;
    private String headImg;
    private String renzhengName;
    private String phone;
    /**
     * renzhengType and renzhengNo are strings kept as set. Nothing here checks their format.
     */
    private String renzhengType;
    private String renzhengNo;
    // 认证状态，2 待审核
    private int renzhengState;
    // 选中的级别（提交用）
    private String level;
    // 可选级别
    private List<ItemsBean> items;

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

    public String getRenzhengName() {
        return renzhengName;
    }

    public void setRenzhengName(String renzhengName) {
        this.renzhengName = renzhengName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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
     * Compare this value with 2 to find the pending state. No other value is interpreted in this
     * class.
     */
    public int getRenzhengState() {
        return renzhengState;
    }

    public void setRenzhengState(int renzhengState) {
        this.renzhengState = renzhengState;
    }

    /**
     * A String, while ItemsBean.level is an int, so the chosen level must be converted when
     * copied, e.g. String.valueOf(3) gives "3".
     */
    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * 可选的代理级别
     */
    public static class ItemsBean {

        private String name;
        private int level;
        /**
         * Starts false. Each item holds its own flag, so a single choice holds only if callers
         * clear the other items when one is checked.
         */
        private boolean checked;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
