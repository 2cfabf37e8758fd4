/*
 * Reads this app's versionCode through PackageManager, giving 0 when the package lookup throws
 * NameNotFoundException.
 */
package com.zenlenix.f.frame.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用信息
 */
public class SystemUtil {

    /**
     * 本地 versionCode，取不到时为 0
     */
    public static int getLocalVersion(Context context) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
