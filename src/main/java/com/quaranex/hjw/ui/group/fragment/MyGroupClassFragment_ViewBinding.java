/*
 * Binds the three views of MyGroupClassFragment by id from the given root, failing at bind time if
 * a view is absent or has the wrong type, and clears them again on unbind.
 */
package com.quaranex.hjw.ui.group.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.quaranex.hjw.R;

public class MyGroupClassFragment_ViewBinding implements Unbinder {
  private MyGroupClassFragment target;

  @UiThread
  public MyGroupClassFragment_ViewBinding(MyGroupClassFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view's type differs; the quoted
    // string names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_group_relative, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_group_class, "field 'viewPager'", ViewPager.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_filter, "field 'commonTabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGroupClassFragment target = this.target;
    // A second unbind finds target already null and throws, so the bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.commonTabLayout = null;
  }
}
