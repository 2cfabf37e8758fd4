/*
 * Renders one row per GroupLevelBean: a level label built from two sized spans, the level name,
 * and a highlight that depends on whether getRenzhengName is empty.
 */
package com.quaranex.hjw.ui.group.adapter;

import android.widget.TextView;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.GroupLevelBean;
import com.quaranex.hjw.utils.TextDrawUtils;

public class GroupLevelAdapter extends BaseQuickAdapter<GroupLevelBean,BaseViewHolder>{

    public GroupLevelAdapter() {
        super(R.layout.group_item_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupLevelBean item) {
        TextView tvLevel = helper.getView(R.id.tv_level);
        // setText starts the label fresh with the 14dp "Lv." span, so the append below adds only
        // one 18dp number span; without the reset a recycled row would keep growing. For level 3
        // the view holds "Lv." followed by "3".
        tvLevel.setText(TextDrawUtils.getTextSpan(mContext, ScreenUtil.dp2px(mContext,14),"Lv.", "L"));
        tvLevel.append(TextDrawUtils.getTextSpan(mContext, ScreenUtil.dp2px(mContext,18),String.valueOf(item.getLevel()), String.valueOf(item.getLevel())));

        TextView tvLevelName = helper.getView(R.id.tv_level_name);
        TextView tvName = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_level_name, EmptyUtil.checkString(item.getName()));
        // Both branches set the colors, the selection and the tvName text, because a recycled row
        // may still hold the other branch's state.
        if (EmptyUtil.isEmpty(item.getRenzhengName())){
            tvLevelName.setTextColor(mContext.getResources().getColor(R.color.body_text2));
            tvName.setTextColor(mContext.getResources().getColor(R.color.body_text2));
            tvLevel.setSelected(false);
            tvName.setText("");
        }else {
            tvLevel.setSelected(true);
            tvLevelName.setTextColor(mContext.getResources().getColor(R.color.body_text4));
            tvName.setTextColor(mContext.getResources().getColor(R.color.body_text4));
            tvName.setText(item.getRenzhengName());
        }
    }
}
