/*
 * Finds the four views of ScanOrderListActivity by id under a root view and stores them in its
 * fields, then nulls them on unbind. No listeners are set here, so unbind only clears fields.
 */
package com.quaranex.hjw.ui.scan.android;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;
import com.quaranex.hjw.widget.TitleBar;

public class ScanOrderListActivity_ViewBinding implements Unbinder {
  private ScanOrderListActivity target;

  @UiThread
  public ScanOrderListActivity_ViewBinding(ScanOrderListActivity target) {
    // The decor view is the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanOrderListActivity_ViewBinding(ScanOrderListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'recyclerView'", RecyclerView.class);
    // vSearch is declared as a plain View, so no cast is needed.
    target.vSearch = Utils.findRequiredView(source, R.id.ll_search, "field 'vSearch'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanOrderListActivity target = this.target;
    // The target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.vSearch = null;
  }
}
