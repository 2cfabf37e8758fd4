/*
 * Home carousel item read from the server: an image address, a title and a click type and
 * parameter pair that decides where a tap leads.
 */
package com.quaranex.hjw.bean;

import com.zenlenix.f.frame.bean.CommonBean;

/**
 * 首页轮播图：图片地址、标题，点击按 clickType/clickParameter 跳转（IntentUtil）
 */
public class BannerBean extends CommonBean {
    private String imgUrl;
    private String title;
    /**
     * Both click fields stay raw strings; there are no setters, so they are set only when JSON is
     * parsed.
     */
    private String clickType;
    private String clickParameter;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getClickType() {
        return clickType;
    }

    public String getClickParameter() {
        return clickParameter;
    }
}
