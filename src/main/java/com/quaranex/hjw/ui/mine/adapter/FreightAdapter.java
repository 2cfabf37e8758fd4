/*
 * Binds account transaction rows for both the account details list and the payment history list.
 * Each row shows the money way, the creation time formatted with the YYYY_MM_DD_HH_MM pattern, the
 * pay way and a signed amount.
 */
package com.quaranex.hjw.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.NumberUtil;
import com.zenlenix.f.frame.utils.TimeUtils;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.FreightBean;

/**
 * 账户流水列表（账户明细、申请付款记录）
 */
public class FreightAdapter extends BaseQuickAdapter<FreightBean, BaseViewHolder> {

    public FreightAdapter() {
        super(R.layout.mine_item_freight);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreightBean item) {
        helper.setText(R.id.tv_item_title, EmptyUtil.checkString(item.getMoneyWay()));
        helper.setText(R.id.tv_item_time, TimeUtils.getFormatTime(item.getCreateTime(), TimeUtils.YYYY_MM_DD_HH_MM));
        helper.setText(R.id.tv_item_way, EmptyUtil.checkString(item.getPayWay()));
        // Only amounts above zero get an explicit plus sign: 12.5 shows as "+" followed by the
        // formatted 12.5, while zero and negative amounts show only the formatted value.
        helper.setText(R.id.tv_item_price, item.getMoney() > 0 ? "+" + NumberUtil.getDoubleString(item.getMoney()) :
                NumberUtil.getDoubleString(item.getMoney()));
    }
}
