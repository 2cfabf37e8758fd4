package com.quaranex.hjw;

import android.os.Looper;

import com.zenlenix.f.frame.App;
import com.zenlenix.f.frame.common.BaseConstant;
import com.zenlenix.f.frame.net.retrofit.ApiClient;

import java.util.Collections;
import java.util.concurrent.Callable;

import hjwserver.HjwServer;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * 测试用：每个 JVM 启动一次本机后台（stubs/server），地址取自应用的 base_url 设置
 */
public class TestServer {

    public static HjwServer start() {
        HjwServer server = HjwServer.startOnce(HttpUrl.get(BaseConstant.getBaseUrl()).port());
        server.state().reset();
        return server;
    }

    /**
     * 以某个代理的身份登录：服务器开会话，令牌存进应用的 cookie
     */
    public static void loginAs(String accountId) {
        String token = start().state().openSession(accountId);
        HttpUrl url = HttpUrl.get(BaseConstant.getBaseUrl());
        ((OkHttpClient) ApiClient.retrofit().callFactory()).cookieJar().saveFromResponse(url,
                Collections.singletonList(new Cookie.Builder().name("token").value(token)
                        .hostOnlyDomain(url.host()).path("/").build()));
        App.refreshToken();
    }

    /**
     * 处理主线程消息直到条件成立（接口在 io 线程请求，回调在主线程）
     */
    public static void await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) return;
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("timed out");
    }
}
