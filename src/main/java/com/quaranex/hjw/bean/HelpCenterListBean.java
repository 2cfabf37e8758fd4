/*
 * Help-center article entry holding an id, a title, the page address to open and a creation time
 * as a long, with plain getters and setters.
 */
package com.quaranex.hjw.bean;

/**
 * 帮助中心文章
 */
public class HelpCenterListBean {
    /**
     * Server id of the article; the body is not held here, only the address in newsUrl.
     */
    private String id;
    private String title;
    /*文章页面地址*/
    private String newsUrl;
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

    public String getNewsUrl() {
        return newsUrl;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
