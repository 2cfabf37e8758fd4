/*
 * Butter Knife binding for ProxyGroupResultActivity. The constructor finds four required views by
 * id under a source view and assigns them to the activity's fields, and unbind clears those
 * fields.
 */
package com.quaranex.hjw.ui.group.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quaranex.hjw.R;
import com.quaranex.hjw.widget.TitleBar;

public class ProxyGroupResultActivity_ViewBinding implements Unbinder {
  private ProxyGroupResultActivity target;

  @UiThread
  public ProxyGroupResultActivity_ViewBinding(ProxyGroupResultActivity target) {
    // The window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProxyGroupResultActivity_ViewBinding(ProxyGroupResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has the wrong type; the string names
    // the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_group_type, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_group_list, "field 'viewPager'", ViewPager.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProxyGroupResultActivity target = this.target;
    // Because target is nulled below, a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.titleBar = null;
    target.tvCount = null;
  }
}
