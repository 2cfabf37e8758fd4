/*
 * Shows a total count and a list of statistics items taken from a GroupDataStatisticsBean. The
 * layout manager is set in the constructor, while the adapter is created on the first setData and
 * reused afterwards. Each call replaces the adapter's data with bean.getItems().
 */
package com.quaranex.hjw.ui.main.viewholder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseViewHolder;
import com.quaranex.hjw.bean.GroupDataStatisticsBean;
import com.quaranex.hjw.ui.main.adapter.GroupDataStatisticsAdapter;

public class GroupManageStatisticsHolder extends BaseViewHolder {
    @BindView(R.id.rv_group_statistics)
    RecyclerView rvGroupStatistics;
    @BindView(R.id.tv_sum_people)
    TextView tvSumPeople;
    private GroupDataStatisticsAdapter groupDataStatisticsAdapter;

    public GroupManageStatisticsHolder(View view, Context context) {
        super(view, context);
        // rvGroupStatistics must already be bound by the time super returns, or this call
        // dereferences null.
        rvGroupStatistics.setLayoutManager(new LinearLayoutManager(mContext));
    }


    public void setData(GroupDataStatisticsBean bean) {
        // Converted to a String so it is shown as text; an int passed straight to setText would be
        // read as a string resource id.
        tvSumPeople.setText(String.valueOf(bean.getTotal()));
        if (groupDataStatisticsAdapter == null) {

            groupDataStatisticsAdapter = new GroupDataStatisticsAdapter();
            rvGroupStatistics.setAdapter(groupDataStatisticsAdapter);

        }
        groupDataStatisticsAdapter.setNewData(bean.getItems());
    }
}
