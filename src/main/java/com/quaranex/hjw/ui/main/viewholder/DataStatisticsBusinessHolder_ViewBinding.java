/*
 * Connects DataStatisticsBusinessHolder to its layout: the constructor looks up each bound view in
 * source, stores it on the holder, and makes the four row layouts forward clicks to the holder's
 * onClick. unbind clears those fields and listeners, and works only once per binding.
 */
package com.quaranex.hjw.ui.main.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;

public class DataStatisticsBusinessHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private DataStatisticsBusinessHolder target;

  /**
   * These view fields keep the four clickable rows so unbind can remove their listeners.
   */
  private View view2131296549;

  private View view2131296550;

  private View view2131296548;

  private View view2131296547;

  @UiThread
  public DataStatisticsBusinessHolder_ViewBinding(final DataStatisticsBusinessHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a layout mismatch shows up at bind time.
    target.tvPurchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tvPurchase'", TextView.class);
    target.tvRetail = Utils.findRequiredViewAsType(source, R.id.tv_retail, "field 'tvRetail'", TextView.class);
    target.tvPickUpGoods = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_goods, "field 'tvPickUpGoods'", TextView.class);
    target.tvMoveWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_move_warehouse, "field 'tvMoveWarehouse'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ll_data_replenish, "method 'onClick'");
    view2131296549 = view;
    // The debouncing listener ignores clicks that follow too quickly on one another, guarding
    // against a fast double tap opening the detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_retail, "method 'onClick'");
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_pick_goods, "method 'onClick'");
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_move_store, "method 'onClick'");
    view2131296547 = view;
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
    DataStatisticsBusinessHolder target = this.target;
    // Clearing target before anything else makes a second call fail here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPurchase = null;
    target.tvRetail = null;
    target.tvPickUpGoods = null;
    target.tvMoveWarehouse = null;
    target.radioGroup = null;

    // Listeners are removed and references dropped so the row views no longer hold objects that
    // point back to the holder.
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
  }
}
