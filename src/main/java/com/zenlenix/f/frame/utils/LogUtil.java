/*
 * Wraps android.util.Log: errors go under the fixed tag "frame", info under the caller's tag, and
 * null messages become "".
 */
package com.zenlenix.f.frame.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {

    private static final String TAG = "frame";

    public static void e(String msg) {
        Log.e(TAG, EmptyUtil.checkString(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, EmptyUtil.checkString(msg));
    }
}
