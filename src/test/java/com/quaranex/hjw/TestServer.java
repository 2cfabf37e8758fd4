/*
 * Sets up each test as a fresh app launch against the local stub backend. start clears static
 * EventBus and click-debounce state, drains leftover started activities, starts HjwServer on the
 * base URL's port and resets its state. loginAs builds on start and logs the app in from outside.
 * await advances the Robolectric main looper until a condition holds, and the test helpers use it
 * to wait for network callbacks.
 */
package com.quaranex.hjw;

import android.os.Looper;

import com.google.gson.Gson;
import com.quaranex.hjw.utils.LoginUtil;
import com.zenlenix.f.frame.bean.UserBean;
import com.zenlenix.f.frame.common.BaseConstant;
import com.zenlenix.f.frame.net.retrofit.ApiClient;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;
import hjwserver.HjwServer;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okio.Okio;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * 测试用：每个 JVM 启动一次本机后台（stubs/server），地址取自应用的 base_url 设置
 */
public class TestServer {

    public static HjwServer start() {
        // App-side statics are cleared before the server work, so no page from an earlier test
        // still receives events and the first click is not swallowed.
        resetStatics();
        // The port comes from the app's own base URL, so the app's requests reach this server
        // unchanged.
        HjwServer server = HjwServer.startOnce(HttpUrl.get(BaseConstant.getBaseUrl()).port());
        // Each test sees the state the reset produces rather than whatever an earlier test
        // changed.
        server.state().reset();
        return server;
    }

    /**
     * 每个测试像新启动的应用：EventBus 的默认实例（上个测试的页面仍登记在里面）与 ButterKnife 的点击防抖标志是静态的
     */
    private static void resetStatics() {
        try {
            // With defaultInstance nulled, EventBus.getDefault() builds a new bus on its next
            // call.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // The debouncer turns enabled off on a click and turns it back on from a posted
            // runnable; a test that ends before that runs would leave the next test's first click
            // ignored.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Each call pops one intent, so looping until null empties the queue and a later
        // next-activity check can't pick up a stale one.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // 上个测试没打开的页面
        }
    }

    /**
     * 以某个代理的身份登录：服务器开会话，令牌存进应用的 cookie，用户信息按应用的方式保存
     */
    public static void loginAs(String accountId) {
        HjwServer server = start();
        String token = server.state().openSession(accountId);
        // The cookie goes into the very OkHttpClient behind the app's Retrofit, host-only with
        // path "/", so every later API call sends it as if the app had logged in.
        HttpUrl url = HttpUrl.get(BaseConstant.getBaseUrl());
        ((OkHttpClient) ApiClient.retrofit().callFactory()).cookieJar().saveFromResponse(url,
                Collections.singletonList(new Cookie.Builder().name("token").value(token)
                        .hostOnlyDomain(url.host()).path("/").build()));
        // The server account is turned into the app's JSON shape and stored through the app's own
        // login path.
        LoginUtil.registerSucceed(new Gson().fromJson(server.state().account(accountId).toApp(), UserBean.class));
    }

    /** 按后台保存的地址取回文件 */
    public static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return Okio.buffer(Okio.source(in)).readByteArray();
        }
    }

    /**
     * 处理主线程消息（并推进时钟，动画、定时器随之进行）直到条件成立；接口在 io 线程请求，回调在主线程
     */
    public static void await(Callable<Boolean> condition) {
        // The 15 s deadline is wall-clock time, separate from the looper clock that idleFor
        // advances.
        long end = System.currentTimeMillis() + 15000;
        try {
            while (System.currentTimeMillis() < end) {
                // Each step moves the looper clock 20 ms and runs due messages, so delayed posts
                // progress.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                if (condition.call()) return;
                // The real sleep gives io threads time to finish and post their callbacks.
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("timed out");
    }
}
