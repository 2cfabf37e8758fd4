/*
 * Renders warehouse movement history entries, each with a tag letter, counterpart names, time,
 * record number, total quantity and a nested list of its products. The adapter-wide type field
 * picks one of two layouts for every row, and depotType 5 swaps which of the higher- or
 * lower-level names are shown. Product rows go to a MoveWarehouseSubListAdapter that is created
 * once per row view and refilled on later binds. Tapping a product opens an H5 page for it.
 */
package com.quaranex.hjw.ui.warehouse.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.f.frame.common.BaseConstant;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.zenlenix.f.frame.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.Constant;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.MoveWarehouseHistoryBean;
import com.quaranex.hjw.ui.common.activity.H5Activity;
import com.quaranex.hjw.utils.TextDrawUtils;

import java.util.List;

public class MoveWarehouseHistoryAdapter extends BaseQuickAdapter<MoveWarehouseHistoryBean.ItemsBean, BaseViewHolder> {

    private int type;
    /**
     * Every nested product list shares this pool, so sub-item views scrolled out in one row can be
     * reused in another.
     */
    private RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    public MoveWarehouseHistoryAdapter() {
        super(R.layout.warehouse_item_move_history);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions, List<Object> payloads) {
        super.onBindViewHolder(holder, positions, payloads);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoveWarehouseHistoryBean.ItemsBean item) {
        // Takes the first character of the WAREHOUSE_DETAIL entry for this depotType, so that
        // entry must exist and be non-empty.
        helper.setText(R.id.iv_tag, Constant.WAREHOUSE_DETAIL.get(item.getDepotType()).substring(0, 1));

        TextView tvActionType = helper.getView(R.id.tv_action_type);
        // In type 1, depotType 5 shows the lower-level names and every other depotType shows the
        // higher-level ones. The else branch mirrors this and also styles the name as a purple
        // framed button reported as a child click.
        if (type == 1) {
            if (item.getDepotType() == 5) {
                helper.setText(R.id.tv_action_name, EmptyUtil.checkString(item.getLowLevelName()));
                helper.setText(R.id.tv_action_name1, EmptyUtil.checkString(item.getLowAgencyLevelName()));
            } else {
                helper.setText(R.id.tv_action_name, EmptyUtil.checkString(item.getHigherLevelName()));
                helper.setText(R.id.tv_action_name1, EmptyUtil.checkString(item.getHigherAgencyLevelName()));
            }
            tvActionType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_left, 0);

            TextView tvStatus = helper.getView(R.id.tv_status);
            tvStatus.setVisibility(View.VISIBLE);
        } else {
            TextView tvName = helper.getView(R.id.tv_action_name);
            tvName.setBackgroundResource(R.drawable.bg_purple_frame_radius_2dp_selector);
            tvName.setTextColor(mContext.getResources().getColor(R.color.purple2));
            helper.addOnClickListener(R.id.tv_action_name);
            tvActionType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.operation_point, 0);
            if (item.getDepotType() == 5) {
                helper.setText(R.id.tv_action_name, EmptyUtil.checkString(item.getHigherLevelName()));
                helper.setText(R.id.tv_action_name1, EmptyUtil.checkString(item.getHigherAgencyLevelName()));
            } else {
                helper.setText(R.id.tv_action_name, EmptyUtil.checkString(item.getLowLevelName()));
                helper.setText(R.id.tv_action_name1, EmptyUtil.checkString(item.getLowAgencyLevelName()));
            }
        }

        helper.setText(R.id.tv_order_num, TimeUtils.getFormatTime(item.getCreateTime(), TimeUtils.YYYY_MM_DD_HH_MM));
        helper.setText(R.id.tv_order_time, EmptyUtil.checkString(item.getDepotNumber()));

        TextView tvSum = helper.getView(R.id.tv_sum);
        // Math.abs drops the sign, so totals of -12 and 12 both read "12", highlighted in purple2
        // at 18dp.
        tvSum.setText(TextDrawUtils.getTextSpan(mContext, mContext.getResources().getColor(R.color.purple2), ScreenUtil.dp2px(mContext, 18f),
                mContext.getString(R.string.goods_sum, String.valueOf(Math.abs(item.getTotalCount()))), new String[]{String.valueOf(Math.abs(item.getTotalCount()))}));
        // 设置商品列表
        RecyclerView recyclerView = helper.getView(R.id.rv_content);
        // The first bind of a row view builds its nested list. Later binds of the same recycled
        // view only replace the data, which keeps one adapter per view.
        if (recyclerView.getAdapter() == null){
            MoveWarehouseSubListAdapter adapter = new MoveWarehouseSubListAdapter(item.getProds());
            recyclerView.setRecycledViewPool(recycledViewPool);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(adapter);
            // Reads the product through adapter1.getItem, so after setNewData a click still
            // resolves against the row's current products.
            adapter.setOnItemClickListener((adapter1, view, position) ->
                    H5Activity.startIntent(mContext, BaseConstant.getUrl(String.format("proshow/%s",
                            EmptyUtil.checkString(((MoveWarehouseHistoryBean.ItemsBean.ProdsBean) adapter1.getItem(position)).getProductItemId())))));
        }else {
            ((MoveWarehouseSubListAdapter) recyclerView.getAdapter()).setNewData(item.getProds());
        }
    }

    public int getType() {
        return type;
    }

    /**
     * Applies to every row alike and is read on each bind, so set it before binding or refresh the
     * list afterwards.
     */
    public void setType(int type) {
        this.type = type;
    }
}
