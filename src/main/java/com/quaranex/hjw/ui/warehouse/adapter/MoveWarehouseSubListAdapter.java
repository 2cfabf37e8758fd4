/*
 * Lists the products of one warehouse movement history entry with image, name, specification, unit
 * price and a signed quantity change.
 */
package com.quaranex.hjw.ui.warehouse.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.MoveWarehouseHistoryBean;
import com.quaranex.hjw.utils.TextDrawUtils;

import java.util.List;

public class MoveWarehouseSubListAdapter extends BaseQuickAdapter<MoveWarehouseHistoryBean.ItemsBean.ProdsBean, BaseViewHolder> {

    /**
     * The given list becomes the initial data; the parent adapter later replaces it with
     * setNewData.
     */
    public MoveWarehouseSubListAdapter(List<MoveWarehouseHistoryBean.ItemsBean.ProdsBean> prods) {
        super(R.layout.warehouse_item_sub_move_histroy,prods);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoveWarehouseHistoryBean.ItemsBean.ProdsBean item) {
        ImageView imageView = helper.getView(R.id.iv_goods_img);
        helper.setText(R.id.tv_goods_name, EmptyUtil.checkString(item.getProductName()));
        helper.setText(R.id.tv_specification, EmptyUtil.checkString(item.getProductSpecs()));
        TextView numView = helper.getView(R.id.tv_quantity);
        TextView price = helper.getView(R.id.tv_price);
        // Name and specification are always set, but the image, price and quantity are filled only
        // when mContext is present.
        if (mContext != null) {
            ImageLoader.load(imageView, EmptyUtil.checkString(item.getProductImg()), ImageLoader.cornersConfig);
            // Only the price text inside the move_warehouse_price string is highlighted, at 12dp.
            price.setText(TextDrawUtils.getTextSpan(mContext, mContext.getResources().getColor(R.color.purple2), ScreenUtil.dp2px(mContext, 12f),
                    mContext.getString(R.string.move_warehouse_price, EmptyUtil.checkString(item.getProductPrice())), new String[]{EmptyUtil.checkString(item.getProductPrice())}));
            String num;
            // Zero and positive numbers get an explicit plus: 5 becomes "+5" and 0 becomes "+0",
            // while -2 keeps its own minus as "-2".
            if (item.getProductNumber()<0){
                num = String.valueOf(item.getProductNumber());
            }else {
                num ="+"+String.valueOf(item.getProductNumber());
            }
            // The whole signed string is the highlighted part, so all of it is drawn in purple2 at
            // 14dp.
            numView.setText(TextDrawUtils.getTextSpan(mContext, mContext.getResources().getColor(R.color.purple2), ScreenUtil.dp2px(mContext, 14f),
                    num, new String[]{num}));
        }
    }
}
