/*
 * Recharge screen: the user types an amount, picks a payment method in a radio group and presses
 * the button to hand the amount, the method's name and the device IP to PaymentPresenter. A text
 * watcher keeps the button enabled only for a positive numeric amount, and payMode tracks the
 * radio choice as a string resource id. The ali_pay branch first asks for storage and phone-state
 * permissions, while the other branch calls the presenter directly. Completion arrives as a
 * PaymentSucceedEvent, which opens the success screen and closes this one.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.zenlenix.f.frame.listener.OnPermissionListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.IpUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.event.PaymentSucceedEvent;
import com.quaranex.hjw.ui.main.contract.PaymentContract;
import com.quaranex.hjw.ui.main.model.PaymentModel;
import com.quaranex.hjw.ui.mine.presenter.PaymentPresenter;
import com.quaranex.hjw.widget.TitleBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentActivity extends BaseActivity<PaymentModel, PaymentPresenter> implements PaymentContract.View {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.et_sum)
    EditText editText;
    @BindView(R.id.btn_recharge)
    Button button;
    @BindView(R.id.rg_pay_model)
    RadioGroup radioGroup;
    /**
     * Holds a string resource id, not a view id; getString(payMode) is what the presenter receives
     * as the payment method. It starts at ali_pay to agree with the radio button checked in
     * initView.
     */
    int payMode = R.string.ali_pay;
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Re-evaluated on every edit, so the button's enabled state always follows the current
            // text.
            setEnable();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_payment);
    }

    @Override
    public void initView() {
        // Attaches model and view to the presenter before any listener that calls
        // presenter.payment is installed.
        presenter.attachView(model, this);
        titleBar.setBack().setOnClickListener(v -> finish());
        editText.addTextChangedListener(textWatcher);
        // Checked before the change listener is set, so this initial selection does not fire it;
        // the field's default value of payMode supplies the matching mode.
        radioGroup.check(R.id.rb_pay_ali);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Any id other than rb_pay_wx, including -1 when the group has no selection, falls
            // back to ali_pay.
            if (checkedId == R.id.rb_pay_wx) {
                payMode = R.string.wx_pay;
            } else {
                payMode = R.string.ali_pay;
            }
        });
        button.setOnClickListener(v -> {
            if (payMode == R.string.ali_pay) {
                // The payment call runs only from permissionsGranted; on denial the permission
                // dialog is shown and no payment request is made.
                requestPermissions(new OnPermissionListener() {
                    @Override
                    public void permissionsGranted() {
                        // The amount goes out as the raw EditText string; setEnable has only
                        // checked that it parses to a double above zero.
                        presenter.payment(editText.getText().toString(), getString(payMode), IpUtil.getIP(getApplicationContext()));
                    }

                    @Override
                    public void permissionsDenied() {
                        showPermissionManagerDialog(getString(R.string.permission_state_storage));
                    }

                    @Override
                    public void permissionsRationale() {

                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
            } else {
                presenter.payment(editText.getText().toString(), getString(payMode), IpUtil.getIP(getApplicationContext()));
            }
        });
    }

    /**
     * Enables the button only when the text parses as a double greater than zero: "12.5" enables
     * it, while "", "0" and "." leave it disabled, the last because parseDouble throws.
     */
    private void setEnable() {
        String s = editText.getText().toString();
        boolean enable = false;
        if (!EmptyUtil.isEmpty(s)) {
            try {
                enable = Double.parseDouble(s) > 0;
            } catch (NumberFormatException e) {
                // incomplete input such as "." is not a valid amount yet
            }
        }
        button.setEnabled(enable);
    }

    /**
     * Runs on the main thread whenever a PaymentSucceedEvent is delivered, whatever thread posted
     * it, and replaces this screen with PaymentSucceedActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paymentSucceed(PaymentSucceedEvent event) {
        startActivity(new Intent(activity, PaymentSucceedActivity.class));
        finish();
    }

    @Override
    public void showLoading(@Nullable String msg) {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void loadFailure() {

    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void dismissRefresh() {

    }

    @Override
    public void noData(boolean b) {

    }

    @Override
    public void loadMoreFail() {

    }

    @Override
    public void loadMoreEnd() {

    }

    @Override
    public void loadMoreComplete() {

    }
}
