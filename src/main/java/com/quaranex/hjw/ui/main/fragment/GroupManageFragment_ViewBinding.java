/*
 * Finds the fragment's swipe-refresh layout and recycler view in the given root view by ID and
 * assigns them to the fragment; unbind clears them again. findRequiredViewAsType throws when a
 * view is missing or has the wrong type, naming the field in its message. unbind nulls target
 * first, so a second call throws IllegalStateException.
 */
package com.quaranex.hjw.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;

public class GroupManageFragment_ViewBinding implements Unbinder {
  private GroupManageFragment target;

  @UiThread
  public GroupManageFragment_ViewBinding(GroupManageFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
