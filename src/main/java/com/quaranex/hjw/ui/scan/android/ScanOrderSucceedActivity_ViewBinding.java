/*
 * Binds the views of ScanOrderSucceedActivity by id and sends clicks on btn_back_main to its
 * onClick through a debouncing listener. That button is kept in a field so unbind can detach its
 * listener after nulling the activity fields.
 */
package com.quaranex.hjw.ui.scan.android;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;
import com.quaranex.hjw.widget.TitleBar;

public class ScanOrderSucceedActivity_ViewBinding implements Unbinder {
  private ScanOrderSucceedActivity target;

  /**
   * Held only to remove the listener in unbind.
   */
  private View btnBackMainView;

  @UiThread
  public ScanOrderSucceedActivity_ViewBinding(ScanOrderSucceedActivity target) {
    // The decor view is the root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanOrderSucceedActivity_ViewBinding(final ScanOrderSucceedActivity target,
      View source) {
    this.target = target;

    View view;
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // The lookup throws if the id is missing, so the layout must contain this button even though
    // the failure screen hides it.
    view = Utils.findRequiredView(source, R.id.btn_back_main, "field 'btnBackMain' and method 'onClick'");
    target.btnBackMain = Utils.castView(view, R.id.btn_back_main, "field 'btnBackMain'", Button.class);
    btnBackMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick dispatches on the view id and then finishes the activity.
        target.onClick(p0);
      }
    });
    target.tvFailTips = Utils.findRequiredViewAsType(source, R.id.tv_fail_tips, "field 'tvFailTips'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanOrderSucceedActivity target = this.target;
    // The target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llButton = null;
    target.ivLogo = null;
    target.btnBackMain = null;
    target.tvFailTips = null;
    target.titleBar = null;

    // The listener captures the activity, so it is removed before the reference is dropped.
    btnBackMainView.setOnClickListener(null);
    btnBackMainView = null;
  }
}
