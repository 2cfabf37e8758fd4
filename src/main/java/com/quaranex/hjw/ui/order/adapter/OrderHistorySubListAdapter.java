/*
 * Binds one item inside an order-history card: the title and specs always, and the rounded image
 * and quantity label only while mContext is set. The quantity label is "X" plus the raw item
 * number, and the number passed separately to TextDrawUtils is its absolute value.
 */
package com.quaranex.hjw.ui.order.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.OrderHistoryListBean;
import com.quaranex.hjw.utils.TextDrawUtils;

import java.util.List;

public class OrderHistorySubListAdapter extends BaseQuickAdapter<OrderHistoryListBean.ItemsBean, BaseViewHolder> {

    /**
     * The data list is passed straight to the base adapter, and OrderHistoryListAdapter later
     * replaces it with setNewData when a card is reused.
     */
    public OrderHistorySubListAdapter(List<OrderHistoryListBean.ItemsBean> data) {
        super(R.layout.order_item_sub_list_histroy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderHistoryListBean.ItemsBean item) {
        ImageView view = helper.getView(R.id.iv_goods_img);
        helper.setText(R.id.tv_goods_name, EmptyUtil.checkString(item.getOrderItemTitle()));
        helper.setText(R.id.tv_specification, EmptyUtil.checkString(item.getOrderItemSpecs()));
        TextView quantity = helper.getView(R.id.tv_quantity);// x1，商品规格，批数

        // When mContext is null, the image and quantity views are not updated and keep whatever
        // the recycled view showed before.
        if (mContext != null) {
            ImageLoader.load(view, EmptyUtil.checkString(item.getOrderItemImg()), ImageLoader.cornersConfig);

            // For an item number of -3 the full text is "X-3" and the number passed separately is
            // "3", from Math.abs; for 5 both carry "5".
            String q = "X" + String.valueOf(item.getOrderItemNum());
            quantity.setText(TextDrawUtils.getTextSpan(mContext,
                    mContext.getResources().getColor(R.color.purple2),
                    ScreenUtil.dp2px(mContext, 14), q, String.valueOf(Math.abs(item.getOrderItemNum()))
            ));
        }
    }
}
