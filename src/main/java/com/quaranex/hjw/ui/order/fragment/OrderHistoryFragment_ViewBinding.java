/*
 * Binds OrderHistoryFragment's list and refresh layout to views found under the given root,
 * throwing if either id is missing or has another type; unbind nulls both fields.
 */
package com.quaranex.hjw.ui.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;

public class OrderHistoryFragment_ViewBinding implements Unbinder {
  private OrderHistoryFragment target;

  @UiThread
  public OrderHistoryFragment_ViewBinding(OrderHistoryFragment target, View source) {
    // The target is kept so unbind can clear its fields.
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHistoryFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
