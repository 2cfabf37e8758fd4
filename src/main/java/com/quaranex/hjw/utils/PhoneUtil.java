/*
 * Checks that a string is a plain phone number of 5 to 15 digits, and opens the system dialer with
 * a number filled in.
 */
package com.quaranex.hjw.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.regex.Pattern;

/**
 * 手机号校验、拨号
 */
public class PhoneUtil {

    /**
     * 手机号（不含区号）：5 到 15 位数字；+86 的 11 位由调用方另查
     */
    private static final Pattern PHONE = Pattern.compile("\\d{5,15}");

    public static boolean isValidPhone(String phone) {
        // null gives false. The pattern must match the whole string, so "12345" passes while
        // "1234" or "+12345" fails.
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * 打开拨号界面（不直接呼出，无需权限）
     */
    public static void dial(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a context that is not an Activity, such as the application
        // context, requires a new task.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
