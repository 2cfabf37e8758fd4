/*
 * Shows team counts in a horizontal list and opens the team list screen when any item is tapped.
 * setData picks the empty-state visibility, then hands GroupAdapter the largest count and the
 * list.
 */
package com.quaranex.hjw.ui.main.viewholder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseViewHolder;
import com.quaranex.hjw.bean.GroupBean;
import com.quaranex.hjw.ui.group.activity.MyGroupListActivity;
import com.quaranex.hjw.ui.main.adapter.GroupAdapter;

import java.util.List;

/**
 * 数据统计之团队
 */
public class DataStatisticsGroupHolder extends BaseViewHolder {

    private GroupAdapter groupAdapter = new GroupAdapter();
    @BindView(R.id.rv_group)
    RecyclerView rvGroup;
    @BindView(R.id.ll_group_no_data)
    View vNoData;

    public DataStatisticsGroupHolder(View view, Context context) {
        super(view, context);

        rvGroup.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvGroup.setAdapter(groupAdapter);
        rvGroup.setNestedScrollingEnabled(false);

        // Every item opens the same screen; the position is not used.
        groupAdapter.setOnItemClickListener((adapter, view1, position) -> {
            MyGroupListActivity.startIntent(mContext, null, null);
        });
    }

    public void setData(List<GroupBean> list) {
        if (EmptyUtil.isEmpty(list)) {
            vNoData.setVisibility(View.VISIBLE);
            return;
        }
        // A single entry still shows the no-data view while the list is filled as well.
        if (list.size() == 1) {
            vNoData.setVisibility(View.VISIBLE);
        } else {
            vNoData.setVisibility(View.GONE);
        }
        // sum ends as the largest count, not a total: counts 3, 7 and 5 give 7; all zeros give 0,
        // which is raised to 1 so the adapter never receives zero.
        int sum = 0;
        for (GroupBean item : list) {
            if (sum < item.getCount()) {
                sum = item.getCount();
            }
        }
        if (sum == 0) sum = 1;
        groupAdapter.setSum(sum);
        groupAdapter.setNewData(list);
    }
}
