/*
 * Centred dialog, 80% of the screen wide, that collects a refusal reason. Confirm passes the
 * trimmed text to the listener and leaves dismissal to the caller, while cancel dismisses.
 */
package com.quaranex.hjw.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.zenlenix.f.frame.utils.ScreenUtil;
import com.quaranex.hjw.R;

/**
 * 拒绝代理审核：填写拒绝原因
 */
public class OutReasonDialog extends Dialog {

    /**
     * Null until setOnConfirmListener is called; confirm then does nothing.
     */
    private OnConfirmListener onConfirmListener;

    public OutReasonDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_out_reason);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtil.getScreenWidth(context) * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        EditText etReason = findViewById(R.id.et_reason);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (onConfirmListener != null) {
                // The listener gets the trimmed text as is, possibly an empty string, and decides
                // whether to accept it.
                onConfirmListener.onConfirmListener(etReason.getText().toString().trim());
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirmListener(String reason);
    }
}
