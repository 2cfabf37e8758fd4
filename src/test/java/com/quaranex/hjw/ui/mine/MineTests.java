/*
 * Shared helpers for the account-screen tests. They lay lists out large so rows can be found by
 * shown text, walk view trees, click past ButterKnife's debounce, confirm the newest dialog and
 * wait for toasts. Every wait polls through TestServer.await, and state() gives the live server
 * data that tests both seed and assert on.
 */
package com.quaranex.hjw.ui.mine;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaranex.hjw.R;
import com.quaranex.hjw.Screens;
import com.quaranex.hjw.TestServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** 测试用（账户页面）：找列表行、同类控件、对话框与提示 */
class MineTests {

    /** 列表中显示 text 的一行（先按大窗口排版，所有行与“加载更多”都会绑定），没有时为 null */
    static View row(RecyclerView list, String text) {
        // Exact specs of 1080 by 100000 make the RecyclerView bind far more rows than a real
        // screen; the first child whose texts contain text as a whole element is returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** 等列表出现 text 的一行 */
    static View awaitRow(RecyclerView list, String text) {
        // Polls until the row exists, then looks it up again, since row() lays the list out afresh
        // on each call.
        TestServer.await(() -> row(list, text) != null);
        return row(list, text);
    }

    /** root 下某类控件，按出现顺序 */
    @SuppressWarnings("unchecked")
    static <T extends View> List<T> views(View root, Class<T> type) {
        // Pre-order walk: the root itself is included when it matches, then each child subtree in
        // index order.
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add((T) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /** 点击；ButterKnife 的防连点开关是静态的，先打开（上次点击后的恢复可能还没执行或随上个测试丢弃） */
    static void click(View v) {
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so null is the target; a missing class or field fails the test
            // as an AssertionError instead of a click silently swallowed by debounce.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        v.performClick();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** 最近显示的、有确认按钮的对话框：确认 */
    static Dialog confirmDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Newest first, so with stacked dialogs the top-most one still showing and having a
        // confirm button is chosen.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog.isShowing() && dialog.findViewById(R.id.btn_confirm) != null) {
                click(dialog.findViewById(R.id.btn_confirm));
                return dialog;
            }
        }
        throw new AssertionError("no dialog");
    }

    static void awaitToast(int text) {
        awaitToast(RuntimeEnvironment.getApplication().getString(text));
    }

    /** 最近显示的弹窗的内容 */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static void awaitToast(String text) {
        // Only the latest toast is compared, so an older toast with the same text no longer counts
        // once a newer one is shown.
        TestServer.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** 后台的状态（不重置） */
    static hjwserver.State state() {
        return hjwserver.HjwServer.startOnce(0).state();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
