/*
 * Checks two utilities under Robolectric: a countdown that disables a TextView while it runs and
 * restores it when it ends, and a clipboard copy that refuses empty text. Time is advanced by
 * idling the main looper, so the sixty-second countdown finishes at once in test time.
 */
package com.quaranex.hjw.utils;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.quaranex.hjw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    /**
     * Robolectric's application context, shared by both tests for views, string resources and the
     * clipboard service.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void countDownReenablesItsViewAfterSixtySeconds() {
        TextView view = new TextView(context);
        // A one-element array lets the lambda set the flag, since a local boolean cannot be
        // reassigned inside a lambda.
        boolean[] finished = {false};
        new CountDownUtil(view, () -> finished[0] = true).timerStart();
        assertFalse(view.isEnabled());

        // Idling the main looper for 30 seconds runs the pending ticks; halfway through, the view
        // stays disabled and shows a remaining time ending in "s".
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        assertFalse(view.isEnabled());
        assertTrue(view.getText().toString().endsWith("s"));

        // 30 + 31 = 61 seconds passes the sixty-second mark, so the finish callback has run, the
        // view is enabled again and its text is back to get_code.
        shadowOf(Looper.getMainLooper()).idleFor(31, TimeUnit.SECONDS);
        assertTrue(view.isEnabled() && finished[0]);
        assertEquals(context.getString(R.string.get_code), view.getText().toString());
    }

    @Test
    public void clipboardCopiesOnlyText() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Empty text is expected to fail with a copy_fail toast and leave the clipboard without a
        // primary clip.
        ClipDataUtil.copyText(context, "");
        assertEquals(context.getString(R.string.copy_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(clipboard.hasPrimaryClip());

        ClipDataUtil.copyText(context, "SF1234567890");
        assertEquals(context.getString(R.string.copy_succeed), ShadowToast.getTextOfLatestToast());
        assertEquals("SF1234567890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
