/*
 * Presents share choices in a title-less Dialog pinned to the bottom of the screen at full display
 * width. The first entry reports type 0 and the time-line entry reports 1, both with a null path
 * and both followed by dismiss, while cancel only dismisses. getInstance creates a new dialog each
 * time, and the listener must be set before showing.
 */
package com.quaranex.hjw.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.quaranex.hjw.R;

public class ShareDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private OnPickerListener onPickerListener;
    private LinearLayout timeLine;

    private ShareDialog(Context context) {
        super(context, R.style.time_dialog);
        this.context = context;
        this.initView();
    }


    public static ShareDialog getInstance(Context context) {
        return new ShareDialog(context);
    }

    private void initView() {
        // The feature request has to come before setContentView, since the platform rejects window
        // feature requests once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉标题栏
        setContentView(R.layout.pop_share);
        findViewById(R.id.ll_share_wx).setOnClickListener(this);
        timeLine = findViewById(R.id.ll_share_time_line);
        timeLine.setOnClickListener(this);
        findViewById(R.id.pop_headimg_tv_cancel).setOnClickListener(this);
        // Lets the back key cancel the dialog without calling the listener.
        setCancelable(true);
        final Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Width is read in pixels from the default display's metrics, for example 1080 on a
        // 1080-pixel-wide screen, so the dialog spans edge to edge.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        layoutParams.width = displayMetrics.widthPixels;
        dialogWindow.setAttributes(layoutParams);
    }

    public void setOnPickerListener(OnPickerListener onPickerListener) {
        this.onPickerListener = onPickerListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_share_wx:
                // The listener is called before dismiss and must be set before a share entry is
                // tapped.
                onPickerListener.onPickerListener(0, null);
                dismiss();
                break;
            case R.id.ll_share_time_line:
                onPickerListener.onPickerListener(1, null);
                dismiss();
                break;
            case R.id.pop_headimg_tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 回调
     */
    public interface OnPickerListener {
        void onPickerListener(int type, String imagePath);
    }


}
