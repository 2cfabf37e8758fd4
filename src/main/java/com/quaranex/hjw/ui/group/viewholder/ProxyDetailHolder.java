/*
 * View holder for a proxy detail page that shows personal and team business figures for a chosen
 * period. Both figure lists are indexed by period, entries 0, 1 and 2 feeding the 7-day, 30-day
 * and all-time choices, and the matching entry of Constant.PARAM_TIMES is kept in personalTime or
 * groupTime. Tapping either period label opens a picker popup, made once per section, whose choice
 * comes back to pickPersonaData or pickGroupData. Setting a list shows its 7-day figures at once.
 */
package com.quaranex.hjw.ui.group.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.NumberUtil;
import com.quaranex.hjw.Constant;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseViewHolder;
import com.quaranex.hjw.bean.ProxyDetailBean;
import com.quaranex.hjw.widget.dialog.PickerDatePopWindow;

import java.util.List;

/**
 * activity：代理列表活动详情
 * packageName：com.quaranex.hjw.ui.group.viewholder
 */
public class ProxyDetailHolder extends BaseViewHolder {
    @BindView(R.id.iv_new_header1)
    public ImageView ivNewHeader1;
    @BindView(R.id.iv_new_header2)
    public ImageView ivNewHeader2;
    @BindView(R.id.iv_new_header3)
    public ImageView ivNewHeader3;
    @BindView(R.id.tv_new_sum_people)
    public TextView tvNewSumPeople;
    @BindView(R.id.tv_new_proxy)
    public TextView tvNewProxy;
    @BindView(R.id.ll_new_proxy)
    public LinearLayout llNewProxy;

    @BindView(R.id.iv_header)
    public ImageView ivHeader;
    @BindView(R.id.ll_header)
    public LinearLayout llHeader;
    @BindView(R.id.tv_level_name)
    public TextView tvLevelName;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.ll_up_level)
    public LinearLayout llUpLevel;
    @BindView(R.id.tv_up_level)
    public TextView tvUpLevel;
    @BindView(R.id.tv_last_login_date)
    public TextView tvLastLoginDate;
    @BindView(R.id.iv_disable)
    public ImageView ivDisable;

    @BindView(R.id.tv_authorized)
    public TextView tvAuthorized;
    @BindView(R.id.ll_authorized)
    public LinearLayout llAuth;

    @BindView(R.id.tv_personal_purchase)
    public TextView tvPurchase;
    @BindView(R.id.ll_personal_purchase)
    public LinearLayout llPersonalPurchase;
    @BindView(R.id.tv_personal_retail)
    public TextView tvRetail;
    @BindView(R.id.ll_personal_retail)
    public LinearLayout llPersonalRetail;
    @BindView(R.id.tv_personal_pick_up_goods)
    public TextView tvPickUpGoods;
    @BindView(R.id.ll_personal_pick_up_goods)
    public LinearLayout llPersonalPickGoods;
    @BindView(R.id.tv_move_warehouse)
    public TextView tvMoveWarehouse;
    @BindView(R.id.ll_move_warehouse)
    public LinearLayout llMoveWarehouse;
    @BindView(R.id.tv_purchase_num)
    public TextView tvPurchaseNum;
    @BindView(R.id.ll_account_balance)
    public LinearLayout llAccountBalance;
    @BindView(R.id.tv_account_balance)
    public TextView tvAccountBalance;
    @BindView(R.id.ll_payment_sum)
    public LinearLayout llPaymentSum;
    @BindView(R.id.tv_sales_num)
    public TextView tvSalesNum;
    @BindView(R.id.tv_result_pick_date)
    public TextView tvResultPickDate;
    @BindView(R.id.tv_pick_date)
    public TextView tvGroupPickDate;

    @BindView(R.id.tv_retail)
    public TextView tvGroupRetail;
    @BindView(R.id.ll_group_retail)
    public LinearLayout llGroupRetail;
    @BindView(R.id.tv_pick_up_goods)
    public TextView tvGroupPickGoods;
    @BindView(R.id.ll_group_pick_up_goods)
    public LinearLayout llGroupPickGoods;
    @BindView(R.id.tv_balance_num)
    public TextView tvBalanceNum;
    @BindView(R.id.tv_sum_warehouse)
    public TextView tvSumWarehouse;
    @BindView(R.id.tv_sum_warehouse_icon)
    public TextView tvSumWarehouseIcon;
    @BindView(R.id.tv_warehouse_detail)
    public TextView tvSumWarehouseDetail;
    @BindView(R.id.ll_group)
    public LinearLayout llGroup;
    @BindView(R.id.tv_group_num)
    public TextView tvGroupNum;
    @BindView(R.id.btn_four_key_back)
    public Button btnFourKeyBack;


    /**
     * Period picker popups, one per section, created on the first tap of their label and reused
     * afterwards.
     */
    private PickerDatePopWindow personalWindow;
    private PickerDatePopWindow groupWindow;
    /**
     * Figure lists indexed by period; the all-time choice reads index 2, so three entries are
     * needed to pick every period without an IndexOutOfBoundsException.
     */
    private List<ProxyDetailBean.BusinessBean> businessBeans;
    private List<ProxyDetailBean.TeamBusinessBean> teamBusinessBeans;

    /**
     * Current period parameter of each section, readable from outside; both start at the 7-day
     * value PARAM_TIMES[0].
     */
    public String personalTime = Constant.PARAM_TIMES[0];
    public String groupTime = Constant.PARAM_TIMES[0];

    /**
     * Radio id of the last period picked.
     */
    private int personalCheckedId;
    private int groupCheckedId;

    public ProxyDetailHolder(View itemView, Context mContext) {
        super(itemView, mContext);
    }

    /**
     * Stores the list and shows its 7-day entry right away; if EmptyUtil reports the list empty,
     * the pick returns early and the figures keep their old text.
     */
    public void setPersonalList(List<ProxyDetailBean.BusinessBean> businessBeans) {
        this.businessBeans = businessBeans;
        pickPersonaData(R.id.rb_7_day);
    }

    public void setTeamBusinessBeans(List<ProxyDetailBean.TeamBusinessBean> teamBusinessBeans) {
        this.teamBusinessBeans = teamBusinessBeans;
        pickGroupData(R.id.rb_7_day);
    }

    public void pickPersonaData(int checkedId) {
        // Returns before any field changes when the list is empty, so personalTime and the label
        // keep their earlier values; an id outside the three radio ids only updates
        // personalCheckedId.
        if (EmptyUtil.isEmpty(businessBeans)) return;
        personalCheckedId = checkedId;
        switch (checkedId) {
            case R.id.rb_7_day:
                personalTime = Constant.PARAM_TIMES[0];
                // Picking rb_30_day instead reads businessBeans.get(1), sets personalTime to
                // PARAM_TIMES[1] and the label to the 30-day string.
                setPersonalData(businessBeans.get(0));
                tvResultPickDate.setText(R.string.day_7);
                break;
            case R.id.rb_30_day:
                personalTime = Constant.PARAM_TIMES[1];
                setPersonalData(businessBeans.get(1));
                tvResultPickDate.setText(R.string.day_30);
                break;
            case R.id.rb_all_day:
                personalTime = Constant.PARAM_TIMES[2];
                setPersonalData(businessBeans.get(2));
                tvResultPickDate.setText(R.string.all);
                break;

        }
    }

    public void pickGroupData(int checkedId) {
        // Same period mapping as pickPersonaData, applied to the team list, groupTime and the team
        // date label.
        if (EmptyUtil.isEmpty(teamBusinessBeans)) return;
        personalCheckedId = checkedId;
        switch (checkedId) {
            case R.id.rb_7_day:
                groupTime = Constant.PARAM_TIMES[0];
                setGroupData(teamBusinessBeans.get(0));
                tvGroupPickDate.setText(R.string.day_7);
                break;
            case R.id.rb_30_day:
                groupTime = Constant.PARAM_TIMES[1];
                setGroupData(teamBusinessBeans.get(1));
                tvGroupPickDate.setText(R.string.day_30);
                break;
            case R.id.rb_all_day:
                groupTime = Constant.PARAM_TIMES[2];
                setGroupData(teamBusinessBeans.get(2));
                tvGroupPickDate.setText(R.string.all);
                break;
        }
    }

    /**
     * Counts are shown as plain integers through String.valueOf, while the purchase and sales
     * amounts are formatted by NumberUtil.getDoubleString.
     */
    private void setPersonalData(ProxyDetailBean.BusinessBean businessBean) {
        tvPurchase.setText(String.valueOf(businessBean.getBuyNum()));
        tvRetail.setText(String.valueOf(businessBean.getSalesNum()));
        tvPickUpGoods.setText(String.valueOf(businessBean.getGetNum()));
        tvMoveWarehouse.setText(String.valueOf(businessBean.getMoveNum()));
        tvPurchaseNum.setText(NumberUtil.getDoubleString(businessBean.getBuyPrice()));
        tvSalesNum.setText(NumberUtil.getDoubleString(businessBean.getSalesPrice()));
    }

    /**
     * Team figures also fill the new-proxy and upgrade counters shown in the header area.
     */
    private void setGroupData(ProxyDetailBean.TeamBusinessBean groupBean) {
        tvGroupRetail.setText(String.valueOf(groupBean.getSalesNum()));
        tvGroupPickGoods.setText(String.valueOf(groupBean.getGetNum()));
        tvNewProxy.setText(String.valueOf(groupBean.getNewAgencyNum()));
        tvUpLevel.setText(String.valueOf(groupBean.getUpgradeNum()));
    }

    /**
     * Each label has its own popup so the two sections keep separate listeners and selections.
     */
    @OnClick({R.id.tv_result_pick_date, R.id.tv_pick_date})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_result_pick_date:
                if (personalWindow == null) {
                    personalWindow = PickerDatePopWindow.getInstance(mContext);
                    personalWindow.setOnPickerDateListener(this::pickPersonaData);
                }
                // The popup opens anchored below the label that was tapped.
                personalWindow.showAsDropDown(tvResultPickDate);
                break;
            case R.id.tv_pick_date:
                if (groupWindow == null) {
                    groupWindow = PickerDatePopWindow.getInstance(mContext);
                    groupWindow.setOnPickerDateListener(this::pickGroupData);
                }
                groupWindow.showAsDropDown(tvGroupPickDate);
                break;
        }
    }
}
