/*
 * Wires CaptureActivity's views to its fields and sends taps on six views to its one onClick
 * handler, then undoes both in unbind. The constructor looks up each view by id under the given
 * root, which defaults to the window decor view, and casts it where a field takes it. It keeps the
 * clickable views in its own fields so unbind can later detach their listeners. unbind nulls the
 * target first, so a second call throws instead of touching cleared views.
 */
package com.quaranex.hjw.ui.scan.android;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;
import com.quaranex.hjw.widget.TitleBar;

public class CaptureActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, which marks a repeated
   * unbind call.
   */
  private CaptureActivity target;

  /**
   * These clickable views are held only so unbind can remove their listeners. btn_confirm and
   * btn_scan have no activity field, so these fields are the only references to them.
   */
  private View llBottomView;
  private View tvNowBuyView;
  private View tvReadScanOrderHistoryView;
  private View tvReadScanOrderHistory1View;
  private View btnConfirmView;
  private View btnScanView;

  @UiThread
  public CaptureActivity_ViewBinding(CaptureActivity target) {
    // The decor view is the root, so the activity's content must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaptureActivity_ViewBinding(final CaptureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the root. The description string only feeds
    // that error message.
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'bottomLayout' and method 'onClick'");
    target.bottomLayout = Utils.castView(view, R.id.ll_bottom, "field 'bottomLayout'", LinearLayoutCompat.class);
    llBottomView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick, so that method must tell views apart by
        // their id.
        target.onClick(p0);
      }
    });
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_now_buy, "field 'tvNowBuy' and method 'onClick'");
    target.tvNowBuy = Utils.castView(view, R.id.tv_now_buy, "field 'tvNowBuy'", TextView.class);
    tvNowBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_scan, "field 'editText'", EditText.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_read_scan_order_history, "field 'tvReadScanOrderHistory' and method 'onClick'");
    target.tvReadScanOrderHistory = Utils.castView(view, R.id.tv_read_scan_order_history, "field 'tvReadScanOrderHistory'", TextView.class);
    tvReadScanOrderHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read_scan_order_history1, "field 'tvReadScanOrderHistory1' and method 'onClick'");
    target.tvReadScanOrderHistory1 = Utils.castView(view, R.id.tv_read_scan_order_history1, "field 'tvReadScanOrderHistory1'", TextView.class);
    tvReadScanOrderHistory1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Confirm and scan are bound only as click sources; the activity has no field for either.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scan, "method 'onClick'");
    btnScanView = view;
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
    CaptureActivity target = this.target;
    // Clearing target first makes a second unbind fail fast rather than reach the nulled views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomLayout = null;
    target.tvSum = null;
    target.tvNowBuy = null;
    target.llInput = null;
    target.editText = null;
    target.titleBar = null;
    target.tvReadScanOrderHistory = null;
    target.tvReadScanOrderHistory1 = null;

    // The anonymous listeners capture the activity, so each one is detached before its view
    // reference is dropped.
    llBottomView.setOnClickListener(null);
    llBottomView = null;
    tvNowBuyView.setOnClickListener(null);
    tvNowBuyView = null;
    tvReadScanOrderHistoryView.setOnClickListener(null);
    tvReadScanOrderHistoryView = null;
    tvReadScanOrderHistory1View.setOnClickListener(null);
    tvReadScanOrderHistory1View = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnScanView.setOnClickListener(null);
    btnScanView = null;
  }
}
