/*
 * A centered image, spinner, message and retry button that together show one of three placeholder
 * states: no data, load failure or loading. The constructor inflates the layout into this view and
 * starts in the no-data state. setStatus switches which children are visible and which image and
 * text they show. getButton hands out the retry button so the caller can attach its own reload
 * action.
 */
package com.quaranex.hjw.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaranex.hjw.R;

/**
 * 空白页：1 暂无数据，2 加载失败（显示重新加载按钮 {@link #getButton()}），3 加载中。
 * 可在布局中使用（bv_blank_view），也可作为列表的 EmptyView。
 */
public class BlankView extends LinearLayout {
    private static final int STATUS_NO_DATA = 1;
    private static final int STATUS_FAIL = 2;
    private static final int STATUS_LOADING = 3;

    private ImageView ivImg;
    private View pbLoading;
    private TextView tvStatus;
    private View btnRetry;

    public BlankView(Context context) {
        this(context, null);
    }

    public BlankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(context).inflate(R.layout.widget_blank_view, this, true);
        ivImg = (ImageView) findViewById(R.id.iv_blank_img);
        pbLoading = findViewById(R.id.pb_blank_loading);
        tvStatus = (TextView) findViewById(R.id.tv_blank_status);
        btnRetry = findViewById(R.id.btn_blank_retry);
        // The child views exist only after the inflate above, so setStatus must come after it.
        setStatus(STATUS_NO_DATA);
    }

    public static BlankView newInstance(Context context, int status) {
        BlankView blankView = new BlankView(context);
        // Replaces the no-data state that the constructor set.
        blankView.setStatus(status);
        return blankView;
    }

    /**
     * 切换状态：1 暂无数据，2 加载失败，3 加载中
     */
    public void setStatus(int status) {
        // Values other than 1, 2 and 3 fail every test below and look like no data.
        boolean loading = status == STATUS_LOADING;
        ivImg.setVisibility(loading ? GONE : VISIBLE);
        // The image is set even while it is hidden for loading, so it is ready when the state
        // changes.
        ivImg.setImageResource(status == STATUS_FAIL ? R.drawable.ic_blank_load_fail : R.drawable.ic_blank_no_data);
        pbLoading.setVisibility(loading ? VISIBLE : GONE);
        btnRetry.setVisibility(status == STATUS_FAIL ? VISIBLE : GONE);
        // Failure is checked before loading; any other value gets the no-data text.
        tvStatus.setText(status == STATUS_FAIL ? R.string.blank_load_fail : loading ? R.string.loading : R.string.blank_no_data);
    }

    /**
     * 重新加载按钮（状态 2 时显示）
     */
    public View getButton() {
        // The button keeps the last click listener set on it, across status changes.
        return btnRetry;
    }
}
