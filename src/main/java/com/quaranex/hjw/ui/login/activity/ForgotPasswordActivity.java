/*
 * Lets a user reset a password with a phone number, a text or voice verification code, and a new
 * password typed twice. The form starts from the saved phone and area in preferences, and the area
 * can be changed through PickAreaActivity. Each button sends the current field values to the
 * presenter, and the View callbacks below react to its results. Two countdown helpers are created
 * on the first successful send for each button, and onDestroy cancels them.
 */
package com.quaranex.hjw.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlenix.f.frame.bean.UserBean;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.PreferenceUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.AreaBean;
import com.quaranex.hjw.event.LoginSucceedEvent;
import com.quaranex.hjw.ui.login.contract.ForgotPasswordContract;
import com.quaranex.hjw.ui.login.model.ForgotPasswordModel;
import com.quaranex.hjw.ui.login.presenter.ForgotPasswordPresenter;
import com.quaranex.hjw.utils.CountDownUtil;
import com.quaranex.hjw.utils.TextDrawUtils;
import com.quaranex.hjw.widget.TitleBar;

/**
 * 忘记密码：手机号 + 验证码重设密码
 */
public class ForgotPasswordActivity extends BaseActivity<ForgotPasswordModel, ForgotPasswordPresenter> implements ForgotPasswordContract.View {

    private TextView tvArea;
    private TextView tvPhoneArea;
    private EditText etPhone;
    private EditText etCode;
    private EditText etPassword;
    private EditText etConfirmPassword;
    private TextView tvGetCode;
    private TextView tvGetVoiceCode;
    private CountDownUtil countDownUtil;
    private CountDownUtil voiceCountDownUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_forgot_password);
    }

    @Override
    public void initView() {
        // Attached before any click listener is set, so every presenter call from the buttons has
        // its model and view.
        presenter.attachView(model, this);
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setTitle(R.string.forgot_password);
        titleBar.setBack().setOnClickListener(v -> finish());
        tvArea = findViewById(R.id.tv_area);
        tvPhoneArea = findViewById(R.id.tv_phone_area);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etPassword = findViewById(R.id.et_password);
        etConfirmPassword = findViewById(R.id.et_confirm_password);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvGetVoiceCode = findViewById(R.id.tv_get_voice_code);
        // The styled text from voiceText is also handed to the voice countdown helper in
        // getVoiceCodeSucceed.
        tvGetVoiceCode.setText(voiceText());

        // The area label and its "+code" prefix are replaced only when a saved "area" is
        // non-empty. Otherwise the layout's own text stays.
        etPhone.setText(PreferenceUtil.getString("user_phone"));
        String area = PreferenceUtil.getString("area");
        if (!EmptyUtil.isEmpty(area)) {
            tvArea.setText(area);
            tvPhoneArea.setText("+" + PreferenceUtil.getString("area_code"));
        }

        // Request code 1000 matches the check in onActivityResult.
        findViewById(R.id.ll_area).setOnClickListener(v ->
                startActivityForResult(new Intent(activity, PickAreaActivity.class), 1000));
        // The area code is read back from the label, leading plus included. For example, an area
        // code of 86 was stored there as "+86".
        tvGetCode.setOnClickListener(v -> presenter.getCode(phone(), tvPhoneArea.getText().toString()));
        tvGetVoiceCode.setOnClickListener(v -> presenter.getVoiceCode(phone(), tvPhoneArea.getText().toString()));
        // Only the phone and code are trimmed. Both passwords go to the presenter exactly as
        // typed, so spaces count.
        findViewById(R.id.btn_confirm).setOnClickListener(v -> presenter.modifyPassword(phone(),
                etCode.getText().toString().trim(), etPassword.getText().toString(), etConfirmPassword.getText().toString()));
    }

    private String phone() {
        return etPhone.getText().toString().trim();
    }

    private CharSequence voiceText() {
        return TextDrawUtils.getTextSpanForColor(activity, getResources().getColor(R.color.purple2),
                getString(R.string.voice_code_text), getString(R.string.voice_code));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or missing data leaves the shown area unchanged.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            AreaBean bean = (AreaBean) data.getSerializableExtra("intent_area_code");
            tvArea.setText(bean.getArea());
            tvPhoneArea.setText("+" + bean.getAreaCode());
        }
    }

    @Override
    public void getCodeSucceed() {
        // Made on the first successful send and kept. Every later success calls timerStart on the
        // same helper bound to tvGetCode.
        if (countDownUtil == null) {
            countDownUtil = new CountDownUtil(tvGetCode, null);
        }
        countDownUtil.timerStart();
    }

    @Override
    public void getVoiceCodeSucceed() {
        // Separate helper for the voice button. It gets the styled voice text as an extra
        // argument.
        if (voiceCountDownUtil == null) {
            voiceCountDownUtil = new CountDownUtil(tvGetVoiceCode, null, voiceText());
        }
        voiceCountDownUtil.timerStart();
    }

    @Override
    public void loginSucceed(UserBean userBean) {
        // Every success callback on this screen simply closes it.
        finish();
    }

    @Override
    public void loginSucceed(LoginSucceedEvent event) {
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

    /**
     * Left empty: a failed request changes nothing here apart from what hideLoading does.
     */
    @Override
    public void loadFailure() {
    }

    @Override
    protected void onDestroy() {
        // Null checks cover the case where no code was ever sent and no helper exists yet.
        if (countDownUtil != null) countDownUtil.cancel();
        if (voiceCountDownUtil != null) voiceCountDownUtil.cancel();
        super.onDestroy();
    }
}
