/*
 * Binds MoveWareHouseFragment's swipe layout, list and bottom bar by ID and routes out-warehouse
 * button clicks to its onClick, then releases them all in unbind. The constructor looks up each
 * required view in source and fails if one is missing or of the wrong type.
 */
package com.quaranex.hjw.ui.warehouse.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;

public class MoveWareHouseFragment_ViewBinding implements Unbinder {
  private MoveWareHouseFragment target;

  private View btnOutWarehouseView;

  @UiThread
  public MoveWareHouseFragment_ViewBinding(final MoveWareHouseFragment target, View
      source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom2, "field 'llBottom'", LinearLayout.class);
    // The button view is kept so unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.btn_out_warehouse, "method 'onClick'");
    btnOutWarehouseView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoveWareHouseFragment target = this.target;
    // A second unbind throws, since target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rvContent = null;
    target.llBottom = null;

    // Clearing the listener drops the button's last reference back to the fragment.
    btnOutWarehouseView.setOnClickListener(null);
    btnOutWarehouseView = null;
  }
}
