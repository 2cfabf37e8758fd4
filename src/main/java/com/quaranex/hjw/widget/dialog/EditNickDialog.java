/*
 * Centred dialog, 80% of the screen wide, for entering a new nickname. Confirm trims the text; if
 * the result is empty it shows the hint toast instead of calling the listener. Neither path
 * dismisses the dialog, so the listener decides when to close it, while cancel dismisses directly.
 */
package com.quaranex.hjw.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.zenlenix.f.frame.utils.ScreenUtil;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.quaranex.hjw.R;

/**
 * 修改昵称弹框
 */
public class EditNickDialog extends Dialog {

    private OnConfirmListener onConfirmListener;

    public EditNickDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_edit_nick);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtil.getScreenWidth(context) * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        EditText etNick = findViewById(R.id.et_nick);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        // The listener field is read at click time, so it may be set after construction.
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            String nick = etNick.getText().toString().trim();
            if (nick.isEmpty()) {
                ToastUtil.showCenterSingleMsg(R.string.dialog_nick_hint);
            } else if (onConfirmListener != null) {
                onConfirmListener.onConfirmListener(nick);
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirmListener(String nick);
    }
}
