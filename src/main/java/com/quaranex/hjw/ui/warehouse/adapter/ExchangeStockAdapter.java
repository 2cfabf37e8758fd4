/*
 * Binds each CommodityListBean to an exchange row showing name, specification, owned stock and an
 * editable pick quantity. Typed values are written back into item.pickNum, and the registered
 * OnDataChange is then called. The minus and plus icons are reported as child clicks for the host
 * to handle. Because rows are recycled, each bind detaches the watcher kept in the EditText tag
 * before writing text, then attaches a fresh watcher tied to the new item.
 */
package com.quaranex.hjw.ui.warehouse.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.CommodityListBean;
import com.quaranex.hjw.utils.TextDrawUtils;

public class ExchangeStockAdapter extends BaseQuickAdapter<CommodityListBean, BaseViewHolder> {

    public ExchangeStockAdapter() {
        super(R.layout.warehouse_item_exchange_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityListBean item) {
        helper.setText(R.id.tv_goods_name, EmptyUtil.checkString(item.getProductName()));
        helper.setText(R.id.tv_specification, EmptyUtil.checkString(item.getProductSpecs()));
        EditText editText = helper.getView(R.id.tv_pick_single_num);
        // This must run before the setText below. Otherwise the old watcher, still bound to the
        // previous item, would copy this item's pickNum into that item and fire onDataChange.
        if (editText.getTag() instanceof TextWatcher) editText.removeTextChangedListener((TextWatcher) editText.getTag());
        helper.setText(R.id.tv_pick_single_num, String.valueOf(item.pickNum));

        // Only the count inside the formatted string is highlighted, in purple2 at 16dp; for a
        // count of 7, just the "7" is coloured.
        helper.setText(R.id.tv_my_stock, TextDrawUtils.getTextSpan(mContext, mContext.getResources().getColor(R.color.purple2), ScreenUtil.dp2px(mContext, 16f),
                mContext.getString(R.string.my_stock_num, String.valueOf(item.getCount())), new String[]{String.valueOf(item.getCount())}));

        ImageView imageView = helper.getView(R.id.iv_goods_img);
        ImageLoader.load(imageView, EmptyUtil.checkString(item.getProductImg()), ImageLoader.cornersConfig);

        helper.addOnClickListener(R.id.iv_less)
                .addOnClickListener(R.id.iv_add);

        editText.setSelection(editText.getText().length());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Parses the whole field rather than only the changed range, passing "0" to
                // checkString as the fallback for an empty field.
                item.pickNum = Integer.parseInt(EmptyUtil.checkString(editText.getText().toString(), "0"));
                onDataChange.onDataChange();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        };
        editText.setTag(watcher);
        editText.addTextChangedListener(watcher);
    }

    /**
     * Must be set before the user edits any quantity, because the watchers call it without a null
     * check.
     */
    public OnDataChange onDataChange;

    public void setOnDataChange(OnDataChange onDataChange) {
        this.onDataChange = onDataChange;
    }

    public interface OnDataChange {
        void onDataChange();
    }
}
