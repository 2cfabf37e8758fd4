/*
 * Binds each direct subordinate into a row showing team size, certified name, level, a gender icon
 * beside the name, a circular avatar and a status label. The status label checks the disabled flag
 * first, then certification states 1 to 3, and hides itself for any other value.
 */
package com.quaranex.hjw.ui.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.SubordinateListBean;

/**
 * 文件描述：直接下线适配器
 */

public class GroupMannerDirectlyAdapter extends BaseQuickAdapter<SubordinateListBean, BaseViewHolder> {

	public GroupMannerDirectlyAdapter() {
		super(R.layout.main_group_manage_item_directly);
	}

	@Override
	protected void convert(BaseViewHolder helper, SubordinateListBean item) {
		// The subordinate count is formatted into the group_num string resource.
		helper.setText(R.id.tv_group_num, mContext.getString(R.string.group_num, item.getAllLowUser() + ""));
        helper.setText(R.id.tv_name, EmptyUtil.checkString(item.getRenzhengName()));
        helper.setText(R.id.tv_position, EmptyUtil.checkString(item.getAgencyLevelName()));
        TextView tv_name = helper.getView(R.id.tv_name);
        // Sex is compared with localized string resources, so a match needs the item value to
        // equal the text in the current resources. The secrecy value clears every drawable, which
        // also removes an icon left over from a recycled row.
        if (TextUtils.equals(mContext.getString(R.string.secrecy), item.getUserSex())) {
            tv_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            // Any value other than the men string, including null, gets the woman icon.
            tv_name.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    TextUtils.equals(mContext.getString(R.string.men), item.getUserSex()) ? R.drawable.ic_man : R.drawable.ic_woman,
                    0);
        }
        ImageView imageView = helper.getView(R.id.iv_header);
        ImageLoader.load(imageView, EmptyUtil.checkString(item.getHeadImg()), ImageLoader.circleConfig);
        TextView tvState = helper.getView(R.id.tv_state);
        // The disabled flag wins over certification state, so a disabled user in state 2 still
        // shows the disabled label.
        if (item.getIsDisabled() == 1) {
            tvState.setText(R.string.no_disable);
            tvState.setVisibility(View.VISIBLE);
            tvState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_no_disable, 0, 0, 0);
            tvState.setTextColor(mContext.getResources().getColor(R.color.purple2));
        } else if (item.getRenzhengState() == 1) {
            tvState.setText(R.string.wait_enable);
            tvState.setVisibility(View.VISIBLE);
            tvState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_wait_enable, 0, 0, 0);
            tvState.setTextColor(mContext.getResources().getColor(R.color.body_text2));
        } else if (item.getRenzhengState() == 2) {
            tvState.setText(R.string.wait_verify1);
            tvState.setVisibility(View.VISIBLE);
            tvState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_wait_verify, 0, 0, 0);
            tvState.setTextColor(mContext.getResources().getColor(R.color.purple2));
        } else if (item.getRenzhengState() == 3) {
            tvState.setVisibility(View.VISIBLE);
            tvState.setText(R.string.verified_wait1);
            tvState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_wait_certification, 0, 0, 0);
            tvState.setTextColor(mContext.getResources().getColor(R.color.body_text2));
        } else {
            tvState.setVisibility(View.GONE);
        }
	}
}
