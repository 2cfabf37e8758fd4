/*
 * Wraps a list of RelativeBean as one multi-item list entry of type 4, so the whole group counts
 * as a single item in the list.
 */
package com.quaranex.hjw.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomeRelativeBean implements MultiItemEntity {
    private List<RelativeBean> relativeBeans;

    public List<RelativeBean> getRelativeBeans() {
        return relativeBeans;
    }

    public void setRelativeBeans(List<RelativeBean> relativeBeans) {
        this.relativeBeans = relativeBeans;
    }

    @Override
    public int getItemType() {
        return 4;
    }
}
