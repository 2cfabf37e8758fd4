/*
 * Confirmation screen shown after a successful payment; its only action is the back button, which
 * finishes it and reveals whatever activity lies beneath, since PaymentActivity has already closed
 * itself.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;

public class PaymentSucceedActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_payment_succeed);
    }

    @Override
    public void initView() {

    }

    @OnClick(R.id.btn_back_main)
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back_main:
                finish();
                break;
        }
    }
}
