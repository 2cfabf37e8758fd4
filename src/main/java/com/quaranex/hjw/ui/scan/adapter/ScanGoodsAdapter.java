/*
 * Binds scanned goods into list rows through BaseQuickAdapter, using the
 * warehouse_item_sub_move_histroy layout. Each row shows the item's name, image and stock count.
 * The count text is passed to TextDrawUtils.getTextSpan together with the purple2 colour, a 14dp
 * size and the stock string.
 */
package com.quaranex.hjw.ui.scan.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.ScanGoodsBean;
import com.quaranex.hjw.utils.TextDrawUtils;

import java.util.List;

public class ScanGoodsAdapter extends BaseQuickAdapter<ScanGoodsBean, BaseViewHolder> {
    public ScanGoodsAdapter(List<ScanGoodsBean> datas) {
        super(R.layout.warehouse_item_sub_move_histroy, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScanGoodsBean item) {
        ImageView ivGoods = helper.getView(R.id.iv_goods_img);
        helper.setText(R.id.tv_goods_name, EmptyUtil.checkString(item.getProductname()));
        TextView tvQuantity = helper.getView(R.id.tv_quantity);
        // The image and quantity are set only when mContext is non-null, because the colour, pixel
        // size and format string all need it. The name is set either way.
        if (mContext != null) {
            ImageLoader.load(ivGoods, EmptyUtil.checkString(item.getProductImg()), ImageLoader.cornersConfig);
            // Example: a stock of 12 becomes "12", which is both formatted into the scan_quantity
            // string and passed on as the part to style.
            String stock = String.valueOf(item.getStoragecount());
            CharSequence quantityStr = TextDrawUtils.getTextSpan(mContext, mContext.getResources().getColor(R.color.purple2), ScreenUtil.dp2px(mContext, 14), mContext.getString(R.string.scan_quantity, stock), stock);
            tvQuantity.setText(quantityStr);
        }

    }
}
