/*
 * Extends the framework's paged list of ProxyResultListBean rows with a separate total count.
 */
package com.quaranex.hjw.bean;

import com.zenlenix.f.frame.bean.CommonListBean;

/**
 * 个人战绩（分页），count 为总数
 */
public class ProxyResultBean extends CommonListBean<ProxyResultListBean> {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
