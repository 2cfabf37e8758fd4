/*
 * Authorization certificate record holding an id, a title, a certificate number, a page address
 * and a creation time, filled through plain getters and setters.
 */
package com.quaranex.hjw.bean;

/**
 * 授权证书
 */
public class AuthorizationListBean {
    /**
     * Server-side identifier of the record, separate from the certificate number in accreditNo.
     */
    private String id;
    /*证书名称*/
    private String title;
    /*证书编号*/
    private String accreditNo;
    /*证书页面地址*/
    private String accreditUrl;
    /**
     * Creation time kept as a long; this class does no unit conversion or formatting.
     */
    private long createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAccreditNo() {
        return accreditNo;
    }

    public void setAccreditNo(String accreditNo) {
        this.accreditNo = accreditNo;
    }

    public String getAccreditUrl() {
        return accreditUrl;
    }

    public void setAccreditUrl(String accreditUrl) {
        this.accreditUrl = accreditUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
