/*
 * Formats millisecond timestamps as text with a caller's pattern, in the default locale and time
 * zone; two common patterns are constants.
 */
package com.zenlenix.f.frame.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class TimeUtils {

    public static final String YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String YYYY_MM_DD       = "yyyy-MM-dd";

    /**
     * @param millis  毫秒时间戳
     * @param pattern 格式，如 {@link #YYYY_MM_DD}
     */
    public static String getFormatTime(long millis, String pattern) {
        // A new SimpleDateFormat is made on each call, because instances of that class must not be
        // shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
