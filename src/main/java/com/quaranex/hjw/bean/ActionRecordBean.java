/*
 * Holds one action-log entry as a plain data carrier and reports multi-item type 6 so a multi-type
 * list adapter can pick its layout.
 */
package com.quaranex.hjw.bean;

import com.zenlenix.f.frame.bean.CommonBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ActionRecordBean extends CommonBean implements MultiItemEntity {
    private long createTime;
    /**
     * logType keeps the numeric code and logTypeStr its text; they are set independently, so
     * nothing keeps them in step.
     */
    private int logType;
    private String logTypeStr;
    private String logContent;
    /**
     * clickType and clickParameter are the same pair IntentBean.Builder takes, so a record can
     * become a jump via new
     * IntentBean.Builder(getClickType()).setClickUrl(getClickParameter()).build().
     */
    private String clickType;
    private String clickParameter;
    private String userAccount;
    private String sjAccountType;
    private String sjRenzhengName;
    private String sjAccount;
    /**
     * A primitive int, so an unset state reads as 0 rather than null.
     */
    private int state;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getLogType() {
        return logType;
    }

    public void setLogType(int logType) {
        this.logType = logType;
    }

    public String getLogTypeStr() {
        return logTypeStr;
    }

    public void setLogTypeStr(String logTypeStr) {
        this.logTypeStr = logTypeStr;
    }

    public String getLogContent() {
        return logContent;
    }

    public void setLogContent(String logContent) {
        this.logContent = logContent;
    }

    public String getClickType() {
        return clickType;
    }

    public void setClickType(String clickType) {
        this.clickType = clickType;
    }

    public String getClickParameter() {
        return clickParameter;
    }

    public void setClickParameter(String clickParameter) {
        this.clickParameter = clickParameter;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getSjAccountType() {
        return sjAccountType;
    }

    public void setSjAccountType(String sjAccountType) {
        this.sjAccountType = sjAccountType;
    }

    public String getSjRenzhengName() {
        return sjRenzhengName;
    }

    public void setSjRenzhengName(String sjRenzhengName) {
        this.sjRenzhengName = sjRenzhengName;
    }

    public String getSjAccount() {
        return sjAccount;
    }

    public void setSjAccount(String sjAccount) {
        this.sjAccount = sjAccount;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Returns the fixed type 6, which differs from 1, 4 and 5 used by HomeTypeBean,
     * HomeRelativeBean and HomeRecentlyBean; an adapter mapping layouts by type keeps these apart
     * only while the constants stay distinct.
     */
    @Override
    public int getItemType() {
        return 6;
    }
}
