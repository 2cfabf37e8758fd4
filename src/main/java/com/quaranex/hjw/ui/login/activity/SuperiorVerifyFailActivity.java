/*
 * Shows the screen for a referral the superior rejected, bound to the current App user like the
 * other login-stage screens. The presenter is attached first and then exposed to the layout. When
 * the presenter reports that the recommender was replaced, the screen closes. The loading
 * callbacks open and close the base activity's dialog.
 */
package com.quaranex.hjw.ui.login.activity;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenlenix.f.frame.App;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.databinding.LoginRegisterVerifyFailActivityBinding;
import com.quaranex.hjw.ui.login.contract.SuperiorFailContract;
import com.quaranex.hjw.ui.login.model.SuperiorFailModel;
import com.quaranex.hjw.ui.login.presenter.SuperiorFailPresenter;

/**
 * 上级审核未通过：更换推荐人，或退出登录
 */
public class SuperiorVerifyFailActivity extends BaseActivity<SuperiorFailModel, SuperiorFailPresenter> implements SuperiorFailContract.View {

    private LoginRegisterVerifyFailActivityBinding binding;

    @Override
    public void initDataBinding() {
        binding = DataBindingUtil.setContentView(activity, R.layout.login_register_verify_fail_activity);
        presenter.attachView(model, this);
        binding.setPresenter(presenter);
        binding.setModel(App.getUserBean());
        binding.tbTitle.setTitle(R.string.verify_fail_title);
        binding.tbTitle.setBack().setOnClickListener(v -> finish());
        // 用户信息里没有注册、审核时间，不显示
        binding.tvRegisterDate.setVisibility(View.GONE);
        binding.tvVerifyDate.setVisibility(View.GONE);
    }

    /**
     * Closing returns the user to whichever screen started this one; no result is set.
     */
    @Override
    public void replaceRecommendSucceed() {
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
}
