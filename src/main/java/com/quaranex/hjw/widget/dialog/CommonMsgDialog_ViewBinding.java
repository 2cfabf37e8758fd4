/*
 * Binds a CommonMsgDialog's title, content, two buttons and divider view into its fields, and
 * routes both buttons' clicks to its clickEvent method. Each lookup uses ButterKnife's Utils,
 * which throws if a required view is missing or has the wrong type. unbind clears those fields and
 * detaches both click listeners through the views held here, and it can run only once.
 */
package com.quaranex.hjw.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;

public class CommonMsgDialog_ViewBinding implements Unbinder {
    private CommonMsgDialog target;

    /**
     * Held so unbind can still reach the cancel button after the dialog's btnCancel field has been
     * nulled.
     */
    private View view2131296312;
    private View view2131296314;

    @UiThread
    public CommonMsgDialog_ViewBinding(CommonMsgDialog target) {
        // Searches from the dialog window's decor view, so the dialog's window must already exist
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonMsgDialog_ViewBinding(final CommonMsgDialog target, View source) {
        this.target = target;

        View view;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'clickEvent'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        view2131296312 = view;
        // The debounced listener ignores a tap that arrives before the previous click has been
        // handled, so clickEvent does not run twice for a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickEvent(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'clickEvent'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        view2131296314 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickEvent(clickedView);
            }
        });
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonMsgDialog target = this.target;
        // Clearing target first means a second unbind fails here instead of touching released
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.tvTitle = null;
        target.btnCancel = null;
        target.btnConfirm = null;
        target.vLine = null;

        // The listeners are removed through the held views because the dialog's button fields were
        // cleared just above.
        view2131296312.setOnClickListener(null);
        view2131296312 = null;
        view2131296314.setOnClickListener(null);
        view2131296314 = null;
    }
}
