/*
 * Extends the framework's paged list of agent upgrade entries with a total count kept beside the
 * page items.
 */
package com.quaranex.hjw.bean;

import com.zenlenix.f.frame.bean.CommonListBean;

/**
 * 代理升级（分页），count 为总数
 */
public class ProxyGroupUpLevelBean extends CommonListBean<ProxyGroupUpLevelListBean> {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
