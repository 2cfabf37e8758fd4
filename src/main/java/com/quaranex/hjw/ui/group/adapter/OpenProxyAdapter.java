/*
 * Lists GroupLevelBean entries as selectable level names, using the same layout as the verify
 * adapter, with each row's selected state taken from the bean's isChecked flag.
 */
package com.quaranex.hjw.ui.group.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.GroupLevelBean;

public class OpenProxyAdapter extends BaseQuickAdapter<GroupLevelBean, BaseViewHolder> {

    private int checkedItem;

    public OpenProxyAdapter() {
        super(R.layout.group_item_verify_proxy_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupLevelBean item) {
        helper.setText(R.id.tv_level_name, item.getName());
        TextView tvLevelName = helper.getView(R.id.tv_level_name);
        // Selection lives in the beans rather than in checkedItem, so changing the choice means
        // updating isChecked and notifying the adapter.
        tvLevelName.setSelected(item.isChecked());
    }

    public int getCheckedItem() {
        return checkedItem;
    }

    public void setCheckedItem(int checkedItem) {
        this.checkedItem = checkedItem;
    }
}
