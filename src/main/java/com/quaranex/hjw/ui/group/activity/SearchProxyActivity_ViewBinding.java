/*
 * Connects SearchProxyActivity's four annotated view fields to the views in its layout and
 * releases them later. The one-argument constructor searches the window's decor view. Each lookup
 * by id throws, naming the field, if the view is absent or of another type. The fields are
 * package-private so that this class, in the same package, can assign them directly.
 */
package com.quaranex.hjw.ui.group.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;
import com.quaranex.hjw.widget.TitleBar;

public class SearchProxyActivity_ViewBinding implements Unbinder {
  private SearchProxyActivity target;

  @UiThread
  public SearchProxyActivity_ViewBinding(SearchProxyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchProxyActivity_ViewBinding(SearchProxyActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProxyActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.rvHistory = null;
  }
}
