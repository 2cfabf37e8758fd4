/*
 * Read-only profile of an outstanding team agent: avatar address, agency level name, the
 * renzhengName value, remark and account. There are no setters, so all fields are set by JSON
 * parsing.
 */
package com.quaranex.hjw.bean;

import com.zenlenix.f.frame.bean.CommonBean;

/**
 * 团队优秀代理
 */
public class ExcellentBean extends CommonBean {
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
