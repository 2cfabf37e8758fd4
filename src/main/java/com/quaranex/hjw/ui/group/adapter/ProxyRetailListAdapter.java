/*
 * Binds each retail record into a list row: product image with rounded corners, name and
 * specification, plus a signed quantity styled through TextDrawUtils.
 */
package com.quaranex.hjw.ui.group.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.ProxyRetailListBean;
import com.quaranex.hjw.utils.TextDrawUtils;

/**
 * 代理零售列表
 */
public class ProxyRetailListAdapter extends BaseQuickAdapter<ProxyRetailListBean, BaseViewHolder> {

    public ProxyRetailListAdapter() {
        super(R.layout.group_item_proxy_retail);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProxyRetailListBean item) {
        ImageView ivImg = helper.getView(R.id.iv_goods_img);
        ImageLoader.load(ivImg, EmptyUtil.checkString(item.getProductImg()), ImageLoader.cornersConfig);
        helper.setText(R.id.tv_goods_name, EmptyUtil.checkString(item.getProductName()));
        helper.setText(R.id.tv_specification, EmptyUtil.checkString(item.getProductSpecs()));
        TextView tvQuantity = helper.getView(R.id.tv_quantity);
        // Negative counts already carry their minus sign, so only zero and positive values get a
        // '+': -3 shows as "-3", 5 as "+5", 0 as "+0".
        String count = item.getCount() < 0 ? String.valueOf(item.getCount()) : "+" + String.valueOf(item.getCount());
        // The whole signed string goes to the span helper together with the bare magnitude,
        // purple2 and 14dp in pixels; for -3 the second text argument is "3".
        tvQuantity.setText(TextDrawUtils.getTextSpan(mContext, mContext.getResources().getColor(R.color.purple2),
                ScreenUtil.dp2px(mContext, 14), count, String.valueOf(Math.abs(item.getCount()))));
    }
}
