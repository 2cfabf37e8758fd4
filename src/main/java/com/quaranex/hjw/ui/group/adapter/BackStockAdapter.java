/*
 * Binds each stock row of a quick-adapter list from a ProxyStockListBean: product name, specs,
 * count and a rounded-corner image, with EmptyUtil.checkString guarding the text and image fields.
 */
package com.quaranex.hjw.ui.group.adapter;

import android.widget.ImageView;

import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.ProxyStockListBean;

public class BackStockAdapter extends BaseQuickAdapter<ProxyStockListBean, BaseViewHolder> {

    public BackStockAdapter() {
        super(R.layout.group_item_back_stok);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProxyStockListBean item) {
        helper.setText(R.id.tv_goods_name, EmptyUtil.checkString(item.getProductName()));
        helper.setText(R.id.tv_specification, EmptyUtil.checkString(item.getProductSpecs()));
        // The same count feeds two views: here it is formatted into the pick_goods_stock1 string,
        // and on the next line it is shown as a plain number.
        helper.setText(R.id.tv_stock_sum, mContext.getString(R.string.pick_goods_stock1,String.valueOf(item.getCount())));
        helper.setText(R.id.tv_pick_single_num, String.valueOf(item.getCount()));
        ImageView ivImg = helper.getView(R.id.iv_goods_img);
        ImageLoader.load(ivImg, EmptyUtil.checkString(item.getProductImg()), ImageLoader.cornersConfig);
    }
}
