/*
 * Shows the logged-in user's real-name verification details by binding the current UserBean to a
 * data-binding layout; the title bar's back button closes the screen.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.databinding.DataBindingUtil;

import com.zenlenix.f.frame.App;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.databinding.MineActivityUserInfoBinding;

/**
 * 实名认证信息：姓名、证件类型、证件号码
 */
public class VerifyInfoActivity extends BaseActivity {

    @Override
    public void initDataBinding() {
        // DataBindingUtil.setContentView inflates the layout and also sets it as the content view,
        // so no separate setContentView call is needed.
        MineActivityUserInfoBinding binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_user_info);
        binding.tbTitle.setBack().setOnClickListener(v -> finish());
        binding.setModel(App.getUserBean());
    }
}
