/*
 * Connects ConfirmOrderActivity's fourteen annotated fields to their views, routes clicks from
 * four views to its onClick, and undoes both on unbind. Three of the clickable views are also
 * fields, so each is looked up once, cast to the field's type with castView, and given a listener.
 * The buy button is only a click source. Every lookup is required, so a missing id or wrong view
 * type in the layout fails while binding.
 */
package com.quaranex.hjw.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
    private ConfirmOrderActivity target;

    /**
     * Kept only so unbind can remove the click listener set on this view; the next three fields do
     * the same for the other clickable views.
     */
    private View view2131296568;

    private View view2131296859;

    private View view2131296819;

    private View view2131296865;

    @UiThread
    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
        // Binds against the decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
        this.target = target;

        // Reused for each view that is both a field and a click target, and for the buy button.
        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.et_remake, "field 'editText'", EditText.class);
        // The description names both the field and onClick, so a failed lookup reports every use
        // of the view.
        view = Utils.findRequiredView(source, R.id.ll_new_address, "field 'llNewAddress' and method 'onClick'");
        target.llNewAddress = Utils.castView(view, R.id.ll_new_address, "field 'llNewAddress'", LinearLayout.class);
        view2131296568 = view;
        // DebouncingOnClickListener forwards the click to doClick and ignores any click that
        // arrives before the main thread runs the re-enable step it posts after the previous
        // click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every click from these four views lands in the activity's single onClick, which
                // tells them apart by view id.
                target.onClick(p0);
            }
        });
        target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
        target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tvReceiverAddress'", TextView.class);
        target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tvReceiverPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_new_address, "field 'tvNewAddress' and method 'onClick'");
        target.tvNewAddress = Utils.castView(view, R.id.tv_new_address, "field 'tvNewAddress'", TextView.class);
        view2131296859 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.blankView = Utils.findRequiredViewAsType(source, R.id.bv_blank_view, "field 'blankView'", BlankView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
        target.tvWidget = Utils.findRequiredViewAsType(source, R.id.tv_widget, "field 'tvWidget'", TextView.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_freight_balance, "field 'tvFreightBalance' and method 'onClick'");
        target.tvFreightBalance = Utils.castView(view, R.id.tv_freight_balance, "field 'tvFreightBalance'", TextView.class);
        view2131296819 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'recyclerView'", RecyclerView.class);
        target.nestedScrollingView = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nestedScrollingView'", NestedScrollView.class);
        // tv_now_buy has no field, so it is only found and given a listener, not cast.
        view = Utils.findRequiredView(source, R.id.tv_now_buy, "method 'onClick'");
        view2131296865 = view;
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
        ConfirmOrderActivity target = this.target;
        // A second unbind finds target null and throws rather than clearing views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.titleBar = null;
        target.editText = null;
        target.llNewAddress = null;
        target.tvReceiverName = null;
        target.tvReceiverAddress = null;
        target.tvReceiverPhone = null;
        target.tvNewAddress = null;
        target.blankView = null;
        target.llContent = null;
        target.tvWidget = null;
        target.tvFreight = null;
        target.tvFreightBalance = null;
        target.recyclerView = null;
        target.nestedScrollingView = null;

        // Listeners are removed through the saved views because the buy button has no activity
        // field to reach it by.
        view2131296568.setOnClickListener(null);
        view2131296568 = null;
        view2131296859.setOnClickListener(null);
        view2131296859 = null;
        view2131296819.setOnClickListener(null);
        view2131296819 = null;
        view2131296865.setOnClickListener(null);
        view2131296865 = null;
    }
}
