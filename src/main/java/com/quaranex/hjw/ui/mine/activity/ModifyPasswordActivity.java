/*
 * Lets the logged-in user set a new password with an SMS code sent to the phone number from
 * App.getUserBean(). Tapping get-code asks the presenter for a code, and on success a countdown
 * starts on that same text view. Confirm sends the area code, phone, typed code and new password
 * to the presenter, and the loginSucceed callback closes the screen.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.f.frame.App;
import com.zenlenix.f.frame.bean.UserBean;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.ui.mine.contract.ModifyPasswordContract;
import com.quaranex.hjw.ui.mine.model.ModifyPasswordModel;
import com.quaranex.hjw.ui.mine.presenter.ModifyPasswordPresenter;
import com.quaranex.hjw.utils.CountDownUtil;
import com.quaranex.hjw.widget.TitleBar;

public class ModifyPasswordActivity extends BaseActivity<ModifyPasswordModel, ModifyPasswordPresenter> implements ModifyPasswordContract.View {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    private CountDownUtil countDownUtil;
    /**
     * Read once in initView; both click cases use it, so onClick relies on initView having run.
     */
    private UserBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_modify_password);
    }

    @Override
    public void initView() {
        presenter.attachView(model, this);
        titleBar.setBack().setOnClickListener(v -> finish());
        userBean = App.getUserBean();
        // The area code and the number are joined with no separator between them.
        tvPhone.setText(userBean.getPhoneArea() + userBean.getPhone());
    }

    @Override
    public void loadFailure() {

    }

    @Override
    public void loginSucceed(UserBean userBean) {
        // The returned user is not used; the screen only closes.
        finish();
    }

    @Override
    public void getCodeSucceed() {
        // The countdown helper is made once and reused, so each later success restarts the same
        // timer on tvGetCode.
        if (countDownUtil == null) {
            countDownUtil = new CountDownUtil(tvGetCode, null);
        }
        countDownUtil.timerStart();
    }

    @OnClick({R.id.tv_get_code, R.id.btn_confirm})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // The code is requested for the stored phone number, not for anything the user
                // types on this screen.
                presenter.getCode(userBean.getPhoneArea(), userBean.getPhone());
                break;
            case R.id.btn_confirm:
                // Both inputs are sent as typed, even when empty; this screen does no checking of
                // its own.
                presenter.modifyPassword(userBean.getPhoneArea(), userBean.getPhone(), etCode.getText().toString(), etPassword.getText().toString());
                break;
        }
    }

    @Override
    public void showLoading(@Nullable String s) {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
}
