/*
 * Shows a share popup that also offers a two-column grid of GroupLevelBean choices, one of which
 * is marked as selected. Tapping a grid cell moves the selection. The first share entry reports
 * the selected position as its type and the time-line entry reports 1; both pass a null path and
 * then dismiss. The mask is on by default, so showing dims the host Activity to 0.6, and the
 * dismiss wrapper set during initView restores it to 1.
 */
package com.quaranex.hjw.widget.dialog;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.GroupLevelBean;
import com.quaranex.hjw.utils.WXApiHelper;
import com.quaranex.hjw.widget.dialog.adapter.PickLevelAdapter;

import java.util.List;

/**
 * @Description 分享弹出窗口
 */
public class SharePriceWindow extends PopupWindow implements View.OnClickListener {

    private Context context;

    private OnPickerListener onPickerListener;
    private LinearLayout timeLine;

    /**
     * True by default and read at show and dismiss time, so the dim needs no setup.
     */
    private boolean isSetBackground = true;
    private PickLevelAdapter pickLevelAdapter;
    private List<GroupLevelBean> groupLevelBeans;
    private WXApiHelper wxApiHelper;

    private SharePriceWindow(Context context, List<GroupLevelBean> list) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_share_price, null),
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        // The cast requires an Activity context at construction, whatever the mask setting.
        wxApiHelper = WXApiHelper.newInstance((Activity) context);
        groupLevelBeans = list;
        this.initView();
    }


    public static SharePriceWindow getInstance(Context context, List<GroupLevelBean> list) {
        return new SharePriceWindow(context, list);
    }

    private void initView() {
        View contentView = this.getContentView();
        contentView.findViewById(R.id.ll_share_wx).setOnClickListener(this);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        timeLine = contentView.findViewById(R.id.ll_share_time_line);
        timeLine.setOnClickListener(this);
        this.setFocusable(true);
        contentView.findViewById(R.id.pop_headimg_tv_cancel).setOnClickListener(this);
        pickLevelAdapter = new PickLevelAdapter(groupLevelBeans);
        recyclerView.setAdapter(pickLevelAdapter);
        pickLevelAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap on the already selected cell returns early, because otherwise that same cell
            // would be marked and then immediately cleared.
            if (pickLevelAdapter.getCheckedID() == position) {
                return;
            }
            ((TextView) adapter.getViewByPosition(recyclerView, position, R.id.tv_content)).setSelected(true);
            ((TextView) adapter.getViewByPosition(recyclerView, pickLevelAdapter.getCheckedID(), R.id.tv_content)).setSelected(false);
            pickLevelAdapter.setCheckedID(position);
        });
        // Goes through the overridden setOnDismissListener, so on dismiss this lambda sets alpha
        // to 1 and, with the mask on, the wrapper sets it again. A later call from outside
        // replaces this lambda, but its wrapper still restores the alpha.
        setOnDismissListener(() -> backgroundAlpha((Activity) context, 1.0f));
        //点击外部消失
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        if (isSetBackground) {
            backgroundAlpha((Activity) context, 0.6f);
        }
    }

    /**
     * Hides the time-line entry so only the first share entry and cancel remain; timeLine is
     * already found during construction.
     */
    public void setSingle() {
        timeLine.setVisibility(View.GONE);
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
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    public void setOnPickerListener(OnPickerListener onPickerListener) {
        this.onPickerListener = onPickerListener;
    }

    /**
     * 是否设置遮罩背景
     *
     * @param setBackground 是否设置遮罩背景
     */
    public void setSetBackground(boolean setBackground) {
        isSetBackground = setBackground;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_share_wx:
                // Reports the selected grid position rather than a fixed code, so the listener
                // must read type as that index; it must be set before the tap.
                onPickerListener.onPickerListener(pickLevelAdapter.getCheckedID(), null);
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
