/*
 * Shows a plain list of strings, one per row of mine_bank_list_picker, putting each string's text
 * into the row's rb_7_day view.
 */
package com.quaranex.hjw.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;

public class BankListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BankListAdapter() {
        super(R.layout.mine_bank_list_picker);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.rb_7_day, item);
    }
}
