/*
 * A field-less list entry whose only behaviour is reporting multi-item type 5.
 */
package com.quaranex.hjw.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

//        最新及最近
public class HomeRecentlyBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 5;
    }
}
