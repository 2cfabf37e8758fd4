/*
 * Shows four business counts (purchase, retail, pick-up, warehouse move) for the time range picked
 * in a radio group, and opens a detail screen for a tapped row. onCheckedChanged stores the
 * checked id and its time parameter, then pickData shows the matching list entry; setList stores
 * new data and reruns the same pick. A tapped row opens the detail screen with the time parameter
 * of the range currently checked.
 */
package com.quaranex.hjw.ui.main.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.NumberUtil;
import com.quaranex.hjw.Constant;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseViewHolder;
import com.quaranex.hjw.bean.BusinessBean;
import com.quaranex.hjw.ui.group.activity.ProxyResultActivity;

import java.util.List;

/**
 * 数据统计之日常业务
 */
public class DataStatisticsBusinessHolder extends BaseViewHolder implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv_purchase)
    TextView tvPurchase;
    @BindView(R.id.tv_retail)
    TextView tvRetail;
    @BindView(R.id.tv_pick_up_goods)
    TextView tvPickUpGoods;
    @BindView(R.id.tv_move_warehouse)
    TextView tvMoveWarehouse;
    @BindView(R.id.rg_time)
    RadioGroup radioGroup;

    /**
     * One entry per time range, in radio-button order: 7 days, 30 days, all.
     */
    private List<BusinessBean> businessBeans;
    public String personalTime = Constant.PARAM_TIMES[0];

    private int checkedId;

    public DataStatisticsBusinessHolder(View view, Context context) {
        super(view, context);
        // The listener is attached before check so that checking the 7-day button runs
        // onCheckedChanged and sets checkedId; with no data yet, pickData returns at once.
        radioGroup.setOnCheckedChangeListener(this);
        radioGroup.check(R.id.rb_7_day);
    }

    public void setList(List<BusinessBean> list) {
        this.businessBeans = list;
        pickData();
    }

    private void setData(BusinessBean businessBean) {
        tvPurchase.setText(NumberUtil.getNumberUnit(businessBean.getBuyNum()));
        tvRetail.setText(NumberUtil.getNumberUnit(businessBean.getSalesNum()));
        tvPickUpGoods.setText(NumberUtil.getNumberUnit(businessBean.getGetNum()));
        tvMoveWarehouse.setText(NumberUtil.getNumberUnit(businessBean.getMoveNum()));
    }

    @OnClick({R.id.ll_data_replenish, R.id.ll_data_retail, R.id.ll_data_pick_goods, R.id.ll_data_move_store})
    void onClick(View v) {
        // Each row passes its own type index, 0 to 3, with the current time parameter.
        switch (v.getId()) {
            case R.id.ll_data_replenish:
                ProxyResultActivity.startIntent(mContext, null, 0,  personalTime, null);
                break;
            case R.id.ll_data_retail:
                ProxyResultActivity.startIntent(mContext, null, 1,  personalTime, null);
                break;
            case R.id.ll_data_pick_goods:
                ProxyResultActivity.startIntent(mContext, null, 2,  personalTime, null);
                break;
            case R.id.ll_data_move_store:
                ProxyResultActivity.startIntent(mContext, null, 3,  personalTime, null);
                break;
        }
    }

    private void pickData() {
        // Null or empty data leaves the texts as they are; otherwise the entry at the selected
        // index must exist, so "all" needs at least three entries.
        if (EmptyUtil.isEmpty(businessBeans)) return;
        switch (checkedId) {
            case R.id.rb_7_day:
                setData(businessBeans.get(0));
                personalTime = Constant.PARAM_TIMES[0];
                break;
            case R.id.rb_30_day:
                setData(businessBeans.get(1));
                personalTime = Constant.PARAM_TIMES[1];
                break;
            case R.id.rb_all_day:
                setData(businessBeans.get(2));
                personalTime = Constant.PARAM_TIMES[2];
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        checkedId = checkId;
        // The button's position within the group indexes PARAM_TIMES, so that array must follow
        // the children's order: the second child gives PARAM_TIMES[1].
        personalTime = Constant.PARAM_TIMES[radioGroup.indexOfChild(radioGroup.findViewById(checkId))];//数据未到也记下所选时间段
        pickData();
    }
}
