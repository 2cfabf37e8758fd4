/*
 * Base AppCompatActivity that adds a reusable loading dialog and a callback-based runtime
 * permission flow. requestPermissions stores the listener and asks the system only for permissions
 * not yet granted; when none are missing it calls permissionsGranted at once.
 * onRequestPermissionsResult then maps the answer to granted, rationale or denied on that same
 * listener. A later requestPermissions call replaces the stored listener.
 */
package com.zenlenix.f.frame.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.zenlenix.f.frame.R;
import com.zenlenix.f.frame.listener.OnPermissionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有页面的基类：加载框、运行时权限
 */
public class AppBaseActivity extends AppCompatActivity {
    /**
     * Kept within the lower 16 bits, which FragmentActivity requires for permission request codes.
     */
    private static final int REQUEST_PERMISSIONS = 0x100;

    private ProgressDialog loadingDialog;
    private OnPermissionListener permissionListener;

    public void showLoadingDialog() {
        showLoadingDialog(getString(R.string.loading));
    }

    public void showLoadingDialog(String msg) {
        // Skipped while finishing, since the window the dialog needs is going away.
        if (isFinishing()) return;
        // Created once and reused, so repeated calls only update the message.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 申请权限，全部已授予时直接回调 permissionsGranted
     */
    public void requestPermissions(OnPermissionListener listener, String... permissions) {
        permissionListener = listener;
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            listener.permissionsGranted();
        } else {
            ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS || permissionListener == null) return;
        // A permission denied without rationale, such as after "don't ask again", ends with
        // permissionsDenied at once. Otherwise any denial with rationale gives
        // permissionsRationale, for example CAMERA granted and STORAGE refused once.
        boolean rationale = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    rationale = true;
                } else {
                    permissionListener.permissionsDenied();
                    return;
                }
            }
        }
        if (rationale) {
            permissionListener.permissionsRationale();
        } else {
            permissionListener.permissionsGranted();
        }
    }

    /**
     * 权限被拒绝且不再询问时，引导去设置页开启
     */
    public void showPermissionManagerDialog(String msg) {
        // Opens the app's system details page, where permissions can be switched on, through a
        // package: URI.
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.go_setting, (dialog, which) -> startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + getPackageName()))))
                .show();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before destruction so the dialog is not left attached to a destroyed window.
        dismissLoadingDialog();
        super.onDestroy();
    }
}
