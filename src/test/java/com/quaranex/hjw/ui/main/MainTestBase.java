/*
 * Shared helpers for the Robolectric tests in this package. They start the app as a logged-in user
 * and walk its start screens to the main activity. They also find fragment views, popup windows
 * and list views, and point the local test server at the app's base URL. Some helpers use
 * reflection to reset static state between tests: the click debounce flag and the default EventBus
 * instance. Other helpers fire a refresh listener that is only held in a private field.
 */
package com.quaranex.hjw.ui.main;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaranex.hjw.R;
import com.quaranex.hjw.Screens;
import com.quaranex.hjw.TestServer;
import com.quaranex.hjw.ui.main.activity.LauncherActivity;
import com.quaranex.hjw.ui.main.activity.MainActivity;
import com.quaranex.hjw.ui.main.activity.SplashActivity;
import com.zenlenix.f.frame.common.BaseConstant;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import okhttp3.HttpUrl;

import hjwserver.HjwServer;
import hjwserver.MainActions;

/** 本包测试共用 */
public abstract class MainTestBase {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Logs the server session in as the given id first, so the splash and launcher screens route
     * straight on to the main activity.
     */
    static MainActivity startApp(String id) {
        TestServer.loginAs(id);
        Screens.open(SplashActivity.class);
        Screens.next(LauncherActivity.class);
        return Screens.next(MainActivity.class);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns the view of the first attached fragment that is an instance of the type. It fails
     * the test rather than returning null, so callers can use the result directly.
     */
    static View fragmentView(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type);
    }

    /** 下拉刷新：触发 SwipeRefreshLayout 的刷新监听，如手指下拉一样 */
    static void pull(View root) throws Exception {
        // The refresh listener is kept only in the private field mListener, so reflection reads it
        // and calls onRefresh directly, with no touch gesture needed.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(root.findViewById(R.id.swipe_refresh_layout))).onRefresh();
    }

    static HjwServer server() {
        // Binds the server to the same port as the app's configured base URL, so the app's
        // requests reach it.
        return HjwServer.startOnce(HttpUrl.get(BaseConstant.getBaseUrl()).port());
    }

    static MainActions.Area area() {
        // Reads the home screen's area state from the server, stored under the name main.json.
        return server().state().area("main.json", MainActions.Area.class);
    }

    /** 首页最近操作列表（ll_content 的最后一块） */
    static RecyclerView actions(View home) {
        ViewGroup content = home.findViewById(R.id.ll_content);
        // Relies on the recent-actions list being the last child of ll_content; adding a view
        // after it would make the cast fail.
        return (RecyclerView) content.getChildAt(content.getChildCount() - 1);
    }

    /** 最上层的窗口（弹出窗口）的根视图 */
    static View popup() throws Exception {
        Class<?> g = Class.forName("android.view.WindowManagerGlobal");
        Field views = g.getDeclaredField("mViews");
        views.setAccessible(true);
        // WindowManagerGlobal keeps the root views of all added windows in its private mViews
        // list. Reflection reads that list through the singleton from getInstance.
        java.util.List<?> list = (java.util.List<?>) views.get(g.getMethod("getInstance").invoke(null));
        // The last entry is the most recently added window, which is the popup. The method throws
        // if no window is open.
        return (View) list.get(list.size() - 1);
    }

    /** ButterKnife 的点击防抖是静态的，前一个测试留下的“暂停点击”要清掉 */
    @org.junit.Before
    public void clicksEnabled() throws Exception {
        Field f = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        f.setAccessible(true);
        // The field is static, so setting it to true before each test lets the first click in a
        // test go through.
        f.set(null, true);
    }

    /** EventBus 是进程内单例，记着创建它时的主线程 Looper：每个测试用新的 */
    static void freshEventBus() throws Exception {
        Field f = EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        // With defaultInstance set to null, the next EventBus.getDefault() builds a new bus bound
        // to the current test's main Looper.
        f.set(null, null);
    }

}
