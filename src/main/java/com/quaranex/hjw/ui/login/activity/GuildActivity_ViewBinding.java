/*
 * Connects GuildActivity's view fields and click handlers to views found under a source view, and
 * undoes this in unbind. Each view that receives a listener is also kept in its own field, so
 * unbind can detach the listener later.
 */
package com.quaranex.hjw.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;

public class GuildActivity_ViewBinding implements Unbinder {
  private GuildActivity target;

  private View view2131296887;

  private View view2131296928;

  private View view2131296975;

  @UiThread
  public GuildActivity_ViewBinding(GuildActivity target) {
    // With no explicit source, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuildActivity_ViewBinding(final GuildActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.guild_pager, "field 'viewPager'", ViewPager.class);
    target.llViewPagerSelector = Utils.findRequiredViewAsType(source, R.id.ll_view_pager_selector, "field 'llViewPagerSelector'", LinearLayout.class);
    // tv_phone_login both fills the enter field and forwards clicks to clickEvent, which tells it
    // apart from tv_register by view id.
    view = Utils.findRequiredView(source, R.id.tv_phone_login, "field 'enter' and method 'clickEvent'");
    target.enter = Utils.castView(view, R.id.tv_phone_login, "field 'enter'", TextView.class);
    view2131296887 = view;
    // The debouncing listener drops rapid repeated taps, so a quick double tap is not handled
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'clickEvent'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    view2131296928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // The WeChat button has no field; only its click is routed, to onClick.
    view = Utils.findRequiredView(source, R.id.tv_wx_login, "method 'onClick'");
    view2131296975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.llViewPagerSelector = null;
    target.enter = null;
    target.tvRegister = null;

    // Listeners are detached through the kept views, since the target's fields were already nulled
    // above.
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
    view2131296928.setOnClickListener(null);
    view2131296928 = null;
    view2131296975.setOnClickListener(null);
    view2131296975 = null;
  }
}
