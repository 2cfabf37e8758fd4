/*
 * Holds one intimate-relation entry for the home page: avatar, level name, name, remark and
 * account. It builds on the framework's CommonBean.
 */
package com.quaranex.hjw.bean;

import com.zenlenix.f.frame.bean.CommonBean;

/**
 * 首页亲密关系
 */
public class RelativeBean extends CommonBean {
    /**
     * The fields have getters only. No method in this class sets them, so each stays null until
     * filled by direct field access.
     */
    private String headImg;
    private String agencyLevelName;
    private String renzhengName;
    private String remark;
    private String account;

    public String getHeadImg() {
        return headImg;
    }

    public String getAgencyLevelName() {
        return agencyLevelName;
    }

    public String getRenzhengName() {
        return renzhengName;
    }

    public String getRemark() {
        return remark;
    }

    public String getAccount() {
        return account;
    }
}
