/*
 * One page of items; BasePresenter judges a page empty by this list alone.
 */
package com.zenlenix.f.frame.bean;

import java.util.List;

/**
 * 分页列表数据：items 为当前页
 */
public class CommonListBean<T> {
    private List<T> items;

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }
}
