/*
 * Shows PickGoodsBean rows for picking goods out of a warehouse with name, specification, stock
 * count, chosen quantity and a rounded image. Quantity is not typed here. Taps on the minus and
 * plus icons are reported as child clicks, so the host must change pickNum and rebind the row for
 * the new value to show.
 */
package com.quaranex.hjw.ui.warehouse.adapter;

import android.widget.ImageView;

import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.PickGoodsBean;

public class PickOutWarehouseGoodsAdapter extends BaseQuickAdapter<PickGoodsBean, BaseViewHolder> {

    public PickOutWarehouseGoodsAdapter() {
        super(R.layout.warehouse_item_pick_out_warehouse_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, PickGoodsBean item) {

        helper.setText(R.id.tv_goods_name, EmptyUtil.checkString(item.getProductName()));
        helper.setText(R.id.tv_specification, EmptyUtil.checkString(item.getProductSpecs()));
        helper.setText(R.id.tv_stock_sum, String.valueOf(item.getCount()));
        helper.setText(R.id.tv_pick_single_num, String.valueOf(item.pickNum));

        ImageView imageView = helper.getView(R.id.iv_goods_img);
        ImageLoader.load(imageView, EmptyUtil.checkString(item.getProductImg()), ImageLoader.cornersConfig);

        helper.addOnClickListener(R.id.iv_less)
                .addOnClickListener(R.id.iv_add);

    }

}
