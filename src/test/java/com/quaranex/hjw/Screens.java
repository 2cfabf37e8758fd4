/*
 * Test helper built on Robolectric. open creates an activity through its full start-up, prints its
 * simple name with all visible text, and returns it. next waits for the app to start another
 * activity, checks its class, and opens it with the same intent.
 */
package com.quaranex.hjw;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 测试用：像设备一样打开应用启动的下一个页面，并打印页面名与可见文字
 */
public class Screens {

    /** 按 Intent 打开页面 */
    public static <T extends Activity> T open(Class<T> clazz, Intent intent) {
        // setup drives the activity through create, start and resume, so its views exist before
        // the texts are read.
        T activity = Robolectric.buildActivity(clazz, intent).setup().get();
        System.out.println("[screen] " + clazz.getSimpleName() + " " + texts(activity.getWindow().getDecorView()));
        return activity;
    }

    public static <T extends Activity> T open(Class<T> clazz) {
        return open(clazz, new Intent(RuntimeEnvironment.getApplication(), clazz));
    }

    /** 等应用启动下一个页面，确认是 clazz 并打开它 */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> clazz) {
        // The one-element array lets the lambda store the intent it finds. getNextStartedActivity
        // removes that intent from the queue, so each started page is returned only once.
        final Intent[] started = new Intent[1];
        TestServer.await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(clazz.getName(), started[0].getComponent().getClassName());
        return open(clazz, started[0]);
    }

    /** 页面上可见的文字 */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // An invisible or gone view hides its whole subtree. Otherwise the non-empty text of any
        // TextView, including buttons and edit fields, is collected depth first in child order.
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
