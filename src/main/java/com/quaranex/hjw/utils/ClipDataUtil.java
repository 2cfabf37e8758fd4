/*
 * Copies text to the system clipboard as a plain-text clip labelled "text" and reports the outcome
 * with a centered toast; empty text shows the failure message and leaves the clipboard untouched.
 */
package com.quaranex.hjw.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.quaranex.hjw.R;

public class ClipDataUtil {
    public static void copyText(Context context, String text) {
        if (EmptyUtil.isEmpty(text)) {
            ToastUtil.showCenterSingleMsg(R.string.copy_fail);
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", text);
        clipboard.setPrimaryClip(clip);
        ToastUtil.showCenterSingleMsg(R.string.copy_succeed);
    }
}
