/*
 * Binds GroupListBean rows for the group member list in one of two modes, chosen through either
 * constructor or setType. Each row gets a count, a name, a level name, a gender icon, a circular
 * avatar and a status badge. The badge is picked in a fixed order: disabled first, then
 * getRenzhengState 2, then 3, and otherwise it is hidden. In mode 1 a relation tag image is also
 * shown, and the direct label can appear for rows in state 2.
 */
package com.quaranex.hjw.ui.group.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.GroupListBean;

public class GroupListAdapter extends BaseQuickAdapter<GroupListBean, BaseViewHolder> {

    private int type = 0;//0：我的消费者列表 1：发货列表

    public GroupListAdapter() {
        super(R.layout.main_group_manage_item_directly);
        type = 0;
    }

    /**
     * Changing type affects only rows bound afterwards; rows already on screen keep their look
     * until they are rebound, for example by notifyDataSetChanged.
     */
    public void setType(int type) {
        this.type = type;
    }

    public GroupListAdapter(int type) {
        super(R.layout.main_group_manage_item_directly);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupListBean item) {
        helper.setText(R.id.tv_group_num, mContext.getString(R.string.group_num,"" + item.getAllLowUser()));
        helper.setText(R.id.tv_name, EmptyUtil.checkString(item.getRenzhengName()));
        helper.setText(R.id.tv_position, EmptyUtil.checkString(item.getAgencyLevelName()));
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvDirect = helper.getView(R.id.tv_direct);
        // The icon is cleared when sex is empty or equals the secrecy string. Any other value gets
        // ic_man if it matches the men string and ic_woman otherwise, so an unexpected value also
        // shows ic_woman.
        if (EmptyUtil.isEmpty(item.getUserSex()) || TextUtils.equals(mContext.getString(R.string.secrecy),item.getUserSex())) {
            tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, TextUtils.equals(mContext.getString(R.string.men), item.getUserSex()) ? R.drawable.ic_man : R.drawable.ic_woman, 0);
        }
        ImageView ivHeader = helper.getView(R.id.iv_header);
        ImageLoader.load(ivHeader, EmptyUtil.checkString(item.getHeadImg()), ImageLoader.circleConfig);
        TextView tvState = helper.getView(R.id.tv_state);
        // Reset to hidden first so a recycled row never keeps the direct label; only the state-2
        // branch in mode 1 turns it back on.
        tvDirect.setVisibility(View.GONE);
        // Only mode 1 touches iv_relative_tag: getIslower 1 picks ic_relative, and any other value
        // picks ic_cut_relative.
        if (type == 1) {
            ImageView ivRelativeTag = helper.getView(R.id.iv_relative_tag);
            ivRelativeTag.setVisibility(View.VISIBLE);
            ivRelativeTag.setImageResource(item.getIslower() == 1 ? R.drawable.ic_relative:R.drawable.ic_cut_relative);
        }
        // Disabled wins over every verification state: a row with getIsDisabled 1 and
        // getRenzhengState 2 shows only the disabled badge.
        if (item.getIsDisabled() == 1){//冻结
            tvState.setVisibility(View.VISIBLE);
            tvState.setText(R.string.no_disable);
            tvState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_no_disable,0,0,0);
            tvState.setTextColor(mContext.getResources().getColor(R.color.purple2));
        }else if (item.getRenzhengState() == 2){//待审核
            tvState.setText(R.string.wait_verify1);
            tvState.setVisibility(View.VISIBLE);
            //不可发货都是置灰的待审核 显示不可发货
            if (item.getIslower() == 0 && type == 1) {
                tvDirect.setVisibility(View.VISIBLE);
                tvState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_wait_verify_no_enable, 0, 0, 0);
                tvState.setTextColor(mContext.getResources().getColor(R.color.body_text2));
            }else {
                tvDirect.setVisibility(View.GONE);
                tvState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_wait_verify,0,0,0);
                tvState.setTextColor(mContext.getResources().getColor(R.color.purple2));
            }
        }else if (item.getRenzhengState() == 3){//已认证待审批
            tvState.setVisibility(View.VISIBLE);
            tvState.setText(R.string.verified_wait1);
            tvState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_wait_certification,0,0,0);
            tvState.setTextColor(mContext.getResources().getColor(R.color.body_text2));
        }else {//已认证
            tvState.setVisibility(View.GONE);
        }
    }
}
