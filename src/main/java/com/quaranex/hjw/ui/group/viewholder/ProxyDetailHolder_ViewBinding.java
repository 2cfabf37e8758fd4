/*
 * Binds the views of a ProxyDetailHolder's layout to the holder's fields and sends clicks on its
 * two date-pick text views to the holder's onClick. The constructor finds each id inside source
 * through Butter Knife's Utils, which throws with the quoted field description if a view is
 * missing or has the wrong type. The two clickable views are also kept in fields of this class so
 * unbind can remove their listeners. unbind works once per instance: it clears target first, so a
 * second call throws.
 */
package com.quaranex.hjw.ui.group.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;

public class ProxyDetailHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings have already been cleared.
   */
  private ProxyDetailHolder target;

  /**
   * Kept only so unbind can detach the click listener from the result-date view.
   */
  private View viewTvResultPickDate;

  /**
   * Kept only so unbind can detach the click listener from the team date view.
   */
  private View viewTvPickDate;

  @UiThread
  public ProxyDetailHolder_ViewBinding(final ProxyDetailHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.ivNewHeader1 = Utils.findRequiredViewAsType(source, R.id.iv_new_header1, "field 'ivNewHeader1'", ImageView.class);
    target.ivNewHeader2 = Utils.findRequiredViewAsType(source, R.id.iv_new_header2, "field 'ivNewHeader2'", ImageView.class);
    target.ivNewHeader3 = Utils.findRequiredViewAsType(source, R.id.iv_new_header3, "field 'ivNewHeader3'", ImageView.class);
    target.tvNewSumPeople = Utils.findRequiredViewAsType(source, R.id.tv_new_sum_people, "field 'tvNewSumPeople'", TextView.class);
    target.tvNewProxy = Utils.findRequiredViewAsType(source, R.id.tv_new_proxy, "field 'tvNewProxy'", TextView.class);
    target.llNewProxy = Utils.findRequiredViewAsType(source, R.id.ll_new_proxy, "field 'llNewProxy'", LinearLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tvLevelName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llUpLevel = Utils.findRequiredViewAsType(source, R.id.ll_up_level, "field 'llUpLevel'", LinearLayout.class);
    target.tvUpLevel = Utils.findRequiredViewAsType(source, R.id.tv_up_level, "field 'tvUpLevel'", TextView.class);
    target.tvLastLoginDate = Utils.findRequiredViewAsType(source, R.id.tv_last_login_date, "field 'tvLastLoginDate'", TextView.class);
    target.ivDisable = Utils.findRequiredViewAsType(source, R.id.iv_disable, "field 'ivDisable'", ImageView.class);
    target.tvAuthorized = Utils.findRequiredViewAsType(source, R.id.tv_authorized, "field 'tvAuthorized'", TextView.class);
    // The id ll_authorized fills the field llAuth, so the id and field names do not always match;
    // the mapping here is the one that counts.
    target.llAuth = Utils.findRequiredViewAsType(source, R.id.ll_authorized, "field 'llAuth'", LinearLayout.class);
    target.tvPurchase = Utils.findRequiredViewAsType(source, R.id.tv_personal_purchase, "field 'tvPurchase'", TextView.class);
    target.llPersonalPurchase = Utils.findRequiredViewAsType(source, R.id.ll_personal_purchase, "field 'llPersonalPurchase'", LinearLayout.class);
    target.tvRetail = Utils.findRequiredViewAsType(source, R.id.tv_personal_retail, "field 'tvRetail'", TextView.class);
    target.llPersonalRetail = Utils.findRequiredViewAsType(source, R.id.ll_personal_retail, "field 'llPersonalRetail'", LinearLayout.class);
    target.tvPickUpGoods = Utils.findRequiredViewAsType(source, R.id.tv_personal_pick_up_goods, "field 'tvPickUpGoods'", TextView.class);
    target.llPersonalPickGoods = Utils.findRequiredViewAsType(source, R.id.ll_personal_pick_up_goods, "field 'llPersonalPickGoods'", LinearLayout.class);
    target.tvMoveWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_move_warehouse, "field 'tvMoveWarehouse'", TextView.class);
    target.llMoveWarehouse = Utils.findRequiredViewAsType(source, R.id.ll_move_warehouse, "field 'llMoveWarehouse'", LinearLayout.class);
    target.tvPurchaseNum = Utils.findRequiredViewAsType(source, R.id.tv_purchase_num, "field 'tvPurchaseNum'", TextView.class);
    target.llAccountBalance = Utils.findRequiredViewAsType(source, R.id.ll_account_balance, "field 'llAccountBalance'", LinearLayout.class);
    target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tvAccountBalance'", TextView.class);
    target.llPaymentSum = Utils.findRequiredViewAsType(source, R.id.ll_payment_sum, "field 'llPaymentSum'", LinearLayout.class);
    target.tvSalesNum = Utils.findRequiredViewAsType(source, R.id.tv_sales_num, "field 'tvSalesNum'", TextView.class);
    // Clickable views are found and cast in two steps because the same View object is also needed
    // for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tv_result_pick_date, "field 'tvResultPickDate' and method 'onClick'");
    target.tvResultPickDate = Utils.castView(view, R.id.tv_result_pick_date, "field 'tvResultPickDate'", TextView.class);
    viewTvResultPickDate = view;
    // Butter Knife's debouncing listener drops a click that comes too soon after another. The
    // click is then forwarded to the holder's onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id tv_pick_date is bound to tvGroupPickDate. Its clicks go to the same onClick as the
    // result-date view, so onClick has to tell the two apart by view.
    view = Utils.findRequiredView(source, R.id.tv_pick_date, "field 'tvGroupPickDate' and method 'onClick'");
    target.tvGroupPickDate = Utils.castView(view, R.id.tv_pick_date, "field 'tvGroupPickDate'", TextView.class);
    viewTvPickDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Team figures use ids without a group prefix: tv_retail feeds tvGroupRetail and
    // tv_pick_up_goods feeds tvGroupPickGoods.
    target.tvGroupRetail = Utils.findRequiredViewAsType(source, R.id.tv_retail, "field 'tvGroupRetail'", TextView.class);
    target.llGroupRetail = Utils.findRequiredViewAsType(source, R.id.ll_group_retail, "field 'llGroupRetail'", LinearLayout.class);
    target.tvGroupPickGoods = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_goods, "field 'tvGroupPickGoods'", TextView.class);
    target.llGroupPickGoods = Utils.findRequiredViewAsType(source, R.id.ll_group_pick_up_goods, "field 'llGroupPickGoods'", LinearLayout.class);
    target.tvBalanceNum = Utils.findRequiredViewAsType(source, R.id.tv_balance_num, "field 'tvBalanceNum'", TextView.class);
    target.tvSumWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_sum_warehouse, "field 'tvSumWarehouse'", TextView.class);
    target.tvSumWarehouseIcon = Utils.findRequiredViewAsType(source, R.id.tv_sum_warehouse_icon, "field 'tvSumWarehouseIcon'", TextView.class);
    // The id tv_warehouse_detail fills the field tvSumWarehouseDetail.
    target.tvSumWarehouseDetail = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_detail, "field 'tvSumWarehouseDetail'", TextView.class);
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tvGroupNum'", TextView.class);
    // Last required lookup; the holder's fields are all set only if none of the lookups above
    // threw.
    target.btnFourKeyBack = Utils.findRequiredViewAsType(source, R.id.btn_four_key_back, "field 'btnFourKeyBack'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be cleared first while the old holder's references are still
    // nulled out below.
    ProxyDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's fields are released, so a repeated unbind fails at the check
    // above.
    this.target = null;

    // Every bound field is set to null so the holder keeps no reference to the layout's views
    // after unbind.
    target.ivNewHeader1 = null;
    target.ivNewHeader2 = null;
    target.ivNewHeader3 = null;
    target.tvNewSumPeople = null;
    target.tvNewProxy = null;
    target.llNewProxy = null;
    target.ivHeader = null;
    target.llHeader = null;
    target.tvLevelName = null;
    target.tvName = null;
    target.llUpLevel = null;
    target.tvUpLevel = null;
    target.tvLastLoginDate = null;
    target.ivDisable = null;
    target.tvAuthorized = null;
    target.llAuth = null;
    target.tvPurchase = null;
    target.llPersonalPurchase = null;
    target.tvRetail = null;
    target.llPersonalRetail = null;
    target.tvPickUpGoods = null;
    target.llPersonalPickGoods = null;
    target.tvMoveWarehouse = null;
    target.llMoveWarehouse = null;
    target.tvPurchaseNum = null;
    target.llAccountBalance = null;
    target.tvAccountBalance = null;
    target.llPaymentSum = null;
    target.tvSalesNum = null;
    target.tvResultPickDate = null;
    target.tvGroupPickDate = null;
    target.tvGroupRetail = null;
    target.llGroupRetail = null;
    target.tvGroupPickGoods = null;
    target.llGroupPickGoods = null;
    target.tvBalanceNum = null;
    target.tvSumWarehouse = null;
    target.tvSumWarehouseIcon = null;
    target.tvSumWarehouseDetail = null;
    target.llGroup = null;
    target.tvGroupNum = null;
    target.btnFourKeyBack = null;

    // The listeners are removed from the kept views, which also drops their reference to the
    // holder, and then the kept references are cleared.
    viewTvResultPickDate.setOnClickListener(null);
    viewTvResultPickDate = null;
    viewTvPickDate.setOnClickListener(null);
    viewTvPickDate = null;
  }
}
