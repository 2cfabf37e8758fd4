/*
 * Binds one commodity row of an order confirmation list: a rounded product image, name, specs and
 * a quantity label. The quantity text is "X" followed by the product number, and it is passed to
 * TextDrawUtils along with the purple2 color, a 14dp size converted to pixels and the bare number,
 * so that number is handled separately from the "X" prefix.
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
import com.quaranex.hjw.bean.OrderCommodityListBean;
import com.quaranex.hjw.utils.TextDrawUtils;

public class ConfirmOrderCommodityListAdapter extends BaseQuickAdapter<OrderCommodityListBean, BaseViewHolder> {

    public ConfirmOrderCommodityListAdapter() {
        super(R.layout.order_item_order_confirm_commodity);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderCommodityListBean item) {
        ImageView view = helper.getView(R.id.iv_goods_img);
        // The image uses ImageLoader's cornersConfig, the same setting as the other commodity rows
        // in this package.
        ImageLoader.load(view, EmptyUtil.checkString(item.getProductImg()), ImageLoader.cornersConfig);
        helper.setText(R.id.tv_goods_name, EmptyUtil.checkString(item.getProductName()));
        helper.setText(R.id.tv_specification, EmptyUtil.checkString(item.getProductSpecs()));

        TextView quantity = helper.getView(R.id.tv_quantity);// x1，商品规格，批数
        // For a product number of 3 the full text is "X3" and the string passed as the part to
        // highlight is "3".
        String q = "X" + item.getProductNumber();
        quantity.setText(TextDrawUtils.getTextSpan(mContext,
                mContext.getResources().getColor(R.color.purple2),
                ScreenUtil.dp2px(mContext, 14), q, String.valueOf(item.getProductNumber())
        ));
    }

}
