/*
 * Binds each ProxyGroupUpLevelListBean as an upgrade record: the name, the creation date formatted
 * with YYYY_MM_DD, the new and old agency level names, and a circular avatar.
 */
package com.quaranex.hjw.ui.group.adapter;

import android.widget.ImageView;

import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.ProxyGroupUpLevelListBean;

public class ProxyGroupUpLevelAdapter extends BaseQuickAdapter<ProxyGroupUpLevelListBean, BaseViewHolder> {

    public ProxyGroupUpLevelAdapter() {
        super(R.layout.group_item_proxy_up_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProxyGroupUpLevelListBean item) {
        helper.setText(R.id.tv_name, EmptyUtil.checkString(item.getRenzhengName()));
        helper.setText(R.id.tv_time,TimeUtils.getFormatTime(item.getCreateTime(),TimeUtils.YYYY_MM_DD));
        // The new level goes to tv_level_name1 and the old one to tv_level_name2; swapping these
        // getters would reverse the order shown in the row.
        helper.setText(R.id.tv_level_name1,EmptyUtil.checkString(item.getNewAgencyLevelName()));
        helper.setText(R.id.tv_level_name2,EmptyUtil.checkString(item.getOldAgencyLevelName()));
        ImageView ivHeader = helper.getView(R.id.iv_header);
        ImageLoader.load(ivHeader,EmptyUtil.checkString(item.getHeadImg()),ImageLoader.circleConfig);
    }
}
