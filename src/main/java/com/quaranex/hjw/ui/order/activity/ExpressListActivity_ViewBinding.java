/*
 * Binds ExpressListActivity's annotated fields to views found under a root view and wires the copy
 * control's click to the activity's onClick, then undoes both in unbind. One instance serves one
 * binding: unbind clears the target and throws if called a second time.
 */
package com.quaranex.hjw.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;

public class ExpressListActivity_ViewBinding implements Unbinder {
  private ExpressListActivity target;

  /**
   * Kept so unbind can remove the click listener it set on the tv_copy_id view.
   */
  private View view2131296804;

  @UiThread
  public ExpressListActivity_ViewBinding(ExpressListActivity target) {
    // With no root given, views are looked up under the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressListActivity_ViewBinding(final ExpressListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'recyclerView'", RecyclerView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvOrderID = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderID'", TextView.class);
    target.tvOrderCopyRight = Utils.findRequiredViewAsType(source, R.id.tv_order_copyright, "field 'tvOrderCopyRight'", TextView.class);
    target.tvLogisticsID = Utils.findRequiredViewAsType(source, R.id.tv_logistics_id, "field 'tvLogisticsID'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.blankView = Utils.findRequiredViewAsType(source, R.id.bv_blank_view, "field 'blankView'", BlankView.class);
    // The copy control is looked up only to attach the click listener; the activity holds no field
    // for it.
    view = Utils.findRequiredView(source, R.id.tv_copy_id, "method 'onClick'");
    view2131296804 = view;
    // DebouncingOnClickListener drops further clicks arriving in the same burst as an accepted
    // one, so rapid taps copy once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressListActivity target = this.target;
    // Nulling target first marks the binding cleared; a second unbind fails here instead of
    // touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvStatus = null;
    target.tvOrderID = null;
    target.tvOrderCopyRight = null;
    target.tvLogisticsID = null;
    target.titleBar = null;
    target.blankView = null;

    // Removing the listener drops the view's reference, through the listener, to the activity.
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
  }
}
