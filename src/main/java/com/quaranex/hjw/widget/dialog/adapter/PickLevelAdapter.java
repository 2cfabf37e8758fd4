/*
 * Lists GroupLevelBean names and highlights the one whose index in the data list equals checkedID.
 */
package com.quaranex.hjw.widget.dialog.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.GroupLevelBean;

import java.util.List;

/**
 * 等级选择适配器
 */

public class PickLevelAdapter extends BaseQuickAdapter<GroupLevelBean, BaseViewHolder> {
    private int checkedID;

    public PickLevelAdapter(@Nullable List<GroupLevelBean> data) {
        super(R.layout.item_pick_price, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupLevelBean item) {
        // indexOf scans the list with equals on every bind, so two equal beans both get the first
        // one's index. Because checkedID defaults to 0, the first level is selected until the
        // caller sets another.
        helper.setText(R.id.tv_content, item.getName());
        ((TextView)helper.getView(R.id.tv_content)).setSelected(checkedID == getData().indexOf(item));
    }

    public void setCheckedID(int checkedID) {
        this.checkedID = checkedID;
    }

    public int getCheckedID() {
        return checkedID;
    }
}
