/*
 * Bottom popup for choosing a gender that dims the host activity's window while shown.
 * showAtLocation lowers the window alpha to 0.6 and the dismiss listener restores it to 1, so
 * dimming happens only when the popup is shown through showAtLocation. Male reports (0, the
 * dialog_male string) and female reports (1, the dialog_female string) without closing the popup;
 * cancel dismisses it.
 */
package com.quaranex.hjw.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.quaranex.hjw.R;

/**
 * 性别选择（底部）：回调 (0, "男") / (1, "女")
 */
public class PickerGenderWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Kept for reading strings and, when it is an Activity, for changing that activity's window
     * alpha.
     */
    private final Context context;
    private OnPickerListener onPickerListener;

    private PickerGenderWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_picker_gender, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        View contentView = getContentView();
        contentView.findViewById(R.id.tv_male).setOnClickListener(this);
        contentView.findViewById(R.id.tv_female).setOnClickListener(this);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOnDismissListener(() -> backgroundAlpha(1f));
    }

    public static PickerGenderWindow getInstance(Context context) {
        return new PickerGenderWindow(context);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        backgroundAlpha(0.6f);
    }

    private void backgroundAlpha(float alpha) {
        // Any other Context leaves the screen undimmed.
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    public void setOnPickerListener(OnPickerListener onPickerListener) {
        this.onPickerListener = onPickerListener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Of the registered views only cancel reaches the else branch, so picking a gender leaves
        // the popup open until the listener dismisses it.
        if (id == R.id.tv_male || id == R.id.tv_female) {
            int pos = id == R.id.tv_male ? 0 : 1;
            if (onPickerListener != null) {
                onPickerListener.onPickerListener(pos, context.getString(pos == 0 ? R.string.dialog_male : R.string.dialog_female));
            }
        } else {
            dismiss();
        }
    }

    public interface OnPickerListener {
        void onPickerListener(int pos, String gender);
    }
}
