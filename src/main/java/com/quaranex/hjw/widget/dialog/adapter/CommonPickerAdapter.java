/*
 * Shows a list of strings and highlights the row whose layout position equals checkedIndex.
 */
package com.quaranex.hjw.widget.dialog.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;

import java.util.List;

/**
 * 通用选择器适配器
 */

public class CommonPickerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row shows as selected until another index is set.
     */
    private int checkedIndex;

    public CommonPickerAdapter(@Nullable List<String> data) {
        super(R.layout.item_common_picker,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.rb_7_day);
        textView.setSelected(checkedIndex == helper.getLayoutPosition());

        helper.setText(R.id.rb_7_day,item);
    }

    /**
     * Does not refresh the list; rows update only after a notify call rebinds them.
     */
    public void setCheckedIndex(int checkedIndex) {
        this.checkedIndex = checkedIndex;
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }
}
