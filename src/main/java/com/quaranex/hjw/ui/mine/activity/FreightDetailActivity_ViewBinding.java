/*
 * Butter Knife binding for FreightDetailActivity: the constructor finds each view id in the given
 * root and assigns it to the matching activity field, and unbind clears those fields again. The
 * lookups run at construction against the decor view, so the content view must already be set.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;
import com.quaranex.hjw.widget.TitleBar;

public class FreightDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private FreightDetailActivity target;

  @UiThread
  public FreightDetailActivity_ViewBinding(FreightDetailActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightDetailActivity_ViewBinding(FreightDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.tvRefundID = Utils.findRequiredViewAsType(source, R.id.tv_refund_id, "field 'tvRefundID'", TextView.class);
    target.tvRefundEnable = Utils.findRequiredViewAsType(source, R.id.tv_refund_enable, "field 'tvRefundEnable'", TextView.class);
    // Field names and ids differ in places, such as tvOrderID from tv_relative_refund_id and
    // tvPaymentID from tv_refund_finish_time, so layout edits must keep these ids.
    target.tvOrderID = Utils.findRequiredViewAsType(source, R.id.tv_relative_refund_id, "field 'tvOrderID'", TextView.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
    target.tvFreightSum = Utils.findRequiredViewAsType(source, R.id.tv_freight_sum, "field 'tvFreightSum'", TextView.class);
    target.tvPaymentModel = Utils.findRequiredViewAsType(source, R.id.tv_payment_model, "field 'tvPaymentModel'", TextView.class);
    target.tvPaymentID = Utils.findRequiredViewAsType(source, R.id.tv_refund_finish_time, "field 'tvPaymentID'", TextView.class);
    target.tvRefundInfo = Utils.findRequiredViewAsType(source, R.id.tv_refund_info, "field 'tvRefundInfo'", TextView.class);
    target.tvRefundReallySum = Utils.findRequiredViewAsType(source, R.id.tv_refund_really_sum, "field 'tvRefundReallySum'", TextView.class);
    target.tvRefundHandleFee = Utils.findRequiredViewAsType(source, R.id.tv_refund_handle_fee, "field 'tvRefundHandleFee'", TextView.class);
    target.llRefundContent = Utils.findRequiredViewAsType(source, R.id.ll_refund_content, "field 'llRefundContent'", LinearLayout.class);
    target.llRefundInfo = Utils.findRequiredViewAsType(source, R.id.ll_refund_info, "field 'llRefundInfo'", LinearLayout.class);
    target.llRefundReallySum = Utils.findRequiredViewAsType(source, R.id.ll_refund_really_sum, "field 'llRefundReallySum'", LinearLayout.class);
    // vRefundInfo is a plain View, so no type check is made for it.
    target.vRefundInfo = Utils.findRequiredView(source, R.id.v_refund_info, "field 'vRefundInfo'");
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreightDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled.
    this.target = null;

    // Nulling the fields drops the view references so they are not held after unbind.
    target.tvRefundID = null;
    target.tvRefundEnable = null;
    target.tvOrderID = null;
    target.tvPaymentTime = null;
    target.tvFreightSum = null;
    target.tvPaymentModel = null;
    target.tvPaymentID = null;
    target.tvRefundInfo = null;
    target.tvRefundReallySum = null;
    target.tvRefundHandleFee = null;
    target.llRefundContent = null;
    target.llRefundInfo = null;
    target.llRefundReallySum = null;
    target.vRefundInfo = null;
    target.titleBar = null;
  }
}
