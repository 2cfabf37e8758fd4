/*
 * Builds the first registration screen with data binding. The layout receives the presenter and a
 * RegisterParamBean as its model, so the layout's own bindings carry field values and clicks to
 * the presenter. This class fills the area from preferences, rewrites it after PickAreaActivity
 * returns, and keeps the submit button enabled only while the agreement box is checked. Countdowns
 * run after the presenter reports a sent code, success closes the screen, and onDestroy cancels
 * the countdowns.
 */
package com.quaranex.hjw.ui.login.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.PreferenceUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.AreaBean;
import com.quaranex.hjw.bean.RegisterParamBean;
import com.quaranex.hjw.databinding.LoginRegisterActiviityStep1Binding;
import com.quaranex.hjw.event.LoginSucceedEvent;
import com.quaranex.hjw.ui.login.contract.RegisterStep1Contract;
import com.quaranex.hjw.ui.login.model.RegisterStep1Model;
import com.quaranex.hjw.ui.login.presenter.RegisterStep1Presenter;
import com.quaranex.hjw.utils.CountDownUtil;
import com.quaranex.hjw.utils.TextDrawUtils;

/**
 * 注册第一步：手机号、验证码、密码、推荐人
 */
public class RegisterStep1Activity extends BaseActivity<RegisterStep1Model, RegisterStep1Presenter> implements RegisterStep1Contract.View {

    private LoginRegisterActiviityStep1Binding binding;
    private RegisterParamBean registerParamBean;
    private CountDownUtil countDownUtil;
    private CountDownUtil voiceCountDownUtil;

    @Override
    public void initDataBinding() {
        // Inflates the layout and makes it the content view in one step. Every binding use below
        // depends on this line running first.
        binding = DataBindingUtil.setContentView(activity, R.layout.login_register_activiity_step1);
        presenter.attachView(model, this);
        // The layout gets the presenter only after attachView has given it the model and this
        // view.
        binding.setPresenter(presenter);

        binding.tbTitle.setTitle(R.string.register);
        binding.tbTitle.setBack().setOnClickListener(v -> finish());
        binding.tvGetVoiceCode.setText(voiceText());

        // A new bean each time. Without a saved area, its area fields keep whatever defaults the
        // bean has.
        registerParamBean = new RegisterParamBean();
        String area = PreferenceUtil.getString("area");
        if (!EmptyUtil.isEmpty(area)) {
            registerParamBean.setArea(area);
            registerParamBean.setPhoneArea("+" + PreferenceUtil.getString("area_code"));
        }
        // onActivityResult later writes to this same instance rather than setting a new model.
        binding.setModel(registerParamBean);

        binding.llArea.setOnClickListener(v ->
                startActivityForResult(new Intent(activity, PickAreaActivity.class), 1000));
        // 同意协议才能提交
        binding.btnRegisterSubmit.setEnabled(binding.cbAgreeProtocol.isChecked());
        // The enabled state is read once above. From then on, this listener follows every change,
        // so unchecking disables submit again.
        binding.cbAgreeProtocol.setOnCheckedChangeListener((buttonView, isChecked) ->
                binding.btnRegisterSubmit.setEnabled(isChecked));
    }

    private CharSequence voiceText() {
        return TextDrawUtils.getTextSpanForColor(activity, getResources().getColor(R.color.purple2),
                getString(R.string.voice_code_text), getString(R.string.voice_code));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes or a null intent leave the bean's area as it was.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            AreaBean bean = (AreaBean) data.getSerializableExtra("intent_area_code");
            registerParamBean.setArea(bean.getArea());
            registerParamBean.setPhoneArea("+" + bean.getAreaCode());
        }
    }

    @Override
    public void registerSucceed() {
        finish();
    }

    @Override
    public void getCodeSucceed() {
        // Made lazily on the first successful send. Later sends call timerStart on the same helper
        // tied to tvGetCode.
        if (countDownUtil == null) {
            countDownUtil = new CountDownUtil(binding.tvGetCode, null);
        }
        countDownUtil.timerStart();
    }

    @Override
    public void getVoiceCodeSucceed() {
        // Voice sends use their own helper, which is also given the styled voice text.
        if (voiceCountDownUtil == null) {
            voiceCountDownUtil = new CountDownUtil(binding.tvGetVoiceCode, null, voiceText());
        }
        voiceCountDownUtil.timerStart();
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

    @Override
    public void loadFailure() {
    }

    @Override
    protected void onDestroy() {
        // Cancels whichever countdowns were ever created. Null means that kind of code was never
        // sent.
        if (countDownUtil != null) countDownUtil.cancel();
        if (voiceCountDownUtil != null) voiceCountDownUtil.cancel();
        super.onDestroy();
    }
}
