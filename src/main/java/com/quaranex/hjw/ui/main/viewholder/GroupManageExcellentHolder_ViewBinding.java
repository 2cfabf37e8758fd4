/*
 * Connects a GroupManageExcellentHolder to its layout. The constructor looks up the RecyclerView
 * and the no-data TextView by id into the holder's fields, and wires the all-subordinate row's
 * clicks to the holder's onClick. unbind reverses this and may run only once, since it clears
 * target and throws on a second call.
 */
package com.quaranex.hjw.ui.main.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;

public class GroupManageExcellentHolder_ViewBinding implements Unbinder {
  private GroupManageExcellentHolder target;

  private View llAllSubordinateView;

  @UiThread
  public GroupManageExcellentHolder_ViewBinding(final GroupManageExcellentHolder target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_relative, "field 'recyclerView'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    // This row is needed only for its click, so it is kept in a field just to detach the listener
    // in unbind.
    view = Utils.findRequiredView(source, R.id.ll_all_subordinate, "method 'onClick'");
    llAllSubordinateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick is package-private, reachable here because both classes share a package.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupManageExcellentHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNoData = null;

    llAllSubordinateView.setOnClickListener(null);
    llAllSubordinateView = null;
  }
}
