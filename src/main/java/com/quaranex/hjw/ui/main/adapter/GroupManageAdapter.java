/*
 * Inflates the team row layout for each BannerBean; convert leaves every view as the layout
 * defines it.
 */
package com.quaranex.hjw.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.BannerBean;

/**
 * 文件描述：团队管理适配器
 */

public class GroupManageAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {

	public GroupManageAdapter() {
		super(R.layout.main_item_group);
	}

	@Override
	protected void convert(BaseViewHolder helper, BannerBean item) {

	}
}
