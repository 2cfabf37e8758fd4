/*
 * Wires BalanceActivity's five @BindView fields and routes clicks on four rows to its onClick
 * method. Each clickable row is kept in its own field so that unbind can detach its listener
 * later. unbind clears the view fields, removes the four listeners and drops those references; it
 * may run only once.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;
import com.quaranex.hjw.widget.TitleBar;

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  /**
   * The four view fields hold the recharge, refund, payment application and exchange stock rows,
   * in the order they are bound below.
   */
  private View view2131296583;

  private View view2131296584;

  private View view2131296575;

  private View view2131296553;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cv_payment, "field 'cardView'", CardView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.tvSumBalance = Utils.findRequiredViewAsType(source, R.id.tv_sum_balance, "field 'tvSumBalance'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.tvFreiget = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreiget'", TextView.class);
    // findRequiredView throws when the row is missing from the layout, with the method name in the
    // message.
    view = Utils.findRequiredView(source, R.id.ll_recharge, "method 'onClick'");
    view2131296583 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has re-enabled it, so
    // a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four rows share target.onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refund, "method 'onClick'");
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payment_application, "method 'onClick'");
    view2131296575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exchange_stock, "method 'onClick'");
    view2131296553 = view;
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
    BalanceActivity target = this.target;
    // Calling unbind twice throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.titleBar = null;
    target.tvSumBalance = null;
    target.tvPayment = null;
    target.tvFreiget = null;

    // Each listener is removed before its reference is dropped, so the rows no longer call into
    // the activity.
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
    view2131296553.setOnClickListener(null);
    view2131296553 = null;
  }
}
