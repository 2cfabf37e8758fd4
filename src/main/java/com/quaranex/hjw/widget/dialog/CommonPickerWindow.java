/*
 * Shows a list of strings in a popup with one row marked as checked, and reports the row the user
 * taps. initView fills a RecyclerView through CommonPickerAdapter. A tap moves the mark, passes
 * the index and text to the OnPickerListener, and dismisses the popup. When dimming is on, each
 * show override sets the host activity's window alpha to 0.6, and the wrapped dismiss listener
 * sets it back to 1. Both steps cast the context to Activity.
 */
package com.quaranex.hjw.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenlenix.f.frame.utils.ScreenUtil;
import com.zenlenix.f.frame.view.widget.GridDividerDecoration;
import com.quaranex.hjw.R;
import com.quaranex.hjw.widget.dialog.adapter.CommonPickerAdapter;

import java.util.Arrays;

/**
 * 列表单选弹窗
 */
public class CommonPickerWindow extends PopupWindow {

    private String[] strings;
    private boolean isSetBackground;

    private Context context;
    private OnPickerListener onPickerListener;
    private CardView cardView;

    /**
     * The constructor clamps this to at least 0, so -1 becomes 0. Each tap then replaces it with
     * the tapped row.
     */
    private int checkedIndex;

    public interface OnPickerListener {
        void onPickerListener(int index, String str);
    }

    /**
     * The popup is focusable, takes the given width and sizes its height to the content. The
     * layout is inflated without a parent.
     */
    private CommonPickerWindow(Context context, String[] strings, int width, int checkedIndex) {
        super(LayoutInflater.from(context).inflate(R.layout.dialog_common_picker, null),
                width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.strings = strings;
        this.context = context;
        this.checkedIndex = checkedIndex < 0 ? 0 : checkedIndex;
        initView();
    }

    public static CommonPickerWindow getInstance(Context context, String[] strings, int width, int checkedIndex) {
        return new CommonPickerWindow(context, strings, width, checkedIndex);
    }

    private void initView() {

        View view = this.getContentView();
        final RecyclerView rvContent = (RecyclerView) view.findViewById(R.id.rv_content);
        cardView = (CardView) view.findViewById(R.id.cv_dialog_view);

        rvContent.setLayoutManager(new LinearLayoutManager(this.context));
        final CommonPickerAdapter adapter = new CommonPickerAdapter(Arrays.asList(strings));
        adapter.setCheckedIndex(checkedIndex);
        rvContent.setAdapter(adapter);

        rvContent.addItemDecoration(new GridDividerDecoration(context, ScreenUtil.dp2px(context, 1), context.getResources().getColor(R.color.background)));
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // Refreshes the previously checked row before the new index is stored, so that row
            // redraws without its mark.
            adapter.notifyItemChanged(adapter.getCheckedIndex());
            ((TextView) adapter1.getViewByPosition(rvContent, position, R.id.rb_7_day)).setSelected(true);

            // setOnPickerListener must be called before any tap, because the listener is called
            // here without a null check.
            onPickerListener.onPickerListener(position, (String) adapter1.getItem(position));
            // Stored after the callback, so if the window is shown again the adapter marks this
            // row.
            adapter.setCheckedIndex(position);
            dismiss();
        });


        // Outside touches together with a non-null background let a tap outside dismiss the popup.
        // The transparent drawable leaves the card's own look unchanged.
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        // For example, with dimming on, the activity window drops to 60% opacity while the popup
        // is visible.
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
    public void setOnDismissListener(final OnDismissListener onDismissListener) {
        // Wraps the caller's listener so the alpha goes back to 1 after it runs. If this method is
        // never called, a dimmed activity stays dimmed after dismissal. isSetBackground is read at
        // dismiss time, so it can be set before or after this call.
        super.setOnDismissListener(() -> {
            onDismissListener.onDismiss();
            if (isSetBackground) {
                backgroundAlpha((Activity) context, 1f);
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window through its layout attributes, which affects
     * every view in the activity.
     */
    public void backgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        activity.getWindow().setAttributes(layoutParams);
    }

    public void setOnPickerListener(CommonPickerWindow.OnPickerListener onPickerListener) {
        this.onPickerListener = onPickerListener;
    }

    public CardView getCardView() {
        return cardView;
    }

    /**
     * Set this before showing the popup. It controls both the dimming in the show overrides and
     * the restore in the dismiss wrapper.
     */
    public void setSetBackground(boolean setBackground) {
        isSetBackground = setBackground;
    }
}
