/*
 * Connects UpdateDialog's annotated fields and clickEvent to the views of its inflated layout, and
 * undoes that link on unbind. The constructor looks up each required view in the source tree and
 * casts it into the dialog's field. For the three clickable ids it installs a debouncing listener
 * that forwards to clickEvent and keeps the view so unbind can remove that listener. unbind clears
 * the fields and listeners and may run only once.
 */
package com.quaranex.hjw.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  private View btnCancelView;
  private View btnConfirmView;
  private View ivCloseView;

  @UiThread
  public UpdateDialog_ViewBinding(UpdateDialog target) {
    // The decor view is the tree searched, so the dialog's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // A required lookup fails with an exception naming the field or method when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'clickEvent'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // The debouncing listener ignores further clicks until the main thread has run once more, so a
    // fast double tap reaches clickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'clickEvent'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_dialog_img, "field 'ivHeader'", ImageView.class);
    // iv_close has no field in the dialog; only its view is kept here so unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'clickEvent'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateDialog target = this.target;
    // Clearing target first makes a second unbind throw rather than touch already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvTitle = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.vLine = null;
    target.ivHeader = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
