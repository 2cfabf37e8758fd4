/*
 * Binds a GroupManageGroupResultHolder to its layout. The constructor fills the four count
 * TextViews and the date TextView by id, and wires five clickable views: the date view calls the
 * no-argument onClick, and the four rows call onClick(View) so the holder can switch on the id.
 * unbind clears the holder's fields, detaches every listener and can run only once, because it
 * nulls target first and throws if target is already null.
 */
package com.quaranex.hjw.ui.main.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;

public class GroupManageGroupResultHolder_ViewBinding implements Unbinder {
  private GroupManageGroupResultHolder target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener.
   */
  private View tvPickDateView;

  private View llGroupPickUpGoodsView;

  private View llGroupRetailView;

  private View llNewProxyView;

  private View llUpLevelView;

  @UiThread
  public GroupManageGroupResultHolder_ViewBinding(final GroupManageGroupResultHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvRetail = Utils.findRequiredViewAsType(source, R.id.tv_retail, "field 'tvRetail'", TextView.class);
    target.tvPickupGoods = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_goods, "field 'tvPickupGoods'", TextView.class);
    target.tvNewProxy = Utils.findRequiredViewAsType(source, R.id.tv_new_proxy, "field 'tvNewProxy'", TextView.class);
    target.tvUpLevel = Utils.findRequiredViewAsType(source, R.id.tv_up_level, "field 'tvUpLevel'", TextView.class);
    // The date view is both a field and a click target, so it is looked up once and then cast to
    // TextView instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_pick_date, "field 'tvPickDate' and method 'onClick'");
    target.tvPickDate = Utils.castView(view, R.id.tv_pick_date, "field 'tvPickDate'", TextView.class);
    tvPickDateView = view;
    // The debouncing listener drops rapid repeat taps before they reach the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Routes to the no-argument overload, which opens the date popup.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group_pick_up_goods, "method 'onClick'");
    llGroupPickUpGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so onClick(View) can choose the result type from its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group_retail, "method 'onClick'");
    llGroupRetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_proxy, "method 'onClick'");
    llNewProxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_up_level, "method 'onClick'");
    llUpLevelView = view;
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
    GroupManageGroupResultHolder target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRetail = null;
    target.tvPickupGoods = null;
    target.tvNewProxy = null;
    target.tvUpLevel = null;
    target.tvPickDate = null;

    // Clearing the listeners drops the anonymous listeners' references to the holder, in addition
    // to nulling the holder's own fields above.
    tvPickDateView.setOnClickListener(null);
    tvPickDateView = null;
    llGroupPickUpGoodsView.setOnClickListener(null);
    llGroupPickUpGoodsView = null;
    llGroupRetailView.setOnClickListener(null);
    llGroupRetailView = null;
    llNewProxyView.setOnClickListener(null);
    llNewProxyView = null;
    llUpLevelView.setOnClickListener(null);
    llUpLevelView = null;
  }
}
