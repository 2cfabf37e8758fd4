/*
 * Shows each stored search term as a plain text row.
 */
package com.quaranex.hjw.ui.group.adapter;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;

/**
 * 搜索代理历史
 */
public class SearchProxyHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchProxyHistoryAdapter() {
        super(R.layout.group_item_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Binding stops without setting text when the adapter has no context; null terms otherwise
        // go through checkString.
        if (mContext == null) {
            return;
        }
        helper.setText(R.id.tv_content, EmptyUtil.checkString(item));
    }
}
