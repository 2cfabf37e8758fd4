/*
 * A field-less list entry whose only behaviour is reporting multi-item type 1.
 */
package com.quaranex.hjw.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

// item_home_sub_one界面的分类部分，
public class HomeTypeBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 1;
    }
}
