/*
 * Connects DataStatisticsInventoryHolder to its layout by looking up twelve views in source and
 * assigning them to the holder's fields; unbind sets the same twelve fields back to null. No
 * listeners are bound, so only field references need clearing.
 */
package com.quaranex.hjw.ui.main.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;
import com.quaranex.hjw.widget.pieview.PercentPieView;

public class DataStatisticsInventoryHolder_ViewBinding implements Unbinder {
  private DataStatisticsInventoryHolder target;

  @UiThread
  public DataStatisticsInventoryHolder_ViewBinding(DataStatisticsInventoryHolder target,
      View source) {
    this.target = target;

    // Each lookup checks both id and type and throws an exception naming the field on a mismatch,
    // so a layout without one of these views fails at bind time rather than later inside setData.
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_goods_num1, "field 'tvNum1'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_goods_name1, "field 'tvName1'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_num2, "field 'tvNum2'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_name2, "field 'tvName2'", TextView.class);
    target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_goods_num3, "field 'tvNum3'", TextView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_goods_name3, "field 'tvName3'", TextView.class);
    target.llDataContent = Utils.findRequiredViewAsType(source, R.id.ll_data_content, "field 'llDataContent'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.percentPieView = Utils.findRequiredViewAsType(source, R.id.ppv_chart, "field 'percentPieView'", PercentPieView.class);
    // ll1 to ll3 are the row containers that setData hides for entries without a product name.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataStatisticsInventoryHolder target = this.target;
    // Clearing target before the fields turns a second unbind into an exception rather than a
    // silent repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum1 = null;
    target.tvName1 = null;
    target.tvNum2 = null;
    target.tvName2 = null;
    target.tvNum3 = null;
    target.tvName3 = null;
    target.llDataContent = null;
    target.ivNoData = null;
    target.percentPieView = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
  }
}
