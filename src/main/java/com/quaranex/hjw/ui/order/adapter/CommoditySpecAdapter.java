/*
 * Renders each commodity spec as a tv_spec label whose selected state mirrors the bean's flag, so
 * the layout can style the chosen spec.
 */
package com.quaranex.hjw.ui.order.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.CommoditySpecBean;

public class CommoditySpecAdapter extends BaseQuickAdapter<CommoditySpecBean, BaseViewHolder> {

    public CommoditySpecAdapter() {
        super(R.layout.order_item_commodity_spec);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommoditySpecBean item) {
        final TextView view = helper.getView(R.id.tv_spec);
        // Set on every bind because rows are recycled and would otherwise keep a previous item's
        // selection.
        view.setSelected(item.isSelected());
        helper.setText(R.id.tv_spec, item.getProductSpecs());
    }

}
