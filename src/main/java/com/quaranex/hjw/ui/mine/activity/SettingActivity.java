/*
 * Settings screen that opens the two password screens, starts a WeChat login to bind an account,
 * asks before unbinding, and checks for an app update. The WeChat result comes back as a
 * WxLoginEvent on the main thread. Its code goes to the presenter only when the event's key
 * matches this class's name. An update check shows an UpdateDialog; confirming asks for storage
 * permissions and then may start DownloadService with the version's note as the url. Both dialogs
 * are built once and reused.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.zenlenix.f.frame.listener.OnPermissionListener;
import com.zenlenix.f.frame.utils.PermissionUtil;
import com.zenlenix.f.frame.utils.SystemUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.VersionBean;
import com.quaranex.hjw.event.WxLoginEvent;
import com.quaranex.hjw.service.DownloadService;
import com.quaranex.hjw.ui.mine.contract.SettingContract;
import com.quaranex.hjw.ui.mine.model.SettingModel;
import com.quaranex.hjw.ui.mine.presenter.SettingPresenter;
import com.quaranex.hjw.utils.WXApiHelper;
import com.quaranex.hjw.widget.TitleBar;
import com.quaranex.hjw.widget.dialog.CommonDialog;
import com.quaranex.hjw.widget.dialog.UpdateDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置：修改登录密码、支付密码，绑定/解绑微信，检查更新
 */
public class SettingActivity extends BaseActivity<SettingModel, SettingPresenter> implements SettingContract.View {

    private CommonDialog unbindingDialog;
    private UpdateDialog updateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_setting);
    }

    @Override
    public void initView() {
        presenter.attachView(model, this);
        TitleBar titleBar = (TitleBar) findViewById(R.id.tb_title);
        titleBar.setBack().setOnClickListener(v -> finish());
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        // current_version is a format string that takes the name from getVersionName.
        tvVersion.setText(getString(R.string.current_version, getVersionName()));

        findViewById(R.id.tv_modify_password).setOnClickListener(v -> startActivity(new Intent(activity, ModifyPasswordActivity.class)));
        findViewById(R.id.tv_pay_password).setOnClickListener(v -> startActivity(new Intent(activity, SettingPayPasswordActivity.class)));
        findViewById(R.id.tv_binding_wx).setOnClickListener(v -> WXApiHelper.newInstance(activity).wxLogin());
        findViewById(R.id.tv_unbinding_wx).setOnClickListener(v -> showUnbindingDialog());
        // The local version number is sent as a string, along with the fixed platform value
        // "android".
        findViewById(R.id.ll_version).setOnClickListener(v ->
                presenter.getVersionInfo("android", String.valueOf(SystemUtil.getLocalVersion(activity))));
    }

    private String getVersionName() {
        try {
            // Flag 0 asks for basic package info only. A failed lookup returns an empty name, so
            // the label still renders.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private void showUnbindingDialog() {
        // Built on the first tap and reused. Confirming dismisses the dialog before the presenter
        // is asked to unbind.
        if (unbindingDialog == null) {
            unbindingDialog = new CommonDialog(activity, 0, getString(R.string.tips), getString(R.string.unbinding_wx_tips), false);
            unbindingDialog.setOnConfirmListener(() -> {
                unbindingDialog.dismiss();
                presenter.unbindingWX();
            });
        }
        unbindingDialog.show();
    }

    /**
     * 微信授权返回（WXApiHelper.wxLogin 以本页类名为 key）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLoginSucceed(WxLoginEvent event) {
        // Events whose key names another class are ignored, so a WeChat login started from another
        // screen does not bind here.
        if (getClass().getName().equals(event.getKey())) {
            presenter.bindingWX(event.getCode());
        }
    }

    @Override
    public void bindingWXSucceed() {
    }

    @Override
    public void unbindingWXSucceed() {
    }

    @Override
    public void getVersionInfo(VersionBean bean) {
        // The dialog and its confirm listener keep the bean from the first call. Later calls only
        // show that same dialog again, with the first version's data.
        if (updateDialog == null) {
            updateDialog = new UpdateDialog(activity, bean);
            updateDialog.setOnConfirmListener(() -> requestPermissions(new OnPermissionListener() {
                @Override
                public void permissionsGranted() {
                    // The service starts only when PermissionUtil.checkIsAndroidO returns true.
                    // Otherwise, granting the permissions starts nothing.
                    if (PermissionUtil.checkIsAndroidO(activity)) {
                        Intent intent = new Intent(activity, DownloadService.class);
                        // The version's note field is what the download service receives as "url".
                        intent.putExtra("url", bean.getNote());
                        startService(intent);
                    }
                }

                @Override
                public void permissionsDenied() {
                    // On denial, the permission manager dialog is shown, naming the storage
                    // permission.
                    showPermissionManagerDialog(getString(R.string.permission_storage));
                }

                @Override
                public void permissionsRationale() {
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
        }
        updateDialog.show();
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
}
