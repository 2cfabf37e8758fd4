/*
 * Shows the screen where a submitted real-name verification waits for the superior's review. The
 * layout is inflated through data binding. The presenter is attached to the model and this view,
 * then handed to the layout together with the current App user. Of the contract callbacks, only
 * the loading pair does anything here: it maps onto the base activity's dialog.
 */
package com.quaranex.hjw.ui.login.activity;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;

import com.zenlenix.f.frame.App;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.databinding.LoginRegisterActiviityStep3Binding;
import com.quaranex.hjw.ui.login.contract.RegisterSucceedContract;
import com.quaranex.hjw.ui.login.model.RegisterSucceedModel;
import com.quaranex.hjw.ui.login.presenter.RegisterSucceedPresenter;

/**
 * 实名认证已提交，等待推荐人（上级）审核：可短信 / 微信提醒上级，或重新填写
 */
public class RegisterSucceedActivity extends BaseActivity<RegisterSucceedModel, RegisterSucceedPresenter> implements RegisterSucceedContract.View {

    private LoginRegisterActiviityStep3Binding binding;

    @Override
    public void initDataBinding() {
        binding = DataBindingUtil.setContentView(activity, R.layout.login_register_activiity_step3);
        // Attached before setPresenter, so the presenter already holds its model and view by the
        // time the layout can reach it.
        presenter.attachView(model, this);
        binding.setPresenter(presenter);
        binding.setModel(App.getUserBean());
        binding.tbTitle.setTitle(R.string.wait_superior_verify);
        // The back arrow only finishes this screen and passes nothing back.
        binding.tbTitle.setBack().setOnClickListener(v -> finish());
        binding.tvRecommendVerified.setText(R.string.recommend_verified_tips);
    }

    /**
     * A successful reminder leaves the screen as it is, so this callback stays empty.
     */
    @Override
    public void msgNotificationSucceed() {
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
}
