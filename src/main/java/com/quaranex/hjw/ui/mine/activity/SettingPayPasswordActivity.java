/*
 * Lets the user set or reset the payment password with a verification code sent to their own
 * registered phone. initView reads the area code and number from the logged-in user, shows them,
 * and wires two buttons to the presenter: one requests a code, the other submits the code together
 * with the new password. The presenter answers with getCodeSucceed, which starts a countdown on
 * the code button, or with loginSucceed, which closes the screen.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlenix.f.frame.App;
import com.zenlenix.f.frame.bean.UserBean;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.ui.mine.contract.SettingPayPasswordContract;
import com.quaranex.hjw.ui.mine.model.SettingPayPasswordModel;
import com.quaranex.hjw.ui.mine.presenter.SettingPayPasswordPresenter;
import com.quaranex.hjw.utils.CountDownUtil;
import com.quaranex.hjw.widget.TitleBar;

/**
 * 设置/重置支付密码：本人手机号收验证码，输入 6 位以上的新支付密码
 */
public class SettingPayPasswordActivity extends BaseActivity<SettingPayPasswordModel, SettingPayPasswordPresenter>
        implements SettingPayPasswordContract.View {

    private TextView tvGetCode;
    private CountDownUtil countDownUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_setting_pay_password);
    }

    @Override
    public void initView() {
        presenter.attachView(model, this);
        TitleBar titleBar = (TitleBar) findViewById(R.id.tb_title);
        TextView tvPhone = (TextView) findViewById(R.id.tv_phone);
        EditText etCode = (EditText) findViewById(R.id.et_code);
        EditText etPassword = (EditText) findViewById(R.id.et_password);
        tvGetCode = (TextView) findViewById(R.id.tv_get_code);
        titleBar.setBack().setOnClickListener(v -> finish());
        UserBean userBean = App.getUserBean();
        // Both parts go through EmptyUtil.checkString and are captured by the click lambdas below.
        // Requests therefore use the values read here, not later changes to the user bean.
        String phoneArea = EmptyUtil.checkString(userBean.getPhoneArea());
        String phone = EmptyUtil.checkString(userBean.getPhone());
        tvPhone.setText(phoneArea + phone);
        tvGetCode.setOnClickListener(v -> presenter.getCode(phoneArea, phone));
        // No checks are done here: the raw code and password texts, read at click time, go
        // straight to modifyPassword.
        findViewById(R.id.btn_confirm).setOnClickListener(v ->
                presenter.modifyPassword(phoneArea, phone, etCode.getText().toString(), etPassword.getText().toString()));
    }

    @Override
    public void getCodeSucceed() {
        // The countdown is created once and reused, so repeated code requests restart the same
        // timer on tvGetCode.
        if (countDownUtil == null) {
            countDownUtil = new CountDownUtil(tvGetCode, null);
        }
        countDownUtil.timerStart();
    }

    @Override
    public void loginSucceed() {
        finish();
    }

    @Override
    public void loadFailure() {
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
    protected void onDestroy() {
        // The timer is null if no code was ever requested; cancelling it stops it from updating
        // tvGetCode after the screen is gone.
        if (countDownUtil != null) {
            countDownUtil.cancel();
        }
        super.onDestroy();
    }
}
