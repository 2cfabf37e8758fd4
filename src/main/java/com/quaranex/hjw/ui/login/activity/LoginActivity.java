/*
 * Runs the phone login screen on a data-bound layout. Its model is a LoginParamBean that holds
 * account, password, code and area, and the presenter is bound to the layout for its actions.
 * Setup prefills the account and the last chosen area from preferences, shifts the logo when the
 * soft keyboard would cover the register text, and watches the three input fields. Those watchers
 * keep the login button enabled only when the current mode has what it needs. The presenter calls
 * back to switch between code and password login, start the resend countdowns, and finish on
 * success. An area picked in PickAreaActivity comes back through onActivityResult.
 */
package com.quaranex.hjw.ui.login.activity;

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
import com.quaranex.hjw.databinding.LoginLoginActivityBinding;
import com.quaranex.hjw.event.LoginSucceedEvent;
import com.quaranex.hjw.event.WxLoginEvent;
import com.quaranex.hjw.ui.login.contract.LoginContract;
import com.quaranex.hjw.ui.login.model.LoginModel;
import com.quaranex.hjw.ui.login.presenter.LoginPresenter;
import com.quaranex.hjw.utils.CountDownUtil;
import com.quaranex.hjw.utils.TextDrawUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<LoginModel, LoginPresenter> implements LoginContract.View {

    private LoginLoginActivityBinding binding;
    private LoginParamBean loginParamBean;
    private CountDownUtil countDownUtil;
    private CountDownUtil voiceCountDownUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private AndroidBug5497Workaround androidBug5497Workaround;

    @Override
    public void initDataBinding() {
        binding = DataBindingUtil.setContentView(this.activity, R.layout.login_login_activity);
        // The presenter is attached to its view and model before the binding receives it, so
        // actions fired from the layout reach a ready presenter.
        this.presenter.attachView(this.model, this);
        //绑定Presenter对象,处理具体逻辑
        binding.setPresenter(presenter);
        binding.tvGetVoiceCode.setText(TextDrawUtils.getTextSpanForColor(activity, getResources().getColor(R.color.white), getString(R.string.voice_code_text), getString(R.string.voice_code)));
        this.loginParamBean = new LoginParamBean();
        this.loginParamBean.setAccount(PreferenceUtil.getString("user_phone"));
        this.binding.setModel(this.loginParamBean);

        //保存上一次选择默认的区号
        String area = PreferenceUtil.getString("area");
        // A saved area replaces the bean's values only when one exists. The code is stored without
        // a sign, so a stored "44" shows as "+44".
        if (!EmptyUtil.isEmpty(area)) {
            this.loginParamBean.setArea(area);
            this.loginParamBean.setPhoneArea("+" + PreferenceUtil.getString("area_code"));
        }

        //软键盘弹起时调整布局
        androidBug5497Workaround = AndroidBug5497Workaround.assistActivity(activity);
        androidBug5497Workaround.setKeyboardListener(new AndroidBug5497Workaround.KeyboardListener() {
            @Override
            public void onKeyboardVisible(int realKeyboardHeight) {
                int[] location = new int[2];
                binding.tvRegister.getLocationOnScreen(location);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.ivLoginLogo.getLayoutParams();
                int bottomMargin = layoutParams.bottomMargin;
                // Compares the keyboard height with the gap from the register text's top to the
                // screen bottom. Example: a 2000px screen, the text at y 1500 and a 700px keyboard
                // give a gap of 500 and a miss of 200, so a 200px bottom margin becomes 100 bottom
                // and 80 top.
                if (ScreenUtil.getScreenHeight(activity) - location[1] < realKeyboardHeight) {
                    int miss = Math.abs(ScreenUtil.getScreenHeight(activity) - location[1] - realKeyboardHeight);
                    layoutParams.bottomMargin = (int) (bottomMargin - 0.5 * miss);
                    // The top margin is derived from the old bottom margin, not from the old top
                    // margin.
                    layoutParams.topMargin = (int) (bottomMargin - 0.6 * miss);
                    binding.ivLoginLogo.requestLayout();
                }
            }

            @Override
            public void onKeyboardHidden(int realKeyboardHeight) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.ivLoginLogo.getLayoutParams();
                // Hiding the keyboard resets both margins to a fixed 76dp rather than to the
                // values in place before the keyboard opened.
                layoutParams.bottomMargin = ScreenUtil.dp2px(activity, 76);
                layoutParams.topMargin = ScreenUtil.dp2px(activity, 76);
                binding.ivLoginLogo.requestLayout();
            }
        });

        //光标尾部
        this.binding.etPhone.setSelection(this.binding.etPhone.getText().length());
        // All three fields share one watcher, so any edit re-runs checkEnable.
        this.binding.etCode.addTextChangedListener(this.textWatcher);
        this.binding.etPhone.addTextChangedListener(this.textWatcher);
        this.binding.etPassword.addTextChangedListener(this.textWatcher);

    }

    @Override
    public void loginSucceed(UserBean userBean) {
        finish();
    }

    @Override
    public void switchModel(boolean isCodeLogin) {
        if (isCodeLogin) {
            this.binding.llCode.setVisibility(View.VISIBLE);
            this.binding.llPassword.setVisibility(View.GONE);
            this.binding.tvSwitchLogin.setText(R.string.account_login);
            this.binding.tvGetCode.setVisibility(View.VISIBLE);
            this.binding.vCodeLine.setVisibility(View.VISIBLE);
            // Clearing the hidden mode's field keeps a stale password or code from staying in an
            // input the user can no longer see.
            this.binding.etPassword.getText().clear();
            this.binding.tvGetVoiceCode.setVisibility(View.VISIBLE);
            binding.vLine.setVisibility(View.VISIBLE);
        } else {
            this.binding.llCode.setVisibility(View.GONE);
            this.binding.llPassword.setVisibility(View.VISIBLE);
            this.binding.tvSwitchLogin.setText(R.string.code_login);
            this.binding.tvGetCode.setVisibility(View.GONE);
            this.binding.vCodeLine.setVisibility(View.GONE);
            this.binding.tvGetVoiceCode.setVisibility(View.GONE);
            binding.vLine.setVisibility(View.GONE);
            this.binding.etCode.getText().clear();
        }
    }

    @Override
    public void getCodeSucceed() {
        // Each timer is created once for this screen and reused on later requests; onDestroy
        // cancels whichever exist.
        if (this.countDownUtil == null) {
            this.countDownUtil = new CountDownUtil(this.binding.tvGetCode, null);
        }

        this.countDownUtil.timerStart();
    }

    @Override
    public void getVoiceCodeSucceed() {
        if (this.voiceCountDownUtil == null) {
            // The voice timer receives the same colored span that initDataBinding set as the
            // label.
            this.voiceCountDownUtil = new CountDownUtil(this.binding.tvGetVoiceCode, null, TextDrawUtils.getTextSpanForColor(activity, getResources().getColor(R.color.white), getString(R.string.voice_code_text), getString(R.string.voice_code)));
        }

        this.voiceCountDownUtil.timerStart();
    }

    private void checkEnable() {
        // && binds tighter than ||, so this reads: the account is present, and either password
        // mode has a password or code mode has a code.
        this.binding.btnLogin.setEnabled(!EmptyUtil.isEmpty(this.loginParamBean.getAccount()) && (!this.presenter.isCodeLogin() && !EmptyUtil.isEmpty(this.loginParamBean.getPwd()) || this.presenter.isCodeLogin() && !EmptyUtil.isEmpty(this.loginParamBean.getCode())));
    }

    private TextWatcher textWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            LoginActivity.this.checkEnable();
        }
    };

    @Override
    public void showLoading(@Nullable String msg) {
        this.showLoadingDialog();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick carries data. The extra key matches the one PickAreaActivity
        // puts, and that screen also saves the area to preferences, so the next setup restores it.
        if (requestCode == LoginPresenter.REQUEST_PICK_AREA && resultCode == RESULT_OK) {
            AreaBean bean = (AreaBean) data.getSerializableExtra("intent_area_code");
            this.loginParamBean.setArea(bean.getArea());
            this.loginParamBean.setPhoneArea("+" + bean.getAreaCode());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLoginSucceed(WxLoginEvent event) {
        // Same key check as GuildActivity: only the activity named by the event key exchanges the
        // code.
        if (this.getClass().getName().equals(event.getKey())) {
            presenter.loginOfWX(event.getCode());
        }
    }

    @Override
    public void loadFailure() {

    }

    @Override
    public void hideLoading() {
        this.dismissLoadingDialog();
    }

    @Override
    public void loginSucceed(LoginSucceedEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Both timers exist only once a code has been requested, hence the null checks.
        if (countDownUtil != null) countDownUtil.cancel();
        if (voiceCountDownUtil != null) voiceCountDownUtil.cancel();
        super.onDestroy();
    }
}
