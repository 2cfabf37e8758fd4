/*
 * Gives null-safe equality and a combined hash, as java.util.Objects does; equals(null, null) is
 * true.
 */
package com.zenlenix.f.frame.utils;

import java.util.Arrays;

/**
 * 同 java.util.Objects（API 19 才有）
 */
public class ObjectUtil {

    public static boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
