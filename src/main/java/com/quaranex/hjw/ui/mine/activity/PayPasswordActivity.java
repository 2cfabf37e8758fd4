/*
 * Screen that collects a payment password and hands an MD5 hash of it back to the caller as an
 * activity result. initView wires the back button, a link to SettingPayPasswordActivity and the
 * password widget's listener, then brings up the keyboard on the widget after a short delay. Once
 * the widget reports a finished entry, the hash goes into the "password" extra with RESULT_OK and
 * the screen closes, so a caller only receives it when it starts this screen for a result.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlenix.f.frame.utils.MD5Util;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.widget.PayPsdInputView;
import com.quaranex.hjw.widget.TitleBar;

/**
 * 显示支付密码界面
 */
public class PayPasswordActivity extends BaseActivity {
    @BindView(R.id.et_password)
    PayPsdInputView payPsdInputView;
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.tv_forgot_password)
    TextView tvForgotPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_input_pay_password);
    }

    @Override
    public void initView() {
        titleBar.setBack().setOnClickListener(v -> finish());
        // Opens the set-password screen on top of this one; this screen is not finished, so it is
        // still there when the user comes back.
        tvForgotPassword.setOnClickListener(v -> startActivity(new Intent(activity, SettingPayPasswordActivity.class)));
        payPsdInputView.setComparePassword(new PayPsdInputView.onPasswordListener() {

            @Override
            public void onDifference(String oldPsd, String newPsd) {

            }

            @Override
            public void onEqual(String psd) {

            }

            // Only the finished-entry callback produces a result; the raw digits stay inside this
            // method, and the caller receives only what MD5Util.MD5Encode returns for them with
            // UTF-8 encoding.
            @Override
            public void inputFinished(String psd) {
                Intent intent = new Intent();
                String password = MD5Util.MD5Encode(psd, "UTF-8");
                intent.putExtra("password", password);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        // Posted to a Handler 300 ms later instead of run inline, so focusing the widget and
        // asking the input method to show the keyboard happen after initView has returned.
        new Handler().postDelayed(() -> {
            payPsdInputView.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(payPsdInputView, 0);
        }, 300);
    }
}
