/*
 * Home-page pending counts, agents awaiting review and unread messages, read-only and set by
 * parsing.
 */
package com.quaranex.hjw.bean;

import com.zenlenix.f.frame.bean.CommonBean;

/**
 * 首页待处理数量：待审核的代理数、未读消息数
 */
public class HandleBean extends CommonBean {
    private int auditNum;
    private int unreadNum;

    public int getAuditNum() {
        return auditNum;
    }

    public int getUnreadNum() {
        return unreadNum;
    }
}
