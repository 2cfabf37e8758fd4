/*
 * Binds the products of one warehouse record into inner rows with image, name, specification and a
 * signed quantity. ProxyWarehouseAdapter creates one instance per card with the record's product
 * list and later replaces that list with setNewData.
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
import com.quaranex.hjw.bean.ProxyWarehouseBean;
import com.quaranex.hjw.utils.TextDrawUtils;

import java.util.List;

public class ProxyWarehouseSubListAdapter extends BaseQuickAdapter<ProxyWarehouseBean.ItemsBean.ProdsBean, BaseViewHolder> {

    public ProxyWarehouseSubListAdapter(List<ProxyWarehouseBean.ItemsBean.ProdsBean> items) {
        super(R.layout.group_item_sub_proxy_warehouse, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProxyWarehouseBean.ItemsBean.ProdsBean item) {
        ImageView ivImg = helper.getView(R.id.iv_goods_img);
        ImageLoader.load(ivImg, EmptyUtil.checkString(item.getProductImg()), ImageLoader.cornersConfig);
        helper.setText(R.id.tv_goods_name, EmptyUtil.checkString(item.getProductName()));
        helper.setText(R.id.tv_specification, EmptyUtil.checkString(item.getProductSpecs()));
        TextView tvQuantity = helper.getView(R.id.tv_quantity);
        // Only negative numbers keep their own sign; zero and positive values get '+', so 4 shows
        // as "+4" and 0 as "+0".
        String quantity = item.getProductNumber() < 0 ? String.valueOf(item.getProductNumber()) : "+" + String.valueOf(item.getProductNumber());
        if (mContext != null) {
            // The same signed string is passed as both the full text and the part given to the
            // span helper, sign included.
            tvQuantity.setText(TextDrawUtils.getTextSpan(mContext, mContext.getResources().getColor(R.color.purple2),
                    ScreenUtil.dp2px(mContext, 14), quantity, quantity));
        }
    }
}
