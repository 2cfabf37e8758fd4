/*
 * Renders one refund record per row: the payment way, the creation time formatted to minutes, a
 * refundable or not-refundable label whose colour follows moneyState, and the signed amount.
 */
package com.quaranex.hjw.ui.mine.adapter;

import android.widget.TextView;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.NumberUtil;
import com.zenlenix.f.frame.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.RefundListBean;

/**
 * 退款列表
 */

public class RefundListAdapter extends BaseQuickAdapter<RefundListBean, BaseViewHolder> {

    public RefundListAdapter() {
        super(R.layout.mine_item_refund_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundListBean item) {
        helper.setText(R.id.tv_item_title, EmptyUtil.checkString(item.getMoneyWay()));
        helper.setText(R.id.tv_item_time, TimeUtils.getFormatTime(item.getCreateTime(), TimeUtils.YYYY_MM_DD_HH_MM));
        TextView tv_item_sum = helper.getView(R.id.tv_item_sum);
        // Only moneyState 1 counts as refundable. Every other value, including unknown ones, gets
        // the unable label and the purple6 colour.
        if (item.getMoneyState() == 1) {
            helper.setText(R.id.tv_item_sum, R.string.refund_enable);
            tv_item_sum.setTextColor(mContext.getResources().getColor(R.color.purple2));
        } else {
            helper.setText(R.id.tv_item_sum, R.string.refund_unable);
            tv_item_sum.setTextColor(mContext.getResources().getColor(R.color.purple6));
        }

        // A plus sign is added only for positive amounts, so 12.5 becomes "+" before the formatted
        // value. Zero gets no prefix, and a negative amount shows exactly what the formatter
        // returns.
        helper.setText(R.id.tv_item_price, item.getMoney() > 0 ? "+" + NumberUtil.getDoubleString(item.getMoney()) :
                NumberUtil.getDoubleString(item.getMoney()));
    }
}
