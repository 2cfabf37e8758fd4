/*
 * Adds one integer next to the paged NewProxyListBean items inherited from CommonListBean, set by
 * parsing or by setCount.
 */
package com.quaranex.hjw.bean;

import com.zenlenix.f.frame.bean.CommonListBean;

/**
 * 新增代理（分页），count 为总数
 */
public class NewProxyBean extends CommonListBean<NewProxyListBean> {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
