/*
 * Binds the holder's RecyclerView and empty-state view from source, throwing if either id is
 * missing; unbind clears both fields and throws if the binding was already cleared.
 */
package com.quaranex.hjw.ui.main.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;

public class DataStatisticsGroupHolder_ViewBinding implements Unbinder {
  private DataStatisticsGroupHolder target;

  @UiThread
  public DataStatisticsGroupHolder_ViewBinding(DataStatisticsGroupHolder target, View source) {
    this.target = target;

    target.rvGroup = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'rvGroup'", RecyclerView.class);
    // vNoData is looked up as a plain View, so no type check is made for it.
    target.vNoData = Utils.findRequiredView(source, R.id.ll_group_no_data, "field 'vNoData'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DataStatisticsGroupHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGroup = null;
    target.vNoData = null;
  }
}
