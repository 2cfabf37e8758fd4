/*
 * Binds the relative-list RecyclerView into the holder and connects ll_relative clicks to the
 * holder's onClick through a debouncing listener. unbind nulls the field and detaches the
 * listener, and it throws if called twice.
 */
package com.quaranex.hjw.ui.main.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;

public class MainHomeRelativeHolder_ViewBinding implements Unbinder {
  private MainHomeRelativeHolder target;

  private View llRelativeView;

  @UiThread
  public MainHomeRelativeHolder_ViewBinding(final MainHomeRelativeHolder target, View source) {
    this.target = target;

    View view;
    target.rvRelative = Utils.findRequiredViewAsType(source, R.id.rv_relative, "field 'rvRelative'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_relative, "method 'onClick'");
    // Kept only so unbind can remove the listener, which holds a reference to the holder.
    llRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the package-private onClick, which is reachable because this class shares the
        // holder's package.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHomeRelativeHolder target = this.target;
    // target is checked and nulled before anything else, so a repeated unbind fails here without
    // touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRelative = null;

    llRelativeView.setOnClickListener(null);
    llRelativeView = null;
  }
}
