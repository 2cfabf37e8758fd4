/*
 * Gives null-safe string defaults and one emptiness test that the other utilities share; null, and
 * zero-length text, collections, maps and arrays, all count as empty.
 */
package com.zenlenix.f.frame.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 判空工具
 */
public class EmptyUtil {

    /**
     * null 时返回 ""
     */
    public static String checkString(String str) {
        return str == null ? "" : str;
    }

    /**
     * 为空时返回默认值
     */
    public static String checkString(String str, String def) {
        // Unlike the one-argument form, "" also takes the default, so checkString("", "-") gives
        // "-".
        return isEmpty(str) ? def : str;
    }

    /**
     * null、空字符串、空集合、空 Map、空数组都视为空
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            // Whitespace counts as content: " " has length 1 and is not empty.
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map) obj).isEmpty();
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        // Any other object, such as a number 0, is never empty.
        return false;
    }
}
