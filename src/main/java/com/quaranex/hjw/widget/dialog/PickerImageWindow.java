/*
 * Shows a popup with camera, album and cancel entries and reports the choice through
 * OnPickerListener as type 0 or 1 with a null path. Each getInstance call builds a fresh window.
 * Callers then set the listener, optionally turn on the mask with setSetBackground, and show the
 * window. With the mask on, every show path dims the host Activity window to alpha 0.6, and only
 * the wrapper installed by setOnDismissListener sets it back to 1, so a masked window also needs a
 * dismiss listener.
 */
package com.quaranex.hjw.widget.dialog;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.quaranex.hjw.R;

/**
 * @Description 图片弹出窗口
 */
public class PickerImageWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Cast to Activity whenever the mask is applied, so with the mask on it must be an Activity.
     */
    private Context context;

    private OnPickerListener onPickerListener;

    /**
     * Defaults to false, so the host window stays undimmed unless setSetBackground(true) is called
     * before showing.
     */
    private boolean isSetBackground;

    private PickerImageWindow(Context context) {
        // The layout is inflated with no parent and spans the full width at its natural height;
        // the final true makes the popup focusable.
        super(LayoutInflater.from(context).inflate(R.layout.pop_headimg, null),
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        initView();
    }

    public static PickerImageWindow getInstance(Context context) {
        return new PickerImageWindow(context);
    }

    private void initView() {
        View contentView = this.getContentView();
        contentView.findViewById(R.id.pop_headimg_tv_camera).setOnClickListener(this);
        contentView.findViewById(R.id.pop_headimg_tv_album).setOnClickListener(this);
        contentView.findViewById(R.id.pop_headimg_tv_cancel).setOnClickListener(this);
        //点击外部消失
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // Outside taps close the window through setOutsideTouchable together with a non-null
        // background, and the fully transparent drawable keeps the layout's own look.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        if (isSetBackground) {
            backgroundAlpha((Activity) context, 0.6f);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        if (isSetBackground) {
            backgroundAlpha((Activity) context, 0.6f);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        if (isSetBackground) {
            backgroundAlpha((Activity) context, 0.6f);
        }
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        // The caller's listener runs first and then the dim is lifted; the listener passed in must
        // not be null, since it is invoked directly.
        super.setOnDismissListener(() -> {
            listener.onDismiss();
            if (isSetBackground) {
                backgroundAlpha((Activity) context, 1f);
            }
        });

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(Activity activity, float bgAlpha) {
        // Changes the opacity of the whole Activity window rather than drawing an overlay; 0.6
        // lets 60% show through and 1 is fully opaque.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    public void setOnPickerListener(OnPickerListener onPickerListener) {
        this.onPickerListener = onPickerListener;
    }

    /**
     * 是否设置遮罩背景
     * @param setBackground 是否设置遮罩背景
     */
    public void setSetBackground(boolean setBackground) {
        isSetBackground = setBackground;
    }

    @Override
    public void onClick(View view) {
        // Camera and album report 0 and 1 but leave the window open, so the caller decides when to
        // dismiss; onPickerListener must be set before either is tapped.
        switch (view.getId()) {
            case R.id.pop_headimg_tv_camera:
                onPickerListener.onPickerListener(0, null);
                break;
            case R.id.pop_headimg_tv_album:
                onPickerListener.onPickerListener(1, null);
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
