/*
 * Binds warehouse movement records into cards: a tag and title from the label for the record's
 * depot type, order number, creation time, a counterpart section that depends on the depot type, a
 * nested product list and a signed total. Each card's inner RecyclerView gets its adapter on the
 * first bind, kept in the view's tag, so later binds of a recycled card only swap the product
 * data. Tapping an inner product opens an H5Activity page for that product.
 */
package com.quaranex.hjw.ui.group.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.f.frame.common.BaseConstant;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.zenlenix.f.frame.utils.TimeUtils;
import com.zenlenix.f.frame.view.widget.GridDividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.Constant;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.ProxyWarehouseBean;
import com.quaranex.hjw.ui.common.activity.H5Activity;
import com.quaranex.hjw.utils.TextDrawUtils;

/**
 * 代理仓库
 */
public class ProxyWarehouseAdapter extends BaseQuickAdapter<ProxyWarehouseBean.ItemsBean, BaseViewHolder> {

    /**
     * Name of the proxy whose warehouse is shown; when empty, type 5 records show the 'me' string
     * instead.
     */
    private String name;
    /**
     * Shared by every inner product list so their row views can be reused across cards.
     */
    private RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();

    public ProxyWarehouseAdapter(String name) {
        super(R.layout.group_item_proxy_warehouse);
        this.name = name;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProxyWarehouseBean.ItemsBean item) {
        String detail = Constant.WAREHOUSE_DETAIL.get(item.getDepotType());
        // The tag shows only the first character of the type label.
        helper.setText(R.id.iv_tag, detail.substring(0, 1));
        helper.setText(R.id.tv_order_title, mContext.getString(R.string.order_number, detail));
        helper.setText(R.id.tv_order_num, item.getDepotNumber());
        helper.setText(R.id.tv_order_time, TimeUtils.getFormatTime(item.getCreateTime(), TimeUtils.YYYY_MM_DD_HH_MM));
        LinearLayout llAction = helper.getView(R.id.ll_action);
        llAction.setVisibility(View.VISIBLE);
        TextView tvActionName = helper.getView(R.id.tv_action_name);
        TextView tvActionName1 = helper.getView(R.id.tv_action_name1);
        TextView tvActionLevelName = helper.getView(R.id.tv_action_level_name);
        TextView tvSum = helper.getView(R.id.tv_sum);
        // Rows are recycled, so the optional views are reset here and each depot-type branch turns
        // back on only what it uses; a type without a branch keeps the action row visible with an
        // empty name.
        tvActionName1.setVisibility(View.GONE);
        tvActionLevelName.setVisibility(View.GONE);
        tvActionName.setText("");
        if (item.getDepotType() == 1) {
            helper.setText(R.id.tv_action_type, R.string.move_people);
            tvActionName.setText(EmptyUtil.checkString(item.getLowLevelName()));
            tvActionLevelName.setText(EmptyUtil.checkString(item.getLowAgencyLevelName()));
            tvActionLevelName.setVisibility(View.VISIBLE);
        } else if (item.getDepotType() == 2 || item.getDepotType() == 6) {
            // Types 2 and 6 have no counterpart, so the whole action row is hidden.
            llAction.setVisibility(View.GONE);
        } else if (item.getDepotType() == 3) {
            helper.setText(R.id.tv_action_type, R.string.receiver);
            tvActionName.setText(EmptyUtil.checkString(item.getConsignee()));
        } else if (item.getDepotType() == 4) {
            helper.setText(R.id.tv_action_type, R.string.receiver);
            tvActionName.setText(EmptyUtil.checkString(item.getConsignee()));
        } else if (item.getDepotType() == 5) {
            helper.setText(R.id.tv_action_type, R.string.party_proxy);
            tvActionName.setText(EmptyUtil.isEmpty(name) ? mContext.getString(R.string.me) : name);
            tvActionName1.setVisibility(View.VISIBLE);
            tvActionName1.setText(EmptyUtil.checkString(item.getLowLevelName()));
            tvActionLevelName.setText(EmptyUtil.checkString(item.getLowAgencyLevelName()));
            tvActionLevelName.setVisibility(View.VISIBLE);
            // Arrow direction follows the sign of the total: a positive total gets the left arrow,
            // zero or negative the right arrow.
            if (item.getTotalCount() > 0) {
                tvActionName1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_left_arrow, 0, 0, 0);
            } else {
                tvActionName1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_right_arrow, 0, 0, 0);
            }
        }
        RecyclerView rvContent = helper.getView(R.id.rv_content);
        // A null tag means this card's inner list has not been set up yet, so the configuration
        // below runs once per card view.
        if (rvContent.getTag() == null) {
            rvContent.setRecycledViewPool(pool);
            rvContent.setNestedScrollingEnabled(false);
            rvContent.setHasFixedSize(true);
            rvContent.setLayoutManager(new LinearLayoutManager(mContext));
            rvContent.addItemDecoration(new GridDividerDecoration(mContext, ScreenUtil.dp2px(mContext, 1),
                    mContext.getResources().getColor(R.color.background)));
            ProxyWarehouseSubListAdapter warehouseSubListAdapter = new ProxyWarehouseSubListAdapter(item.getProds());
            // Storing the adapter in the tag lets later binds reach it with setNewData instead of
            // rebuilding the list.
            rvContent.setTag(warehouseSubListAdapter);
            rvContent.setAdapter(warehouseSubListAdapter);
            warehouseSubListAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The page URL is "proshow/" plus the tapped product's item id, read from the
                // adapter at the clicked position so it follows the data currently shown.
                H5Activity.startIntent(mContext, BaseConstant.getUrl(String.format(
                        "proshow/%s", EmptyUtil.checkString(((ProxyWarehouseBean.ItemsBean.ProdsBean) adapter
                                .getItem(position)).getProductItemId()))));
            });
        } else {
            ((ProxyWarehouseSubListAdapter) rvContent.getTag()).setNewData(item.getProds());
        }
        // Unlike the product rows, zero gets no sign here: 3 shows as "+3", 0 as "0", -2 as "-2".
        String count = item.getTotalCount() > 0 ? "+" + item.getTotalCount() : String.valueOf(item.getTotalCount());
        tvSum.setText(TextDrawUtils.getTextSpan(mContext, mContext.getResources().getColor(R.color.purple2),
                ScreenUtil.dp2px(mContext, 18), mContext.getString(R.string.sum_quantity, count), count));
    }
}
