/*
 * Shows the list of direct subordinates with an empty-state text, and opens the full team list
 * when the ll_directly_subordinate view is tapped. The adapter, its layout manager and the item
 * click handler are set up on the first setData, so the list has no adapter until data arrives;
 * later calls only pass new data and switch visibility.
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
import com.quaranex.hjw.bean.SubordinateListBean;
import com.quaranex.hjw.ui.group.activity.MyGroupListActivity;
import com.quaranex.hjw.ui.main.adapter.GroupMannerDirectlyAdapter;
import com.quaranex.hjw.utils.StateClickUtil;

import java.util.List;

/**
 * 组织管理 直属下级列表
 */
public class GroupManageDirectlyHolder extends BaseViewHolder {

    @BindView(R.id.rv_directly_subordinate)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private GroupMannerDirectlyAdapter groupMannerDirectlyAdapter;

    public GroupManageDirectlyHolder(View view, Context context) {
        super(view, context);
    }

    @OnClick(R.id.ll_directly_subordinate)
    void onClick() {
        mContext.startActivity(new Intent(mContext, MyGroupListActivity.class));
    }

    public void setData(List<SubordinateListBean> list) {
        // The null check makes the set-up run once, so repeat calls neither replace the adapter
        // nor add more listeners.
        if (groupMannerDirectlyAdapter == null) {
            groupMannerDirectlyAdapter = new GroupMannerDirectlyAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(groupMannerDirectlyAdapter);
            groupMannerDirectlyAdapter.setOnItemClickListener((adapter, view, position) -> {
                SubordinateListBean subordinateListBean = (SubordinateListBean) adapter.getItem(position);
                // The tapped item's renzhengState and account go to StateClickUtil.stateClick
                // together with the fixed argument 1.
                StateClickUtil.stateClick(mContext, subordinateListBean.getRenzhengState(), 1, subordinateListBean.getAccount());
            });
        }
        if (EmptyUtil.isEmpty(list)) {
            tvNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        // Also called for empty or null input, so the adapter is updated even while the list is
        // hidden.
        groupMannerDirectlyAdapter.setNewData(list);
    }
}
