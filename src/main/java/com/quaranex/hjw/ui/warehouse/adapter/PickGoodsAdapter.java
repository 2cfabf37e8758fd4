/*
 * Binds PickGoodsBean rows where a quantity is picked either by typing or with the minus and plus
 * icons, which are reported as child clicks. Typed values go into item.pickNum after each edit and
 * are announced through OnDataChange. An input filter keeps the typed quantity from exceeding the
 * item's stock count. The watcher and the filter are rebuilt on every bind because the EditText is
 * recycled across items.
 */
package com.quaranex.hjw.ui.warehouse.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.PickGoodsBean;

public class PickGoodsAdapter extends BaseQuickAdapter<PickGoodsBean, BaseViewHolder> {

    public PickGoodsAdapter() {
        super(R.layout.warehouse_item_pick_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, PickGoodsBean item) {

        helper.setText(R.id.tv_goods_name, EmptyUtil.checkString(item.getProductName()));
        helper.setText(R.id.tv_specification, EmptyUtil.checkString(item.getProductSpecs()));
        helper.setText(R.id.tv_stock_sum, String.valueOf(item.getCount()));
        EditText editText = helper.getView(R.id.tv_pick_single_num);
        // Detach the previous bind's watcher first, so setting this item's pickNum is not written
        // back into the earlier item.
        if (editText.getTag() instanceof TextWatcher) editText.removeTextChangedListener((TextWatcher) editText.getTag());
        helper.setText(R.id.tv_pick_single_num, String.valueOf(item.pickNum));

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

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText made by the filter below, so
                // pickNum follows what the field finally holds.
                item.pickNum = Integer.parseInt(EmptyUtil.checkString(editText.getText().toString(), "0"));
                onDataChange.onDataChange();
            }
        };
        editText.setTag(watcher);
        editText.addTextChangedListener(watcher);

        // Caps the entered quantity at the available stock
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            // Builds the text as it would read after the edit, with a leading "0" so that an empty
            // result parses as 0. Example: with "12" in the field, typing "5" at the end against a
            // stock of 100 gives "0125". Since 125 exceeds 100, the field is set to "100" and
            // returning "" drops the typed "5".
            String text = "0" + dest.subSequence(0, dstart) + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
            if (Double.parseDouble(text) > item.getCount()) {
                editText.setText(String.valueOf(item.getCount()));
                editText.setSelection(String.valueOf(item.getCount()).length());
                return "";
            }
            return source;
        }});
    }

    public OnDataChange onDataChange;

    public void setOnDataChange(OnDataChange onDataChange) {
        this.onDataChange = onDataChange;
    }

    public interface OnDataChange {
        void onDataChange();
    }
}
