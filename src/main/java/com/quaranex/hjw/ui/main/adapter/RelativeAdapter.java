/*
 * Binds each RelativeBean into a close-relationship row for the statistics screen: a circular
 * avatar loaded through ImageLoader, plus level name, certified name and remark, every text passed
 * through EmptyUtil.checkString.
 */
package com.quaranex.hjw.ui.main.adapter;

import android.widget.ImageView;

import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.RelativeBean;

/**
 * 文件描述：数据统计的密切联系人适配器
 */

public class RelativeAdapter extends BaseQuickAdapter<RelativeBean, BaseViewHolder> {

    public RelativeAdapter() {
        // Shares its layout with GroupExcellentAdapter, so both adapters depend on the same view
        // ids.
        super(R.layout.main_item_home_close_relationship, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelativeBean item) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        ImageLoader.load(ivHead, EmptyUtil.checkString(item.getHeadImg()), ImageLoader.circleConfig);
        helper.setText(R.id.tv_relative_name, EmptyUtil.checkString(item.getAgencyLevelName()));
        helper.setText(R.id.tv_name, EmptyUtil.checkString(item.getRenzhengName()));
        helper.setText(R.id.tv_relative_info, EmptyUtil.checkString(item.getRemark()));
    }
}
