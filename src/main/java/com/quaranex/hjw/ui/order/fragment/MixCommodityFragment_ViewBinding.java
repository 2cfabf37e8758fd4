/*
 * Binds MixCommodityFragment's list, refresh layout and total text to views found under the given
 * root, and routes buy-button clicks to its onClick through a debouncing listener, which drops
 * rapid repeat clicks. unbind clears those fields and the listener, and it may run only once.
 */
package com.quaranex.hjw.ui.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;

public class MixCommodityFragment_ViewBinding implements Unbinder {
  private MixCommodityFragment target;

  private View tvNowBuyView;

  @UiThread
  public MixCommodityFragment_ViewBinding(final MixCommodityFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all four ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_now_buy, "method 'onClick'");
    tvNowBuyView = view;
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
    MixCommodityFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvSum = null;

    // The buy button is kept so its listener can be removed here.
    tvNowBuyView.setOnClickListener(null);
    tvNowBuyView = null;
  }
}
