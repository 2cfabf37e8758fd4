/*
 * Fills PickAreaActivity's three view fields from a source view, which defaults to the window's
 * decor view, and clears them in unbind; no click handlers are bound.
 */
package com.quaranex.hjw.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;
import com.quaranex.hjw.widget.TitleBar;
import com.quaranex.hjw.widget.azlist.AZSideBarView;

public class PickAreaActivity_ViewBinding implements Unbinder {
  private PickAreaActivity target;

  @UiThread
  public PickAreaActivity_ViewBinding(PickAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickAreaActivity_ViewBinding(PickAreaActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the view is missing or is of another type.
    target.mBarList = Utils.findRequiredViewAsType(source, R.id.bar_list, "field 'mBarList'", AZSideBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'mRecyclerView'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickAreaActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarList = null;
    target.mRecyclerView = null;
    target.titleBar = null;
  }
}
