/*
 * Finds MyAddressActivity's title bar and pager in a root view and sends the new-address button's
 * clicks to onClick through a debouncing listener. unbind reverses this and throws if it is called
 * twice.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;
import com.quaranex.hjw.widget.TitleBar;

public class MyAddressActivity_ViewBinding implements Unbinder {
  private MyAddressActivity target;

  /**
   * Kept so unbind can remove the click listener; the activity has no field for this button.
   */
  private View btnNewAddressView;

  @UiThread
  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'viewPager'", ViewPager.class);
    // Throws if the layout has no btn_new_address view; the quoted text names onClick as the
    // member that needs it.
    view = Utils.findRequiredView(source, R.id.btn_new_address, "method 'onClick'");
    btnNewAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null right after this check, so a second unbind call throws.
    this.target = null;

    target.titleBar = null;
    target.viewPager = null;

    // Removing the listener drops the anonymous class that holds the activity.
    btnNewAddressView.setOnClickListener(null);
    btnNewAddressView = null;
  }
}
