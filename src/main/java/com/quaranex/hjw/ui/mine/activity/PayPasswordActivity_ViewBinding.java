/*
 * ButterKnife binding for PayPasswordActivity: the constructor looks up the three annotated views
 * in the given root and assigns them to the activity's fields, and unbind clears them again. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set for the lookups to succeed.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;
import com.quaranex.hjw.widget.PayPsdInputView;
import com.quaranex.hjw.widget.TitleBar;

public class PayPasswordActivity_ViewBinding implements Unbinder {
  private PayPasswordActivity target;

  @UiThread
  public PayPasswordActivity_ViewBinding(PayPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPasswordActivity_ViewBinding(PayPasswordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the stated type, so
    // a layout missing any of these ids fails at bind time with the quoted field name.
    target.payPsdInputView = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'payPsdInputView'", PayPsdInputView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.tvForgotPassword = Utils.findRequiredViewAsType(source, R.id.tv_forgot_password, "field 'tvForgotPassword'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPasswordActivity target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payPsdInputView = null;
    target.titleBar = null;
    target.tvForgotPassword = null;
  }
}
