/*
 * Shows the outcome of a scan order, either all success or failure with a message, chosen from the
 * extras that startIntent puts on the intent. On success only btn_back_main is visible. On failure
 * the title and image change, the two-button row appears with the message, and those two buttons
 * get listeners set by hand. Every path through onClick ends in finish.
 */
package com.quaranex.hjw.ui.scan.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.ui.main.activity.MainActivity;
import com.quaranex.hjw.widget.TitleBar;

/**
 * 订单完成
 */
public class ScanOrderSucceedActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;

    @BindView(R.id.tv_fail_tips)
    TextView tvFailTips;

    @BindView(R.id.ll_button)
    LinearLayout llButton;

    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @BindView(R.id.btn_back_main)
    Button btnBackMain;

    /**
     * Read in initView and defaulting to true, so a start without the extra shows the success
     * screen.
     */
    private boolean isAllSucceed;

    /**
     * The extra keys here must match the ones read in initView.
     */
    public static void startIntent(Context context, boolean isAllSucceed, String msg) {
        Intent intent = new Intent(context, ScanOrderSucceedActivity.class);
        intent.putExtra("isAllSucceed", isAllSucceed);
        intent.putExtra("msg", msg);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_activity_succeed);
    }

    @Override
    public void initView() {
        isAllSucceed = getIntent().getBooleanExtra("isAllSucceed", true);
        if (isAllSucceed) {
            // The success screen keeps btn_back_main, whose click comes through the annotation
            // binding.
            llButton.setVisibility(View.GONE);
        } else {
            titleBar.setTitle(R.string.scan_order_fail);
            ivLogo.setImageResource(R.drawable.ic_scan_fail);
            llButton.setVisibility(View.VISIBLE);
            btnBackMain.setVisibility(View.GONE);
            tvFailTips.setText(getIntent().getStringExtra("msg"));
            // These two ids have no annotation binding, so their listeners are set here, and only
            // on the failure screen.
            findViewById(R.id.btn_read_history).setOnClickListener(this::onClick);
            findViewById(R.id.btn_back_main1).setOnClickListener(this::onClick);
        }
    }

    @OnClick(R.id.btn_back_main)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_read_history:
                startActivity(new Intent(activity, ScanOrderListActivity.class));
                break;

            case R.id.btn_back_main1:
                Intent intent = new Intent(activity, MainActivity.class);
                // CLEAR_TOP closes the activities above an existing MainActivity in the task
                // rather than stacking a new one over them.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;

            case R.id.btn_back_main:
                Intent intent1 = new Intent(activity, MainActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                break;
        }

        // Runs for every id, including one that matches no case, so this screen never stays open
        // after a handled tap.
        finish();
    }
}
