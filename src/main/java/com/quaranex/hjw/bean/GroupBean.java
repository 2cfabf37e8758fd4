/*
 * Home-page count of team members at one agency level, read-only and filled by JSON parsing.
 */
package com.quaranex.hjw.bean;

import com.zenlenix.f.frame.bean.CommonBean;

/**
 * 首页团队各级人数
 */
public class GroupBean extends CommonBean {
    private String agencyLevelName;
    private int count;

    public String getAgencyLevelName() {
        return agencyLevelName;
    }

    public int getCount() {
        return count;
    }
}
