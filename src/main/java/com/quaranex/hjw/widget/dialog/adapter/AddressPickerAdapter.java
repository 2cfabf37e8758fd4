/*
 * Lists AddressNameBean names in a picker and highlights the row equal to the selected bean.
 */
package com.quaranex.hjw.widget.dialog.adapter;

import android.widget.TextView;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.AddressNameBean;

/**
 * 地址选择器adapter
 */

public class AddressPickerAdapter extends BaseQuickAdapter<AddressNameBean, BaseViewHolder> {

    private AddressNameBean selectedBean;
    public AddressPickerAdapter() {
        super(R.layout.item_address_picker);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressNameBean item) {
        TextView textView = helper.getView(R.id.rb_7_day);
        // Matching uses AddressNameBean.equals, so a null selection highlights no row.
        textView.setSelected(item.equals(selectedBean));
        helper.setText(R.id.rb_7_day, EmptyUtil.checkString(item.getName()));
    }

    /**
     * Only stores the bean; visible rows change only after the adapter is notified and rebinds
     * them.
     */
    public void setSelectedBean(AddressNameBean selectedBean) {
        this.selectedBean = selectedBean;
    }
}
