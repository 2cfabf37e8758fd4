/*
 * Static helpers that drive Robolectric screens for order and scan tests against the in-process
 * test server. Most of them poll through TestServer.await until a view, list, dialog or launched
 * activity reaches the expected state, so tests do not depend on when asynchronous loads finish.
 * data and orders expose the state of HjwServer.startOnce(0), which tests read after UI actions
 * and may also fill before opening a screen.
 */
package com.quaranex.hjw.ui.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.hjw.R;
import com.quaranex.hjw.Screens;
import com.quaranex.hjw.widget.TitleBar;
import com.quaranex.hjw.TestServer;
import com.quaranex.hjw.ui.mine.activity.PayPasswordActivity;
import com.zenlenix.f.frame.utils.MD5Util;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import hjwserver.Data;
import hjwserver.HjwServer;
import hjwserver.OrderActions;

import java.lang.reflect.Field;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 测试用：发货与扫码发货页面上的常用操作
 */
public class Steps {

    public static Data data() {
        return HjwServer.startOnce(0).state().data();
    }

    /**
     * ButterKnife's debouncing listener has a static enabled flag that a click clears and only a
     * later main-looper pass resets, so back-to-back clicks in one test would be dropped. Forcing
     * the flag to true first lets each call register. The field is static, hence the null target.
     * A reflection failure becomes an AssertionError and fails the test.
     */
    public static void click(View v) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        v.performClick();
    }

    /**
     * Waits until the adapter exists, its data list holds exactly n items and, for n above zero,
     * at least one row is laid out. The adapter must be a BaseQuickAdapter or the cast throws.
     */
    public static RecyclerView rows(View root, int id, int n) {
        RecyclerView rv = root.findViewById(id);
        TestServer.await(() -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == n
                && (n == 0 || rv.getChildCount() > 0));
        return rv;
    }

    public static RecyclerView rows(Activity a, int id, int n) {
        return rows(a.getWindow().getDecorView(), id, n);
    }

    /**
     * Fires the keyboard search action on the title bar field and does not wait, so callers follow
     * with rows to see the results.
     */
    public static void search(Activity a, String text) {
        EditText view = ((TitleBar) a.findViewById(R.id.tb_title)).getSearchView();
        view.setText(text);
        view.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Waits until a holder is bound at the position, which RecyclerView does only for laid-out
     * rows. An id of 0 returns the whole row view.
     */
    public static View child(RecyclerView rv, int position, int id) {
        TestServer.await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    public static OrderActions.OrderData orders() {
        return OrderActions.data(HjwServer.startOnce(0).state());
    }

    public static void awaitText(Activity a, int id, String text) {
        TestServer.await(() -> text.equals(text(a, id)));
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static Dialog dialog(Class<? extends Dialog> type) {
        TestServer.await(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Waits for a for-result launch of the pay password screen and checks request code 1001. It
     * then empties the application's started-activity queue, so a later started call sees only
     * newer launches. Finally it answers with RESULT_OK and the MD5 of the password, as that
     * screen would.
     */
    public static void payPassword(Activity activity, String password) {
        String name = PayPasswordActivity.class.getName();
        ShadowActivity.IntentForResult[] ask = new ShadowActivity.IntentForResult[1];
        TestServer.await(() -> (ask[0] = shadowOf(activity).getNextStartedActivityForResult()) != null
                && name.equals(ask[0].intent.getComponent().getClassName()));
        assertEquals(1001, ask[0].requestCode);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        shadowOf(activity).receiveResult(ask[0].intent, Activity.RESULT_OK,
                new Intent().putExtra("password", MD5Util.MD5Encode(password, "UTF-8")));
    }

    /**
     * Each call pops one intent from the application's queue, so successive calls check launches
     * in order.
     */
    public static Intent started(Class<? extends Activity> clazz) {
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(clazz.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    public static void has(Activity a, Object... texts) {
        has(a.getWindow().getDecorView(), texts);
    }

    public static void has(View view, Object... texts) {
        assertTrue(Screens.texts(view).toString(), Screens.texts(view).containsAll(Arrays.asList(texts)));
    }

    public static <T extends Activity> T open(Class<T> clazz, String key, String value) {
        return Screens.open(clazz, new Intent(RuntimeEnvironment.getApplication(), clazz).putExtra(key, value));
    }
}
