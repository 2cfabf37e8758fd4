/*
 * Confirms a placed order and offers two exits: open the shipment history, or go back to the
 * previous screen.
 */
package com.quaranex.hjw.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;

import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;

/**
 * 下单成功
 */
public class OrderSucceedActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_activity_succeed);
    }

    @Override
    public void initView() {
        findViewById(R.id.btn_read_history).setOnClickListener(v -> {
            // Finishes after starting the history screen, so pressing back from the history skips
            // this confirmation.
            startActivity(new Intent(activity, OrderHistoryActivity.class));
            finish();
        });
        findViewById(R.id.btn_back_main).setOnClickListener(v -> finish());
    }
}
