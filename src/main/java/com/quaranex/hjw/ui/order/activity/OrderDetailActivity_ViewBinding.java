/*
 * Connects an OrderDetailActivity to its layout. The constructor looks up each view by id and
 * stores it in the activity's fields, then attaches debouncing click listeners to four clickable
 * views, all forwarding to target.onClick. Those four views are also kept in private fields so
 * that unbind can later detach their listeners. unbind must come after the constructor and may run
 * only once; it clears the target's view fields and the listeners so nothing here keeps pointing
 * at the activity's views.
 */
package com.quaranex.hjw.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value afterwards marks the binding as already cleared.
   */
  private OrderDetailActivity target;

  /**
   * Kept only so that unbind can remove this view's listener, because the activity has no field
   * for it.
   */
  private View btnCancelOrderView;

  private View btnReadLogisticsView;

  private View tvCopyIdView;

  private View btnShareLogisticsView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs or the required lookups throw.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // text names the field in that error message.
    target.llOrderStatus = Utils.findRequiredViewAsType(source, R.id.ll_order_status, "field 'llOrderStatus'", LinearLayout.class);
    target.llRemake = Utils.findRequiredViewAsType(source, R.id.ll_remake, "field 'llRemake'", LinearLayout.class);
    target.rvCommodityList = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvCommodityList'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.tvRemake = Utils.findRequiredViewAsType(source, R.id.tv_remake, "field 'tvRemake'", TextView.class);
    target.tvGoodsSum = Utils.findRequiredViewAsType(source, R.id.tv_goods_sum, "field 'tvGoodsSum'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_order_img, "field 'imageView'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvOrderID = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderID'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
    target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tvReceiverPhone'", TextView.class);
    target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tvReceiverAddress'", TextView.class);
    target.tvLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'tvLogisticsCompany'", TextView.class);
    target.tvLogisticsID = Utils.findRequiredViewAsType(source, R.id.tv_logistics_id, "field 'tvLogisticsID'", TextView.class);
    // rl_read_logistics is cast to LinearLayout and rl_cancel to RelativeLayout, so changing
    // either tag's type in the layout makes binding throw.
    target.rlReadLogistics = Utils.findRequiredViewAsType(source, R.id.rl_read_logistics, "field 'rlReadLogistics'", LinearLayout.class);
    target.rlCancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
    target.blankView = Utils.findRequiredViewAsType(source, R.id.bv_blank_view, "field 'blankView'", BlankView.class);
    target.rvStock = Utils.findRequiredViewAsType(source, R.id.rv_stock, "field 'rvStock'", RecyclerView.class);
    target.llLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics_information, "field 'llLogistics'", LinearLayout.class);
    // Click-only views are looked up without a cast. All four share target.onClick, which receives
    // the clicked view and must tell them apart by its id.
    view = Utils.findRequiredView(source, R.id.btn_cancel_order, "method 'onClick'");
    btnCancelOrderView = view;
    // The debouncing listener drops further clicks that arrive before the first one has been
    // handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_read_logistics, "method 'onClick'");
    btnReadLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_id, "method 'onClick'");
    tvCopyIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_logistics, "method 'onClick'");
    btnShareLogisticsView = view;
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
    OrderDetailActivity target = this.target;
    // A second unbind throws instead of running again, because target is already null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the views be collected even if the activity
    // object itself lives on.
    target.llOrderStatus = null;
    target.llRemake = null;
    target.rvCommodityList = null;
    target.titleBar = null;
    target.tvRemake = null;
    target.tvGoodsSum = null;
    target.imageView = null;
    target.tvStatus = null;
    target.tvOrderID = null;
    target.tvOrderTime = null;
    target.tvReceiverName = null;
    target.tvReceiverPhone = null;
    target.tvReceiverAddress = null;
    target.tvLogisticsCompany = null;
    target.tvLogisticsID = null;
    target.rlReadLogistics = null;
    target.rlCancel = null;
    target.blankView = null;
    target.rvStock = null;
    target.llLogistics = null;

    // Each listener is removed before its reference is dropped, because every anonymous listener
    // holds the target activity.
    btnCancelOrderView.setOnClickListener(null);
    btnCancelOrderView = null;
    btnReadLogisticsView.setOnClickListener(null);
    btnReadLogisticsView = null;
    tvCopyIdView.setOnClickListener(null);
    tvCopyIdView = null;
    btnShareLogisticsView.setOnClickListener(null);
    btnShareLogisticsView = null;
  }
}
