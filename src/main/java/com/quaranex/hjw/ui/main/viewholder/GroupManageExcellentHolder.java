/*
 * Shows a list of ExcellentBean entries in a RecyclerView, or a no-data text when the list is null
 * or empty, and opens MyGroupListActivity when the all-subordinate row is tapped. setData builds
 * the adapter, layout manager and row click handler on its first call and reuses them afterwards.
 * The RecyclerView and TextView fields must be bound before setData runs, since it dereferences
 * both.
 */
package com.quaranex.hjw.ui.main.viewholder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseViewHolder;
import com.quaranex.hjw.bean.ExcellentBean;
import com.quaranex.hjw.ui.group.activity.MyGroupListActivity;
import com.quaranex.hjw.ui.main.adapter.GroupExcellentAdapter;
import com.quaranex.hjw.utils.StateClickUtil;

import java.util.List;

public class GroupManageExcellentHolder extends BaseViewHolder {

    @BindView(R.id.rv_relative)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private GroupExcellentAdapter groupExcellentAdapter;

    public GroupManageExcellentHolder(View view, Context context) {
        super(view, context);
    }

    public void setData(List<ExcellentBean> list) {
        // The adapter, layout manager and click listener are set up only once; later calls only
        // change visibility and swap the data.
        if (groupExcellentAdapter == null) {
            groupExcellentAdapter = new GroupExcellentAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(groupExcellentAdapter);
            groupExcellentAdapter.setOnItemClickListener((adapter, view, position) -> {
                ExcellentBean bean = (ExcellentBean) adapter.getItem(position);
                // A row tap passes the tapped bean's account to StateClickUtil, together with the
                // fixed arguments 100 and 1.
                StateClickUtil.stateClick(mContext, 100, 1, bean.getAccount());
            });
        }

        // A null or empty list shows tvNoData and hides the list; the adapter is still handed the
        // list below in both branches.
        if (EmptyUtil.isEmpty(list)) {
            tvNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        groupExcellentAdapter.setNewData(list);
    }


    /**
     * The whole all-subordinate row opens the group list; this handler takes no View because only
     * one id is bound to it.
     */
    @OnClick(R.id.ll_all_subordinate)
    void onClick() {
        mContext.startActivity(new Intent(mContext, MyGroupListActivity.class));
    }
}
