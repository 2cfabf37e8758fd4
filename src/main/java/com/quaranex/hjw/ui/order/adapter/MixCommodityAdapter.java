/*
 * Binds one commodity row for mixed-batch picking: name, specs in two labels, the current pick
 * count from pickNum, and a stock line built from the exchange_num string. It also loads the
 * product image. The minus and plus buttons are registered as child-click views, so the owning
 * screen receives their taps through the adapter's item-child click listener and handles pickNum
 * changes there.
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

public class MixCommodityAdapter extends BaseQuickAdapter<CommodityListBean, BaseViewHolder> {

    public MixCommodityAdapter() {
        super(R.layout.order_item_mix_commodity);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityListBean item) {
        helper.setText(R.id.tv_goods_name, EmptyUtil.checkString(item.getProductName()));
        helper.setText(R.id.tv_specification, EmptyUtil.checkString(item.getProductSpecs()));
        // The same specs text fills both tv_specification and tv_specification1.
        helper.setText(R.id.tv_specification1, EmptyUtil.checkString(item.getProductSpecs()));
        // pickNum is read straight from the bean, so the row only shows a new count after the
        // caller changes it and rebinds the item.
        helper.setText(R.id.tv_pick_single_num, String.valueOf(item.pickNum));

        // For a count of 12 the exchange_num string is formatted with "12", and "12" is also
        // passed separately with purple2 and an 18dp size.
        helper.setText(R.id.tv_my_stock, TextDrawUtils.getTextSpan(mContext,
                mContext.getResources().getColor(R.color.purple2),
                ScreenUtil.dp2px(mContext, 18), mContext.getString(R.string.exchange_num, String.valueOf(item.getCount())),
                String.valueOf(item.getCount())
        ));

        ImageView view = helper.getView(R.id.iv_goods_img);
        ImageLoader.load(view, EmptyUtil.checkString(item.getProductImg()), ImageLoader.cornersConfig);
        // Re-registered on each bind; the adapter forwards taps on iv_less and iv_add to its
        // child-click listener with the row position.
        helper.addOnClickListener(R.id.iv_less).addOnClickListener(R.id.iv_add);
    }

}
