/*
 * Home-page stock figure: a product name with its count, read-only and set by JSON parsing.
 */
package com.quaranex.hjw.bean;

import com.zenlenix.f.frame.bean.CommonBean;

/**
 * 首页库存统计
 */
public class InventoryBean extends CommonBean {
    private int count;
    private String productName;

    public int getCount() {
        return count;
    }

    public String getProductName() {
        return productName;
    }
}
