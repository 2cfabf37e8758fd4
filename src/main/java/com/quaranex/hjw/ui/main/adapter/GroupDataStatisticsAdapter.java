/*
 * Lists team levels as horizontal bars whose width is each count relative to the largest count in
 * the current data. setNewData recomputes that maximum whenever the list is replaced, and convert
 * reads it for every row, so the largest count fills the whole 128dp.
 */
package com.quaranex.hjw.ui.main.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.GroupDataStatisticsBean;

import java.math.BigDecimal;
import java.util.List;

public class GroupDataStatisticsAdapter extends BaseQuickAdapter<GroupDataStatisticsBean.ItemsBean,
        BaseViewHolder> {
    /**
     * Never below 1, so the division in convert always has a nonzero divisor.
     */
    private int max = 1;//最大值，用来比较百分比

    public GroupDataStatisticsAdapter() {
        super(R.layout.main_item_group_data_statistics);
    }

    @Override
    public void setNewData(@Nullable List<GroupDataStatisticsBean.ItemsBean> data) {
        super.setNewData(data);
        //获取某一项的最大值
        max = 1;
        if (EmptyUtil.isEmpty(data)) {
            return;
        }
        for (GroupDataStatisticsBean.ItemsBean bean : data) {
            max = bean.getCount() > max ? bean.getCount() : max;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupDataStatisticsBean.ItemsBean item) {
        int maxWidth = ScreenUtil.dp2px(mContext, 128);
        int minWidth = ScreenUtil.dp2px(mContext, 12);
        helper.setText(R.id.tv_name, String.valueOf(item.getAgencyLevelName()));
        helper.setText(R.id.tv_num, String.valueOf(item.getCount()));
        helper.setText(R.id.tv_rate, item.getRate() + "%");
        View processView = helper.getView(R.id.v_process);
        // For example, with counts 5 and 20 the max is 20, so the row for 5 gets 0.25 of 128dp
        // (32dp) and the row for 20 gets the full width.
        BigDecimal multiply = BigDecimal.valueOf(item.getCount()).divide
                (BigDecimal.valueOf(max), 4, BigDecimal.ROUND_CEILING)
                .multiply(BigDecimal.valueOf(maxWidth));
        int processWidth = multiply.intValue();
        // Clamped to 12dp, so a zero count still shows a short bar.
        processWidth = processWidth <= minWidth ? minWidth : processWidth;
        processView.getLayoutParams().width = processWidth;
    }
}
