/*
 * Popup with three period options. Its click handler passes the clicked view's id straight to the
 * listener and then dismisses on every click, so callers compare against R.id.rb_7_day, rb_30_day
 * or rb_all_day.
 */
package com.quaranex.hjw.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quaranex.hjw.R;

/**
 * 时间段筛选（近7天 / 近30天 / 全部），回调选中项的 id：R.id.rb_7_day / rb_30_day / rb_all_day
 */
public class PickerDatePopWindow extends PopupWindow implements View.OnClickListener {

    private OnPickerDateListener onPickerDateListener;

    private PickerDatePopWindow(Context context) {
        // The last argument makes the popup focusable, so it takes touches and key events while
        // shown.
        super(LayoutInflater.from(context).inflate(R.layout.pop_picker_date, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View contentView = getContentView();
        contentView.findViewById(R.id.rb_7_day).setOnClickListener(this);
        contentView.findViewById(R.id.rb_30_day).setOnClickListener(this);
        contentView.findViewById(R.id.rb_all_day).setOnClickListener(this);
        setOutsideTouchable(true);
        // A transparent background is set because older platform versions only dismiss a
        // PopupWindow on an outside touch when it has one.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public static PickerDatePopWindow getInstance(Context context) {
        return new PickerDatePopWindow(context);
    }

    public void setOnPickerDateListener(OnPickerDateListener onPickerDateListener) {
        this.onPickerDateListener = onPickerDateListener;
    }

    @Override
    public void onClick(View view) {
        if (onPickerDateListener != null) {
            onPickerDateListener.onPickerDateListener(view.getId());
        }
        dismiss();
    }

    public interface OnPickerDateListener {
        void onPickerDateListener(int checkedId);
    }
}
