/*
 * Home-page business counts for one time range, read-only: bought, sold, picked-up and moved
 * quantities. With no setters, the values come only from parsed JSON.
 */
package com.quaranex.hjw.bean;

import com.zenlenix.f.frame.bean.CommonBean;

/**
 * 首页业务统计（7天、30天、全部）
 */
public class BusinessBean extends CommonBean {
    private int buyNum;
    private int salesNum;
    private int getNum;
    private int moveNum;

    public int getBuyNum() {
        return buyNum;
    }

    public int getSalesNum() {
        return salesNum;
    }

    public int getGetNum() {
        return getNum;
    }

    public int getMoveNum() {
        return moveNum;
    }
}
