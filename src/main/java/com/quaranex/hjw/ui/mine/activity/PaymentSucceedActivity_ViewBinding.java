/*
 * ButterKnife binding that routes clicks on btn_back_main to PaymentSucceedActivity.onClick and
 * keeps that button in a field so unbind can detach the listener later.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;

public class PaymentSucceedActivity_ViewBinding implements Unbinder {
  private PaymentSucceedActivity target;

  private View view2131296310;

  @UiThread
  public PaymentSucceedActivity_ViewBinding(PaymentSucceedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentSucceedActivity_ViewBinding(final PaymentSucceedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back_main, "method 'onClick'");
    view2131296310 = view;
    // DebouncingOnClickListener ignores further clicks until the pending one has been handled on
    // the main thread, so a quick double tap reaches onClick once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the reference to the activity that the anonymous listener
    // captured through target.
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
  }
}
