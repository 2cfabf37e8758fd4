/*
 * Binds help center rows, showing only the title, run through EmptyUtil.checkString, in the shared
 * news item layout that the legal terms list also uses.
 */
package com.quaranex.hjw.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.HelpCenterListBean;

/**
 * 帮助中心列表
 */
public class HelpCenterAdapter extends BaseQuickAdapter<HelpCenterListBean, BaseViewHolder> {

    public HelpCenterAdapter() {
        super(R.layout.mine_item_news);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpCenterListBean item) {
        helper.setText(R.id.tv_item_title, EmptyUtil.checkString(item.getTitle()));
    }
}
