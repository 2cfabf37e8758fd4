/*
 * Formats numbers for display: amounts with exactly two decimals, and counts plainly below ten
 * thousand or in units of 万 from there up.
 */
package com.zenlenix.f.frame.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字显示
 */
public class NumberUtil {

    /**
     * 金额，保留两位小数，如 12.50
     */
    public static String getDoubleString(double number) {
        // valueOf goes through the double's shortest decimal text, so 2.675 rounds half up to
        // 2.68, and 12.5 becomes 12.50.
        return BigDecimal.valueOf(number).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 数量，满一万以“万”为单位，如 9999、1.25万
     */
    public static String getNumberUnit(long number) {
        if (Math.abs(number) < 10000) {
            return String.valueOf(number);
        }
        BigDecimal wan = BigDecimal.valueOf(number)
                .divide(BigDecimal.valueOf(10000), 2, RoundingMode.DOWN);
        return wan.stripTrailingZeros().toPlainString() + "万";
    }
}
