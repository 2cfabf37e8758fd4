/*
 * Connects MessageActivity's four view fields and its onClick handler to views in a root view, and
 * undoes this on unbind. The three bottom-bar buttons each get a debouncing listener that forwards
 * to target.onClick. The button views are kept in private fields so that unbind can remove those
 * listeners, since the activity has no fields for them. unbind may run only once; a second call
 * throws.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;
import com.quaranex.hjw.widget.TitleBar;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View tvAllChoose;

  private View tvAllMake;

  private View tvDelete;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Without an explicit root, the window's decor view is searched, so setContentView must have
    // run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'recyclerView'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'linearLayout'", LinearLayout.class);
    // The quoted text names the method that needs this view and is used in the error thrown if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.tv_all_choose, "method 'onClick'");
    tvAllChoose = view;
    // ButterKnife's debouncing listener drops a repeat click that comes before the previous one
    // has been handled, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_make, "method 'onClick'");
    tvAllMake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    tvDelete = view;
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
    MessageActivity target = this.target;
    // target is set to null right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.linearLayout = null;

    // The listeners are removed so the buttons no longer hold the anonymous classes that point at
    // the activity.
    tvAllChoose.setOnClickListener(null);
    tvAllChoose = null;
    tvAllMake.setOnClickListener(null);
    tvAllMake = null;
    tvDelete.setOnClickListener(null);
    tvDelete = null;
  }
}
