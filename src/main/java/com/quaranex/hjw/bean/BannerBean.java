package com.quaranex.hjw.bean;

import com.zenlenix.f.frame.bean.CommonBean;

/**
 * 首页轮播图
 */
public class BannerBean extends CommonBean {
}
