/*
 * Connects WareHouseHistoryActivity's titleBar and viewPager fields to their views by id and
 * clears them on unbind. Both lookups are required, so a missing id or mismatched type throws when
 * binding.
 */
package com.quaranex.hjw.ui.warehouse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;
import com.quaranex.hjw.widget.TitleBar;

public class WareHouseHistoryActivity_ViewBinding implements Unbinder {
  private WareHouseHistoryActivity target;

  @UiThread
  public WareHouseHistoryActivity_ViewBinding(WareHouseHistoryActivity target) {
    // Searches the activity's whole window, so binding must come after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WareHouseHistoryActivity_ViewBinding(WareHouseHistoryActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_history, "field 'viewPager'", ViewPager.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseHistoryActivity target = this.target;
    // Unbinding twice throws, since the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.titleBar = null;
  }
}
