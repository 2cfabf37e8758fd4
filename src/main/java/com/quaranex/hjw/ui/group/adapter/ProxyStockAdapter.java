/*
 * Binds stock records into rows showing image, name, specification, purchase price, stock count
 * and, only when the isMine flag is set, retail price. Each figure is formatted into its resource
 * template and then passed again on its own to TextDrawUtils with purple2 and a pixel size. isMine
 * must be set before rows are bound, since changing it affects only rows bound afterwards.
 */
package com.quaranex.hjw.ui.group.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.NumberUtil;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.ProxyStockListBean;
import com.quaranex.hjw.utils.TextDrawUtils;

/**
 * 代理库存
 */
public class ProxyStockAdapter extends BaseQuickAdapter<ProxyStockListBean, BaseViewHolder> {

    /**
     * False by default, so the retail price text is not set unless isMine(true) is called.
     */
    private boolean isMine;

    public ProxyStockAdapter() {
        super(R.layout.group_item_proxy_stock);
    }

    public void isMine(boolean isMine) {
        this.isMine = isMine;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProxyStockListBean item) {
        ImageView ivImg = helper.getView(R.id.iv_goods_img);
        ImageLoader.load(ivImg, EmptyUtil.checkString(item.getProductImg()), ImageLoader.cornersConfig);
        helper.setText(R.id.tv_goods_name, EmptyUtil.checkString(item.getProductName()));
        helper.setText(R.id.tv_specification, EmptyUtil.checkString(item.getProductSpecs()));
        TextView tvPurchasePrice = helper.getView(R.id.tv_purchase_price);
        TextView tvRetailPrice = helper.getView(R.id.tv_retail_price);
        // The price is formatted once for the purchase_price template and once as the bare string
        // handed to the span helper, so both must come from the same getter.
        tvPurchasePrice.setText(TextDrawUtils.getTextSpan(mContext, mContext.getResources().getColor(R.color.purple2),
                ScreenUtil.dp2px(mContext, 12), mContext.getString(R.string.purchase_price,
                        NumberUtil.getDoubleString(item.getGetProductPrice())),
                NumberUtil.getDoubleString(item.getGetProductPrice())));
        if (isMine) {
            tvRetailPrice.setText(TextDrawUtils.getTextSpan(mContext, mContext.getResources().getColor(R.color.purple2),
                    ScreenUtil.dp2px(mContext, 12), mContext.getString(R.string.retail_price,
                            NumberUtil.getDoubleString(item.getRetailPrice())),
                    NumberUtil.getDoubleString(item.getRetailPrice())));
        }
        // Stock count uses 16dp, larger than the 12dp used for the price texts.
        TextView tvStockSum = helper.getView(R.id.tv_stock_sum);
        tvStockSum.setText(TextDrawUtils.getTextSpan(mContext, mContext.getResources().getColor(R.color.purple2),
                ScreenUtil.dp2px(mContext, 16), mContext.getString(R.string.stock_sum, String.valueOf(item.getCount())),
                String.valueOf(item.getCount())));
    }
}
