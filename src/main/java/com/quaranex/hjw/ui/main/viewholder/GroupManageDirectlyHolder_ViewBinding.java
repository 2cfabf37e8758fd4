/*
 * Binds GroupManageDirectlyHolder's RecyclerView and empty-state text from source and forwards
 * clicks on the ll_directly_subordinate view to the holder's onClick, which takes no view
 * argument. unbind clears the two fields, removes that listener and throws if called a second
 * time.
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

public class GroupManageDirectlyHolder_ViewBinding implements Unbinder {
  private GroupManageDirectlyHolder target;

  private View view2131296551;

  @UiThread
  public GroupManageDirectlyHolder_ViewBinding(final GroupManageDirectlyHolder target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws an exception naming the field, so a layout
    // mismatch surfaces at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_directly_subordinate, "field 'recyclerView'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_directly_subordinate, "method 'onClick'");
    view2131296551 = view;
    // The debouncing listener ignores a quick repeat tap, limiting duplicate starts of
    // MyGroupListActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupManageDirectlyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNoData = null;

    view2131296551.setOnClickListener(null);
    view2131296551 = null;
  }
}
