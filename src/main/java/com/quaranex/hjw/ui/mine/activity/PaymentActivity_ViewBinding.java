/*
 * ButterKnife binding for PaymentActivity: the constructor resolves the title bar, amount field,
 * recharge button and payment radio group from the root view into the activity's fields, and
 * unbind nulls them so the activity no longer holds those views. Without an explicit root the
 * window's decor view is searched, and each lookup throws if its id is missing or of the wrong
 * type.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;
import com.quaranex.hjw.widget.TitleBar;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_sum, "field 'editText'", EditText.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.btn_recharge, "field 'button'", Button.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_pay_model, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    // Reading and clearing this.target before touching the fields makes a repeated unbind throw
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editText = null;
    target.button = null;
    target.radioGroup = null;
  }
}
