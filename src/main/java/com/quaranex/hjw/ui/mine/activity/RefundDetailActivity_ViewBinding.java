/*
 * ButterKnife binding for RefundDetailActivity: the constructor assigns each of the twelve
 * annotated fields, eleven TextViews and the TitleBar, from the root view, and unbind sets the
 * same twelve to null. Every lookup is required, so the layout must contain all these ids,
 * tv_refund_finish_time included. When only the activity is passed, the window's decor view is the
 * root, so the content view must already be set.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;
import com.quaranex.hjw.widget.TitleBar;

public class RefundDetailActivity_ViewBinding implements Unbinder {
  private RefundDetailActivity target;

  @UiThread
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws here, with the quoted field name in the
    // message.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvRefundID = Utils.findRequiredViewAsType(source, R.id.tv_refund_id, "field 'tvRefundID'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.tvRelativeRefundID = Utils.findRequiredViewAsType(source, R.id.tv_relative_refund_id, "field 'tvRelativeRefundID'", TextView.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
    target.tvPaymentSum = Utils.findRequiredViewAsType(source, R.id.tv_payment_sum, "field 'tvPaymentSum'", TextView.class);
    target.tvRefundEnableSum = Utils.findRequiredViewAsType(source, R.id.tv_refund_enable_sum, "field 'tvRefundEnableSum'", TextView.class);
    target.tvPaymentModel = Utils.findRequiredViewAsType(source, R.id.tv_payment_model, "field 'tvPaymentModel'", TextView.class);
    target.tvRefundFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_finish_time, "field 'tvRefundFinishTime'", TextView.class);
    target.tvRefundReallySum = Utils.findRequiredViewAsType(source, R.id.tv_refund_really_sum, "field 'tvRefundReallySum'", TextView.class);
    target.tvRefundHandleFee = Utils.findRequiredViewAsType(source, R.id.tv_refund_handle_fee, "field 'tvRefundHandleFee'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still reaches the
    // activity and a second unbind finds this.target null and throws.
    RefundDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views from the activity; any later access to them through
    // these fields sees null.
    target.tvStatus = null;
    target.tvRefundID = null;
    target.tvRefundTime = null;
    target.tvRelativeRefundID = null;
    target.tvPaymentTime = null;
    target.tvPaymentSum = null;
    target.tvRefundEnableSum = null;
    target.tvPaymentModel = null;
    target.tvRefundFinishTime = null;
    target.tvRefundReallySum = null;
    target.tvRefundHandleFee = null;
    target.titleBar = null;
  }
}
