/*
 * Shows one vertical bar per team level. Each bar's height is its count divided by a total
 * supplied through setSum, scaled to an 80dp cap.
 */
package com.quaranex.hjw.ui.main.adapter;

import android.view.View;

import com.zenlenix.f.frame.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.GroupBean;

import java.math.BigDecimal;

/**
 * 文件描述：团队管理的首页适配器
 */

public class GroupAdapter extends BaseQuickAdapter<GroupBean, BaseViewHolder> {
    private int maxHeight;
    private int sum;

    public GroupAdapter() {
        super(R.layout.main_item_group, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBean item) {
        maxHeight = ScreenUtil.dp2px(mContext, 80);
        // Splits the level name after its first two characters onto two lines, so every name must
        // be at least two characters long.
        helper.setText(R.id.tv_name,
                item.getAgencyLevelName().substring(0, 2) + "\n" + item.getAgencyLevelName().substring(2));
        helper.setText(R.id.tv_num, item.getCount() + "");
        // The ratio is rounded up to four decimals and then multiplied by the cap. For example,
        // count 3 of sum 8 gives 0.375; on a screen where 80dp is 240px, the bar is 90px.
        BigDecimal multiply = BigDecimal.valueOf(item.getCount()).divide
                (BigDecimal.valueOf(sum), 4, BigDecimal.ROUND_CEILING)
                .multiply(BigDecimal.valueOf(maxHeight));
        int processHeight = multiply.intValue();
        int minProcessHeight = ScreenUtil.dp2px(mContext, 12);
        // Bars never drop below 12dp, so a zero count still shows a stub.
        processHeight = processHeight <= minProcessHeight ? minProcessHeight : processHeight;
        View processView = helper.getView(R.id.v_process);
        processView.getLayoutParams().height = processHeight;
    }

    public void setSum(int sum) {
        // A sum of zero or less becomes 1, which keeps the divisor in convert nonzero.
        this.sum = sum <= 0 ? 1 : sum;
    }
}
