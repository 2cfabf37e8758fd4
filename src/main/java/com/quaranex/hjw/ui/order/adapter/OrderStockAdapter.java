/*
 * Lists order items as simple rows of title and deducted amount, using the deduct value rather
 * than the item number.
 */
package com.quaranex.hjw.ui.order.adapter;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.OrderHistoryListBean;

public class OrderStockAdapter extends BaseQuickAdapter<OrderHistoryListBean.ItemsBean, BaseViewHolder> {

    public OrderStockAdapter() {
        super(R.layout.order_item_stock);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderHistoryListBean.ItemsBean item) {
        helper.setText(R.id.tv_commodity_name, EmptyUtil.checkString(item.getOrderItemTitle()));
        // String.valueOf is required because a bare number passed to setText would be taken as a
        // string resource id.
        helper.setText(R.id.tv_commodity_count, String.valueOf(item.getDeduct()));
    }

}
