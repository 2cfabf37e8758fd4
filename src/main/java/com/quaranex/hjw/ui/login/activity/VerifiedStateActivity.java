/*
 * Shows the account's verification state and picks the waiting or the approved look from a state
 * code. startIntent puts the code in the "state" extra. initDataBinding reads it back, falling
 * back to the cached user's getRenzhengState(), or to 3 when there is no user. Only the value 5
 * counts as approved. The screen closes once the presenter reports that the continue action
 * succeeded.
 */
package com.quaranex.hjw.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenlenix.f.frame.App;
import com.zenlenix.f.frame.bean.UserBean;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.databinding.LoginRegisterActivityVerifiedStateBinding;
import com.quaranex.hjw.ui.login.contract.VerifiedContract;
import com.quaranex.hjw.ui.login.model.VerifiedModel;
import com.quaranex.hjw.ui.login.presenter.VerifiedPresenter;

/**
 * 认证状态：3 已认证待审批（等待），5 审核通过（继续进入首页）
 */
public class VerifiedStateActivity extends BaseActivity<VerifiedModel, VerifiedPresenter> implements VerifiedContract.View {

    private LoginRegisterActivityVerifiedStateBinding binding;

    /**
     * Callers pass the raw state; any value other than 5 makes the screen show the waiting look.
     */
    public static void startIntent(Context context, int accountState) {
        Intent intent = new Intent(context, VerifiedStateActivity.class);
        intent.putExtra("state", accountState);
        context.startActivity(intent);
    }

    @Override
    public void initDataBinding() {
        binding = DataBindingUtil.setContentView(activity, R.layout.login_register_activity_verified_state);
        presenter.attachView(model, this);
        binding.setPresenter(presenter);
        UserBean user = App.getUserBean();
        binding.setModel(user);
        binding.tbTitle.setTitle(R.string.verified_state);
        binding.tbTitle.setBack().setOnClickListener(v -> finish());

        // Example: an extra of 5 gives passed true; with no extra and a null user the default 3
        // gives false, while a user whose getRenzhengState() is 5 gives true.
        boolean passed = getIntent().getIntExtra("state", user == null ? 3 : user.getRenzhengState()) == 5;
        binding.tvWaitLogo.setVisibility(passed ? View.GONE : View.VISIBLE);
        binding.tvSucceedLogo.setVisibility(passed ? View.VISIBLE : View.GONE);
        binding.rlAction.setVisibility(passed ? View.VISIBLE : View.GONE);
        // The card block is hidden when there is no user or getRenzhengName() is empty, whatever
        // the state.
        binding.llVerifyCard.setVisibility(user == null || EmptyUtil.isEmpty(user.getRenzhengName()) ? View.GONE : View.VISIBLE);
        String level = user == null ? null : user.getAgencyLevelName();
        // The level-specific tip needs both approval and a non-empty agency level name; an
        // approved user with no level still gets the generic pass tip, and any waiting state gets
        // the wait tip.
        if (passed && !EmptyUtil.isEmpty(level)) {
            binding.tvVerifiedLevelTips.setText(getString(R.string.verified_level_tips, level));
        } else {
            binding.tvVerifiedLevelTips.setText(passed ? R.string.verified_pass_tips : R.string.verified_wait_tips);
        }
    }

    @Override
    public void continueActionSucceed() {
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
