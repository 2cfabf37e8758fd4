/*
 * Drives a phone-binding login screen opened with a code string, which it hands to the presenter
 * before binding the presenter and a LoginParamBean into the layout. The bean starts with the
 * phone and area saved in preferences, later gets the area chosen on the picker screen, and is
 * what the layout's fields edit. Edits to the phone or code field re-run checkEnable to switch the
 * login button. A keyboard listener shifts the logo's margins, and the presenter's code-send
 * callbacks start countdowns on the two send buttons; onDestroy cancels those countdowns.
 */
package com.quaranex.hjw.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.zenlenix.f.frame.bean.UserBean;
import com.zenlenix.f.frame.utils.AndroidBug5497Workaround;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.PreferenceUtil;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.AreaBean;
import com.quaranex.hjw.bean.LoginParamBean;
import com.quaranex.hjw.databinding.LoginActivityWxLoginBinding;
import com.quaranex.hjw.ui.login.contract.LoginContract;
import com.quaranex.hjw.ui.login.model.LoginModel;
import com.quaranex.hjw.ui.login.presenter.LoginPresenter;
import com.quaranex.hjw.utils.CountDownUtil;
import com.quaranex.hjw.utils.TextDrawUtils;

public class WXLoginActivity extends BaseActivity<LoginModel, LoginPresenter> implements LoginContract.View {

    private LoginActivityWxLoginBinding binding;
    private LoginParamBean loginParamBean;

    /**
     * Shared by the phone and code fields; only afterTextChanged does anything, so the button
     * state is checked once per finished edit.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            checkEnable();
        }
    };

    private CountDownUtil countDownUtil;
    private CountDownUtil voiceCountDownUtil;

    /**
     * The code is stored under the "code" key, which initDataBinding reads back with
     * getStringExtra; a missing extra reaches setWxCode as null.
     */
    public static void startIntent(Context context, String code) {
        Intent intent = new Intent(context, WXLoginActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initDataBinding() {
        // The binding must exist before anything below, since every later step goes through it.
        binding = DataBindingUtil.setContentView(activity, R.layout.login_activity_wx_login);

        binding.tbTitle.setTitle(R.string.login).setTextColor(getResources().getColor(R.color.body_text4));
        binding.tbTitle.setBarBackgroundColor(R.color.white);
        binding.tbTitle.setBackRes(R.drawable.ic_black_back).setOnClickListener(v -> finish());

        // The view is attached before the presenter receives the code and before it is bound into
        // the layout.
        presenter.attachView(model, this);

        presenter.setWxCode(getIntent().getStringExtra("code"));

        binding.setPresenter(presenter);

        binding.tvGetVoiceCode.setText(TextDrawUtils.getTextSpanForColor(activity, getResources().getColor(R.color.white), getString(R.string.voice_code_text), getString(R.string.voice_code)));

        // The bean is filled with the saved phone before it is bound, so the field shows it at
        // once. Area and phone area are set only when a saved area is non-empty; a saved area_code
        // of 86 becomes "+86".
        loginParamBean = new LoginParamBean();
        loginParamBean.setAccount(PreferenceUtil.getString("user_phone"));
        binding.setModel(loginParamBean);
        String area = PreferenceUtil.getString("area");
        if (!EmptyUtil.isEmpty(area)) {
            loginParamBean.setArea(area);
            loginParamBean.setPhoneArea("+" + PreferenceUtil.getString("area_code"));
        }


        androidBug5497Workaround = AndroidBug5497Workaround.assistActivity(activity);
        androidBug5497Workaround.setKeyboardListener(new AndroidBug5497Workaround.KeyboardListener() {
            @Override
            public void onKeyboardVisible(int keyboardHeight) {
                // Measures the free space below the login button's bottom edge; if the keyboard is
                // taller, both logo margins shrink by the shortfall, split 70/30. Example: screen
                // 1920, button bottom 1500, keyboard 600 gives space 420, shortfall 180, so
                // bottomMargin becomes old minus 126 and topMargin old minus 54, both from the old
                // bottomMargin.
                int[] location = new int[2];
                binding.btnLogin.getLocationOnScreen(location);
                location[1] += binding.btnLogin.getHeight();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.ivLoginLogo.getLayoutParams();
                int oldHeight = layoutParams.bottomMargin;
                if (ScreenUtil.getScreenHeight(activity) - location[1] < keyboardHeight) {
                    int dis = Math.abs(ScreenUtil.getScreenHeight(activity) - location[1] - keyboardHeight);
                    layoutParams.bottomMargin = (int) (oldHeight - dis * 0.7);
                    layoutParams.topMargin = (int) (oldHeight - dis * 0.3);
                    binding.ivLoginLogo.requestLayout();
                }
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                // Resets both margins to 76dp whatever the earlier shrink was.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.ivLoginLogo.getLayoutParams();
                layoutParams.bottomMargin = ScreenUtil.dp2px(activity, 76);
                layoutParams.topMargin = ScreenUtil.dp2px(activity, 76);
                binding.ivLoginLogo.requestLayout();
            }
        });

        binding.etCode.addTextChangedListener(textWatcher);
        binding.etPhone.addTextChangedListener(textWatcher);

    }

    @Override
    public void loginSucceed(UserBean userBean) {
        finish();
    }

    @Override
    public void switchModel(boolean isCode) {
        // True shows the code row, both send buttons and their divider lines. False hides them and
        // clears the code text, which fires the watcher and re-checks the button.
        if (isCode) {
            binding.llCode.setVisibility(View.VISIBLE);
            binding.tvGetCode.setVisibility(View.VISIBLE);
            binding.vCodeLine.setVisibility(View.VISIBLE);
            binding.tvGetVoiceCode.setVisibility(View.VISIBLE);
            binding.vLine.setVisibility(View.VISIBLE);
        } else {
            binding.llCode.setVisibility(View.GONE);
            binding.tvGetCode.setVisibility(View.GONE);
            binding.vCodeLine.setVisibility(View.GONE);
            binding.tvGetVoiceCode.setVisibility(View.GONE);
            binding.vLine.setVisibility(View.GONE);
            binding.etCode.getText().clear();
        }
    }

    @Override
    public void getCodeSucceed() {
        // The countdown is made once, on the first success, and reused; each later success
        // restarts the same timer on the send-code view.
        if (countDownUtil == null) {
            countDownUtil = new CountDownUtil(binding.tvGetCode, null);
        }
        countDownUtil.timerStart();
    }

    @Override
    public void getVoiceCodeSucceed() {
        if (voiceCountDownUtil == null) {
            // Gets the same colored span used as the voice button's first label.
            voiceCountDownUtil = new CountDownUtil(binding.tvGetVoiceCode, null, TextDrawUtils.getTextSpanForColor(activity, getResources().getColor(R.color.white), getString(R.string.voice_code_text), getString(R.string.voice_code)));
        }
        voiceCountDownUtil.timerStart();
    }

    private AndroidBug5497Workaround androidBug5497Workaround;

    private void checkEnable() {
        // Enabled only with a non-empty account plus, in password mode, a non-empty password or,
        // in code mode, a non-empty code. Example: code mode with a phone but no code leaves it
        // disabled.
        binding.btnLogin.setEnabled(!EmptyUtil.isEmpty(loginParamBean.getAccount()) && ((!presenter.isCodeLogin() && !EmptyUtil.isEmpty(loginParamBean.getPwd())) || (presenter.isCodeLogin() && !EmptyUtil.isEmpty(loginParamBean.getCode()))));
    }

    @Override
    public void showLoading(@Nullable String message) {
        // The message is ignored; the base loading dialog is shown as is.
        showLoadingDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick-area result is handled: the AreaBean under "intent_area_code"
        // sets the area name and the "+"-prefixed code, e.g. 44 becomes "+44".
        if (requestCode == LoginPresenter.REQUEST_PICK_AREA && resultCode == RESULT_OK) {
            AreaBean area = (AreaBean) data.getSerializableExtra("intent_area_code");
            loginParamBean.setArea(area.getArea());
            loginParamBean.setPhoneArea("+" + area.getAreaCode());
        }
    }

    @Override
    public void loadFailure() {

    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // Both timers are cancelled before the base teardown; either may still be null if no code
        // was ever sent.
        if (countDownUtil != null) countDownUtil.cancel();
        if (voiceCountDownUtil != null) voiceCountDownUtil.cancel();
        super.onDestroy();
    }
}
