/*
 * Extends the framework's paged list of team retail and pickup rows with a total count kept beside
 * the items.
 */
package com.quaranex.hjw.bean;

import com.zenlenix.f.frame.bean.CommonListBean;

/**
 * 团队零售、提货（分页），count 为总数
 */
public class ProxyRetailBean extends CommonListBean<ProxyRetailListBean> {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
