/*
 * Connects OpenProxyActivity's annotated fields to the views with matching ids under a source
 * view. It routes clicks on the confirm button and the area row to the activity's onClick through
 * DebouncingOnClickListener. The one-argument constructor uses the activity window's decor view as
 * the source. unbind reverses all of this, clearing the fields and listeners, and may run only
 * once.
 */
package com.quaranex.hjw.ui.group.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;

public class OpenProxyActivity_ViewBinding implements Unbinder {
  private OpenProxyActivity target;

  /**
   * Kept so unbind can remove the listener from the area row; view2131821162 does the same for the
   * confirm button.
   */
  private View view2131821021;

  private View view2131821162;

  @UiThread
  public OpenProxyActivity_ViewBinding(OpenProxyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenProxyActivity_ViewBinding(OpenProxyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the view is missing or of another type; the string names the
    // field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'recyclerView'", RecyclerView.class);
    target.blankView = Utils.findRequiredViewAsType(source, R.id.bv_blank_view, "field 'blankView'", BlankView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'etPhone'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etName'", EditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvAreaNum = Utils.findRequiredViewAsType(source, R.id.tv_area_num, "field 'tvAreaNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view2131821162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_area, "method 'onClick'");
    view2131821021 = view;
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
    OpenProxyActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.blankView = null;
    target.etPhone = null;
    target.etName = null;
    target.tvArea = null;
    target.tvAreaNum = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view2131821162.setOnClickListener(null);
    view2131821162 = null;
    view2131821021.setOnClickListener(null);
    view2131821021 = null;
  }
}
