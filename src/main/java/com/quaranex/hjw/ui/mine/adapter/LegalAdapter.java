/*
 * Binds legal terms rows, showing only the title, run through EmptyUtil.checkString, in the same
 * news item layout as the help center list.
 */
package com.quaranex.hjw.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.LegalBean;

/**
 * 法律条款列表
 */
public class LegalAdapter extends BaseQuickAdapter<LegalBean, BaseViewHolder> {

    public LegalAdapter() {
        super(R.layout.mine_item_news);
    }

    @Override
    protected void convert(BaseViewHolder helper, LegalBean item) {
        helper.setText(R.id.tv_item_title, EmptyUtil.checkString(item.getTitle()));
    }
}
