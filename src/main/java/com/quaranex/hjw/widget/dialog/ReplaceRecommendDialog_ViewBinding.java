/*
 * Connects ReplaceRecommendDialog to its layout: the constructor fills editText and routes taps on
 * the confirm button and the close icon to clickEvent, and unbind later detaches all of it. The
 * two view fields keep the clicked views so that unbind can remove their listeners.
 */
package com.quaranex.hjw.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;

public class ReplaceRecommendDialog_ViewBinding implements Unbinder {
    private ReplaceRecommendDialog target;

    private View view2131296314;
    private View view2131296488;

    @UiThread
    public ReplaceRecommendDialog_ViewBinding(ReplaceRecommendDialog target) {
        // Views are looked up under the dialog's decor view, so the dialog's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReplaceRecommendDialog_ViewBinding(final ReplaceRecommendDialog target, View source) {
        this.target = target;

        View view;
        // Throws, with the quoted field name in the message, if the view is absent or is not an
        // EditText.
        target.editText = Utils.findRequiredViewAsType(source, R.id.et_recommend_number, "field 'editText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'clickEvent'");
        view2131296314 = view;
        // The debouncing listener drops rapid repeat taps, so a double tap on confirm reaches
        // clickEvent once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'clickEvent'");
        view2131296488 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReplaceRecommendDialog target = this.target;
        // A second unbind call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;

        view2131296314.setOnClickListener(null);
        view2131296314 = null;
        view2131296488.setOnClickListener(null);
        view2131296488 = null;
    }
}
