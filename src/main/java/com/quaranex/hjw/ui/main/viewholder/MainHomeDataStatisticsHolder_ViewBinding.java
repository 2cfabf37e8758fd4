/*
 * Fills the holder's ViewPager from the layout by id and clears it on unbind. unbind works only
 * once, because target is nulled before the field is.
 */
package com.quaranex.hjw.ui.main.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;

public class MainHomeDataStatisticsHolder_ViewBinding implements Unbinder {
  private MainHomeDataStatisticsHolder target;

  @UiThread
  public MainHomeDataStatisticsHolder_ViewBinding(MainHomeDataStatisticsHolder target, View source) {
    this.target = target;

    // Throws if vp_data_statistics is missing or is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_data_statistics, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHomeDataStatisticsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
