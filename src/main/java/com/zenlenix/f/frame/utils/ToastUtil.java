/*
 * Shows short centered toasts through the application context. One static Toast is kept, so a new
 * message cancels the one still showing instead of queuing behind it.
 */
package com.zenlenix.f.frame.utils;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.widget.Toast;

import com.zenlenix.f.frame.App;

/**
 * 屏幕居中的提示，同一时间只显示一条
 */
public class ToastUtil {

    @SuppressLint("StaticFieldLeak")
    private static Toast toast;

    public static void showCenterSingleMsg(@StringRes int resId) {
        showCenterSingleMsg(App.appContext.getString(resId));
    }

    public static void showCenterSingleMsg(final String msg) {
        // Null or empty messages are dropped before any thread switch.
        if (EmptyUtil.isEmpty(msg)) {
            return;
        }
        // Calls from other threads are re-posted to the main looper with the same message, so the
        // toast is made and shown on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showCenterSingleMsg(msg));
            return;
        }
        if (toast != null) {
            // Cancelling first makes rapid calls replace each other.
            toast.cancel();
        }
        toast = Toast.makeText(App.appContext, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
