/*
 * Binds one commodity row for single-item picking: a rounded product image, the name, and a stock
 * line. The stock line is built from the my_stock_num1 string, formatted with the count and the
 * specs joined into one argument, and the count alone is passed to TextDrawUtils with purple2 and
 * a 16dp size.
 */
package com.quaranex.hjw.ui.order.adapter;

import android.widget.ImageView;

import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.CommodityListBean;
import com.quaranex.hjw.utils.TextDrawUtils;

public class SingleCommodityAdapter extends BaseQuickAdapter<CommodityListBean, BaseViewHolder> {

    public SingleCommodityAdapter() {
        super(R.layout.order_item_single_commdity);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityListBean item) {
        ImageView view = helper.getView(R.id.iv_goods_img);
        ImageLoader.load(view, EmptyUtil.checkString(item.getProductImg()), ImageLoader.cornersConfig);
        helper.setText(R.id.tv_goods_name, EmptyUtil.checkString(item.getProductName()));

        // For a count of 5 and specs "box" the format argument is "5box", with no separator, and
        // "5" is passed as the separate part.
        helper.setText(R.id.tv_stock_sum, TextDrawUtils.getTextSpan(mContext,
                mContext.getResources().getColor(R.color.purple2),
                ScreenUtil.dp2px(mContext, 16),
                mContext.getString(R.string.my_stock_num1, String.valueOf(item.getCount()) + item.getProductSpecs()),
                String.valueOf(item.getCount())
        ));
    }
}
