/*
 * Binds address rows showing the recipient, the phone and the full address. The edit and delete
 * labels are registered as child clicks, so the list's child-click listener can tell them apart
 * from a tap on the row itself.
 */
package com.quaranex.hjw.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.AddressBean;

/**
 * 我的、客户地址列表；编辑、删除为子控件点击
 */
public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public AddressAdapter() {
        super(R.layout.mine_item_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tv_item_name, EmptyUtil.checkString(item.getShipTo()));
        helper.setText(R.id.tv_item_phone, EmptyUtil.checkString(item.getPhone()));
        helper.setText(R.id.tv_item_address, item.getFullAddress());
        // Without these two registrations the item child click listener never fires for the edit
        // and delete views.
        helper.addOnClickListener(R.id.tv_item_edit);
        helper.addOnClickListener(R.id.tv_item_delete);
    }
}
