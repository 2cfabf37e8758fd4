/*
 * Reports whether the app may install packages: always below Android 8.0, and from there only when
 * the user allows unknown-app installs.
 */
package com.zenlenix.f.frame.utils;

import android.content.Context;
import android.os.Build;

/**
 * 权限检查
 */
public class PermissionUtil {

    /**
     * 是否可以安装应用：8.0 以下直接可以，8.0 起需用户允许“安装未知应用”
     */
    public static boolean checkIsAndroidO(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || context.getPackageManager().canRequestPackageInstalls();
    }
}
