/*
 * Renders the home activity timeline: each ActionRecordBean becomes a row with connector lines, a
 * type icon, a time, HTML content and, for some log types, a styled related name. The row's
 * position decides which half of the vertical connector shows. logType sets the info-block styling
 * in convert and picks the icon through getImage. Taps on the related name are registered as child
 * clicks for the hosting screen to handle.
 */
package com.quaranex.hjw.ui.main.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.f.frame.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.ActionRecordBean;

/**
 * 文件描述：首页列表
 */

public class HomeAdapter extends BaseQuickAdapter<ActionRecordBean, BaseViewHolder> {

    public HomeAdapter() {
        super(R.layout.main_item_home_operate);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActionRecordBean item) {
        /*--------顶部竖条处理====begin--------*/
        View topView = helper.getView(R.id.v_top);
        View bottomView = helper.getView(R.id.v_bottom);
        // The first row hides the upper connector and the last row hides the lower one, so the
        // line starts and ends at the outer rows. With three items, index 0 hides top and index 2
        // hides bottom; a single item matches the first case and keeps its bottom line.
        if (getData().indexOf(item) == 0) {
            topView.setVisibility(View.INVISIBLE);
            bottomView.setVisibility(View.VISIBLE);
        } else if ((getData().indexOf(item) == getItemCount() - 1)) {
            topView.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.INVISIBLE);
        } else {
            topView.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);
        }
        /*--------顶部竖条处理====end--------*/

        int logType = item.getLogType();
        LinearLayout ll_action_info = helper.getView(R.id.ll_action_info);
        ImageView iv_action_proxy = helper.getView(R.id.iv_action_proxy);
        TextView tv_action_proxy_name = helper.getView(R.id.tv_action_proxy_name);
        // Types 1 to 3 and type 8 show the info block; every other type hides it.
        if (logType == 1 || logType == 2 || logType == 3) {//有经销商
            ll_action_info.setVisibility(View.VISIBLE);
            iv_action_proxy.setImageResource(R.drawable.operation_point);
            // Types 1 and 2 show the name as plain grey text on a transparent background, while
            // type 3 gives it a purple frame.
            if (logType == 1 || logType == 2) {//补货，零售没有经销商
                tv_action_proxy_name.setBackgroundResource(R.color.transparent);
                tv_action_proxy_name.setTextColor(mContext.getResources().getColor(R.color.body_text2));
            } else {//移库有经销商
                tv_action_proxy_name.setBackgroundResource(R.drawable.bg_purple_frame_radius_2dp_selector);
                tv_action_proxy_name.setTextColor(mContext.getResources().getColor(R.color.purple2));
            }
        } else if (logType == 8) {//上移业绩
            // Type 8 uses a left arrow instead of the operation point, together with the same
            // purple framed name.
            ll_action_info.setVisibility(View.VISIBLE);
            iv_action_proxy.setImageResource(R.drawable.ic_arrow_left);
            tv_action_proxy_name.setBackgroundResource(R.drawable.bg_purple_frame_radius_2dp_selector);
            tv_action_proxy_name.setTextColor(mContext.getResources().getColor(R.color.purple2));

        } else {
            ll_action_info.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_action_name, item.getLogTypeStr());
        helper.setText(R.id.tv_action_time, TimeUtils.getFormatTime(item.getCreateTime(), TimeUtils.YYYY_MM_DD_HH_MM));
        // The log content is treated as HTML and rendered through Html.fromHtml.
        helper.setText(R.id.tv_action_info, Html.fromHtml(item.getLogContent()));
        // The name is set for every type, even when its block is hidden.
        helper.setText(R.id.tv_action_proxy_name, item.getSjRenzhengName());
        TextView tv_action_name = helper.getView(R.id.tv_action_name);
        tv_action_name.setCompoundDrawablesWithIntrinsicBounds(getImage(item.getLogType()), 0, 0, 0);
        // Lets the hosting screen receive taps on the name through the adapter's child-click
        // callback.
        helper.addOnClickListener(R.id.tv_action_proxy_name);
    }

    /**
     * Maps logType to the action icon. Type 7 and any unlisted type, such as 8, fall back to the
     * open icon.
     */
    private int getImage(int logType) {
        int image = R.drawable.ic_action_open;
        if (logType == 1) {
            image = R.drawable.ic_pick_up;
        } else if (logType == 2) {
            image = R.drawable.ic_action_retail;
        } else if (logType == 3) {
            image = R.drawable.ic_action_move_stock;
        } else if (logType == 4) {
            image = R.drawable.ic_action_buy;
        } else if (logType == 5) {
            image = R.drawable.ic_action_out_payment;
        } else if (logType == 6) {
            image = R.drawable.ic_action_payment;
        } else if (logType == 7) {
            //保留默认图标
        } else if (logType == 71) {
            image = R.drawable.ic_verify_pass;
        } else if (logType == 72) {
            image = R.drawable.ic_verify_out;
        }
        return image;
    }
}
