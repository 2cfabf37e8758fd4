/*
 * Bottom-sheet dialog listing ID types from the dialog_id_types string array, one full-width 48 dp
 * row each, and passing the tapped row's text to OnTypeListener. A tap does not dismiss the
 * dialog; only cancel does, so the listener closes it when needed.
 */
package com.quaranex.hjw.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.f.frame.utils.ScreenUtil;
import com.quaranex.hjw.R;

/**
 * 证件类型选择（底部）
 */
public class IDTypeDialog extends Dialog {

    private OnTypeListener onTypeListener;

    public IDTypeDialog(@NonNull Context context) {
        super(context, R.style.time_dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_id_type);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        LinearLayout llContent = findViewById(R.id.ll_content);
        // Rows are appended to ll_content in array order.
        for (String type : context.getResources().getStringArray(R.array.dialog_id_types)) {
            TextView tvType = new TextView(context);
            tvType.setText(type);
            tvType.setGravity(Gravity.CENTER);
            tvType.setTextColor(context.getResources().getColor(R.color.dialog_text_dark));
            // Each lambda captures its own type string, and onTypeListener is read when tapped, so
            // setting the listener after construction still works.
            tvType.setOnClickListener(v -> {
                if (onTypeListener != null) {
                    onTypeListener.onTypeListener(type);
                }
            });
            llContent.addView(tvType, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtil.dp2px(context, 48)));
        }
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setOnTypeListener(OnTypeListener onTypeListener) {
        this.onTypeListener = onTypeListener;
    }

    public interface OnTypeListener {
        void onTypeListener(String type);
    }
}
