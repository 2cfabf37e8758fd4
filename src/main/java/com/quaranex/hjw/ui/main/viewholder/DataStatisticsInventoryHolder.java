/*
 * Shows the top three inventory products as a pie chart plus a row each for count and name, or an
 * empty-state image when there is no data. setData pads the list to three entries, passes counts,
 * names and fixed colours to PercentPieView, and hides the row of any entry whose product name is
 * empty.
 */
package com.quaranex.hjw.ui.main.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseViewHolder;
import com.quaranex.hjw.bean.InventoryBean;
import com.quaranex.hjw.widget.pieview.PercentPieView;

import java.util.List;

/**
 * 数据统计之库存
 */
public class DataStatisticsInventoryHolder extends BaseViewHolder {

    @BindView(R.id.tv_goods_num1)
    TextView tvNum1;
    @BindView(R.id.tv_goods_name1)
    TextView tvName1;
    @BindView(R.id.tv_goods_num2)
    TextView tvNum2;
    @BindView(R.id.tv_goods_name2)
    TextView tvName2;
    @BindView(R.id.tv_goods_num3)
    TextView tvNum3;
    @BindView(R.id.tv_goods_name3)
    TextView tvName3;
    @BindView(R.id.ll_data_content)
    LinearLayout llDataContent;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.ppv_chart)
    PercentPieView percentPieView;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;

    public DataStatisticsInventoryHolder(View view, Context context) {
        super(view, context);
    }

    /**
     * One colour per chart slice, in the same order as the three counts and names passed to the
     * chart.
     */
    int[] colors = {mContext.getResources().getColor(R.color.pink_red), mContext.getResources().getColor(R.color.purple1), mContext.getResources().getColor(R.color.bg_blue)};

    public void setData(List<InventoryBean> list) {
        if (EmptyUtil.isEmpty(list)) {
            llDataContent.setVisibility(View.GONE);
            ivNoData.setVisibility(View.VISIBLE);
            percentPieView.setVisibility(View.GONE);
            return;
        } else {
            llDataContent.setVisibility(View.VISIBLE);
            ivNoData.setVisibility(View.GONE);
            percentPieView.setVisibility(View.VISIBLE);
        }
        int l = list.size();
        // Pads with blank InventoryBean items until three exist, adding them to the caller's own
        // list. With two items one blank is appended; with five nothing is added and only the
        // first three are used.
        for (int i = 3; i > l; i--) {
            list.add(new InventoryBean());
        }
        int[] datas = new int[3];
        String[] names = new String[3];
        for (int i = 0; i < 3; i++) {
            datas[i] = list.get(i).getCount();
            names[i] = EmptyUtil.checkString(list.get(i).getProductName());
        }
        percentPieView.setData(datas, names, colors);
        // A padded entry has no product name, so its row is hidden while its slice still goes to
        // the chart with whatever count a blank InventoryBean reports.
        if (EmptyUtil.isEmpty(list.get(0).getProductName())) {
            ll1.setVisibility(View.GONE);
        } else {
            tvNum1.setText(String.valueOf(list.get(0).getCount()));
            tvName1.setText(EmptyUtil.checkString(list.get(0).getProductName()));
            ll1.setVisibility(View.VISIBLE);
        }
        if (EmptyUtil.isEmpty(list.get(1).getProductName())) {
            ll2.setVisibility(View.GONE);
        } else {
            tvNum2.setText(String.valueOf(list.get(1).getCount()));
            tvName2.setText(EmptyUtil.checkString(list.get(1).getProductName()));
            ll2.setVisibility(View.VISIBLE);
        }
        if (EmptyUtil.isEmpty(list.get(2).getProductName())) {
            ll3.setVisibility(View.GONE);
        } else {
            tvNum3.setText(String.valueOf(list.get(2).getCount()));
            tvName3.setText(EmptyUtil.checkString(list.get(2).getProductName()));
            ll3.setVisibility(View.VISIBLE);
        }

    }
}
