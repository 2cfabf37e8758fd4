/*
 * Shows four result counts (upgrades, retail, goods picked up, new agencies) for one of three time
 * ranges and lets the user switch range from a date popup. setList stores a list whose indices 0,
 * 1 and 2 hold the 7-day, 30-day and all-time results. pickData then copies the chosen entry into
 * the text views and records the matching Constant.PARAM_TIMES value in time. time and checkedId
 * are shared state: the row clicks pass time to ProxyGroupResultActivity, and a later setList
 * reapplies the last chosen range.
 */
package com.quaranex.hjw.ui.main.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.NumberUtil;
import com.quaranex.hjw.Constant;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseViewHolder;
import com.quaranex.hjw.bean.GroupResultBean;
import com.quaranex.hjw.ui.group.activity.ProxyGroupResultActivity;
import com.quaranex.hjw.widget.dialog.PickerDatePopWindow;

import java.util.List;

public class GroupManageGroupResultHolder extends BaseViewHolder {
    @BindView(R.id.tv_retail)
    TextView tvRetail;
    @BindView(R.id.tv_pick_up_goods)
    TextView tvPickupGoods;
    @BindView(R.id.tv_new_proxy)
    TextView tvNewProxy;
    @BindView(R.id.tv_up_level)
    TextView tvUpLevel;
    @BindView(R.id.tv_pick_date)
    TextView tvPickDate;
    /**
     * pickData reads entries by fixed index, 0 for 7 days, 1 for 30 days and 2 for all time.
     */
    List<GroupResultBean> groupResultBeans;
    private PickerDatePopWindow pickerDatePopWindow;
    /**
     * Last range selected; it starts at 7 days and is reapplied whenever setList brings new data.
     */
    private int checkedId = R.id.rb_7_day;

    //0：7天 1：30天 2：全部
    private String time = Constant.PARAM_TIMES[0];

    public GroupManageGroupResultHolder(View view, Context context) {
        super(view, context);
    }

    public void setList(List<GroupResultBean> groupResultBeans) {
        this.groupResultBeans = groupResultBeans;
        pickData(checkedId);
    }

    @OnClick({R.id.ll_group_pick_up_goods, R.id.ll_group_retail, R.id.ll_new_proxy, R.id.ll_up_level})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_group_pick_up_goods:
                ProxyGroupResultActivity.startIntent(mContext, null, 1, time, null);
                break;
            case R.id.ll_new_proxy:
                ProxyGroupResultActivity.startIntent(mContext, null, 2, time, null);
                break;
            case R.id.ll_up_level:
                ProxyGroupResultActivity.startIntent(mContext, null, 3, time, null);
                break;
            case R.id.ll_group_retail:
                ProxyGroupResultActivity.startIntent(mContext, null, 0, time, null);
                break;
        }
    }

    /**
     * Each count goes through NumberUtil.getNumberUnit before display.
     */
    private void setData(GroupResultBean groupResultBean) {
        tvUpLevel.setText(NumberUtil.getNumberUnit(groupResultBean.getUpgradeNum()));
        tvRetail.setText(NumberUtil.getNumberUnit(groupResultBean.getSalesNum()));
        tvPickupGoods.setText(NumberUtil.getNumberUnit(groupResultBean.getGetNum()));
        tvNewProxy.setText(NumberUtil.getNumberUnit(groupResultBean.getNewAgencyNum()));
    }


    public void pickData(int checkedId) {
        // With no data yet, the method returns before storing checkedId. A range picked before
        // setList is therefore not remembered, and the next setList uses the earlier range.
        if (EmptyUtil.isEmpty(groupResultBeans)) {
            return;
        }
        this.checkedId = checkedId;
        // An id other than the three radio ids still updates checkedId but leaves the text views
        // and time unchanged.
        switch (checkedId) {
            case R.id.rb_all_day:
                setData(groupResultBeans.get(2));
                tvPickDate.setText(R.string.all);
                time = Constant.PARAM_TIMES[2];
                break;
            case R.id.rb_30_day:
                setData(groupResultBeans.get(1));
                tvPickDate.setText(R.string.day_30);
                time = Constant.PARAM_TIMES[1];
                break;
            case R.id.rb_7_day:
                setData(groupResultBeans.get(0));
                tvPickDate.setText(R.string.day_7);
                time = Constant.PARAM_TIMES[0];
                break;
        }
    }


    @OnClick(R.id.tv_pick_date)
    void onClick() {
        // The popup is created and its listener set only on the first tap. The listener feeds the
        // picked radio id back into pickData.
        if (pickerDatePopWindow == null) {
            pickerDatePopWindow = PickerDatePopWindow.getInstance(mContext);
            pickerDatePopWindow.setOnPickerDateListener(this::pickData);
        }
        pickerDatePopWindow.showAsDropDown(tvPickDate);
    }
}
