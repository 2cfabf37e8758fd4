/*
 * Binds the statistics holder's RecyclerView and total TextView by id in the constructor and nulls
 * both in unbind. No click listeners are attached, so there is nothing else to detach.
 */
package com.quaranex.hjw.ui.main.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;

public class GroupManageStatisticsHolder_ViewBinding implements Unbinder {
  private GroupManageStatisticsHolder target;

  @UiThread
  public GroupManageStatisticsHolder_ViewBinding(GroupManageStatisticsHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view is of
    // another class, so no field is left null.
    target.rvGroupStatistics = Utils.findRequiredViewAsType(source, R.id.rv_group_statistics, "field 'rvGroupStatistics'", RecyclerView.class);
    target.tvSumPeople = Utils.findRequiredViewAsType(source, R.id.tv_sum_people, "field 'tvSumPeople'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupManageStatisticsHolder target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGroupStatistics = null;
    target.tvSumPeople = null;
  }
}
