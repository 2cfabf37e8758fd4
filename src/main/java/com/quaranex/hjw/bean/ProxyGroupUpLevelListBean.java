/*
 * Plain data holder for one level-change record: an account with its image and name, a creation
 * time, an upType code, and the level before and after. Each level is kept as both a number and a
 * name. It extends CommonListBean typed with itself and adds only getters and setters that store
 * values without checks.
 */
package com.quaranex.hjw.bean;

import com.zenlenix.f.frame.bean.CommonListBean;

public class ProxyGroupUpLevelListBean extends CommonListBean<ProxyGroupUpLevelListBean> {

    private String account;
    private String headImg;
    private String renzhengName;

    private long createTime;

    /**
     * Stored as a plain int code; no range is enforced here.
     */
    private int upType;

    /**
     * The number and its name are separate fields, so setting one does not update the other and
     * they can disagree. The same holds for the new level pair.
     */
    private int oldAgencyLevel;

    private String oldAgencyLevelName;

    private int newAgencyLevel;

    private String newAgencyLevelName;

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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getUpType() {
        return upType;
    }

    public void setUpType(int upType) {
        this.upType = upType;
    }

    public int getOldAgencyLevel() {
        return oldAgencyLevel;
    }

    public void setOldAgencyLevel(int oldAgencyLevel) {
        this.oldAgencyLevel = oldAgencyLevel;
    }

    public String getOldAgencyLevelName() {
        return oldAgencyLevelName;
    }

    public void setOldAgencyLevelName(String oldAgencyLevelName) {
        this.oldAgencyLevelName = oldAgencyLevelName;
    }

    public int getNewAgencyLevel() {
        return newAgencyLevel;
    }

    public void setNewAgencyLevel(int newAgencyLevel) {
        this.newAgencyLevel = newAgencyLevel;
    }

    public String getNewAgencyLevelName() {
        return newAgencyLevelName;
    }

    public void setNewAgencyLevelName(String newAgencyLevelName) {
        this.newAgencyLevelName = newAgencyLevelName;
    }
}
