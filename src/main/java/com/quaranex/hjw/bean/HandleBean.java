package com.quaranex.hjw.bean;

import com.zenlenix.f.frame.bean.CommonBean;

/**
 * 首页待处理数量
 */
public class HandleBean extends CommonBean {
}
