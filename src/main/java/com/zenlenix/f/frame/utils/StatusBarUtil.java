/*
 * Switches status bar icons between dark and light by toggling one system UI flag on the window's
 * decor view.
 */
package com.zenlenix.f.frame.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏文字颜色
 */
public class StatusBarUtil {

    /**
     * @param darkText true 深色文字图标（浅色背景），false 浅色文字图标；6.0 以下无效
     */
    public static void changeStatusBar(Activity activity, boolean darkText) {
        // The light-status-bar flag exists from API 23; below it nothing changes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // Starting from the current flags keeps fullscreen or layout flags set elsewhere, so only
        // this one bit changes.
        int flags = decorView.getSystemUiVisibility();
        if (darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
