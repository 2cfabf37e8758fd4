/*
 * Builds a SpannableString in which every occurrence of each given substring gets a color, an
 * absolute text size, or both. The three public methods differ only in which of these effects they
 * ask span to apply.
 */
package com.quaranex.hjw.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * 文字中指定部分（每处出现）改变颜色/字号
 */
public class TextDrawUtils {

    /**
     * 指定部分改为 color 颜色、sizePx 字号
     */
    public static CharSequence getTextSpan(Context context, int color, int sizePx, String text, String... highlighted) {
        return span(text, highlighted, true, color, sizePx);
    }

    /**
     * 指定部分改为 sizePx 字号
     */
    public static CharSequence getTextSpan(Context context, int sizePx, String text, String... highlighted) {
        return span(text, highlighted, false, 0, sizePx);
    }

    /**
     * 指定部分改为 color 颜色
     */
    public static CharSequence getTextSpanForColor(Context context, int color, String text, String... highlighted) {
        return span(text, highlighted, true, color, 0);
    }

    /**
     * withColor decides whether color is applied, since every int is a valid color. sizePx is
     * applied only when it is above 0.
     */
    private static CharSequence span(String text, String[] highlighted, boolean withColor, int color, int sizePx) {
        // null text gives an empty string.
        if (text == null) return "";
        SpannableString spannable = new SpannableString(text);
        // A null highlighted array returns the text with no styling.
        if (highlighted == null) return spannable;
        for (String part : highlighted) {
            // Empty and null pieces are skipped. An empty string would match at every index, and
            // the search below would never advance.
            if (TextUtils.isEmpty(part)) continue;
            int start = text.indexOf(part);
            while (start >= 0) {
                int end = start + part.length();
                if (withColor) {
                    spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (sizePx > 0) {
                    spannable.setSpan(new AbsoluteSizeSpan(sizePx), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The search resumes at the end of the last match, so occurrences never overlap:
                // "aa" in "aaa" is styled once, over positions 0 to 2.
                start = text.indexOf(part, end);
            }
        }
        return spannable;
    }
}
