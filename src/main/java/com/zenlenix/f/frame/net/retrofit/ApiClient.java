/*
 * Builds one shared Retrofit instance over an OkHttp client whose cookie jar keeps cookies in
 * preferences, so a login session survives a restart. All cookies live in a single HashMap from
 * cookie name to SerializableHttpCookie, stored under KEY_COOKIES. Each save or load reads the
 * whole map, and a save writes it back. getCookie and clearCookies use the same map, so clearing
 * it also stops the cookies from being sent.
 */
package com.zenlenix.f.frame.net.retrofit;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.common.BaseConstant;
import com.zenlenix.f.frame.net.SerializableHttpCookie;
import com.zenlenix.f.frame.utils.PreferenceUtil;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static final String KEY_COOKIES = "keyCookies";
    private static Retrofit retrofit;

    /**
     * Synchronized so that concurrent first calls build only one client. The base URL is read only
     * here, so a later change is not seen by the existing instance.
     */
    public static synchronized Retrofit retrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .cookieJar(new PersistentCookieJar())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(BaseConstant.getBaseUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(CommonBean.GSON))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * 服务器保存的 cookie 值（如登录令牌 token），没有时返回 null
     */
    public static String getCookie(String name) {
        // Looks up by name only, with no domain or expiry check.
        SerializableHttpCookie cookie = loadCookies().get(name);
        return cookie == null ? null : cookie.getCookie().getValue();
    }

    public static void clearCookies() {
        PreferenceUtil.saveObject(KEY_COOKIES, new HashMap<String, SerializableHttpCookie>());
    }

    @SuppressWarnings("unchecked")
    private static HashMap<String, SerializableHttpCookie> loadCookies() {
        Object cookies = PreferenceUtil.getObject(KEY_COOKIES);
        // Nothing saved yet, or a value of another type, gives an empty map, so callers never get
        // null.
        return cookies instanceof HashMap ? (HashMap<String, SerializableHttpCookie>) cookies : new HashMap<>();
    }

    /**
     * 会话 cookie 存在本地，重启应用后仍然登录
     */
    private static class PersistentCookieJar implements CookieJar {

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            // The map is keyed by name, so a new cookie replaces any stored one with the same
            // name, whatever its domain or path.
            HashMap<String, SerializableHttpCookie> store = loadCookies();
            for (Cookie cookie : cookies) {
                // 服务器删除或已过期的 cookie（如退出登录）不再保存
                if (cookie.expiresAt() <= System.currentTimeMillis()) {
                    store.remove(cookie.name());
                    continue;
                }
                HttpCookie httpCookie = new HttpCookie(cookie.name(), cookie.value());
                httpCookie.setPath(cookie.path());
                // 域名以 . 开头表示子域名也可用；maxAge 存过期时刻（秒），会话 cookie 为 -1
                httpCookie.setDomain(cookie.hostOnly() ? cookie.domain() : "." + cookie.domain());
                httpCookie.setSecure(cookie.secure());
                // The expiry is truncated to whole seconds: an expiresAt of 90500 ms is stored as
                // 90 and read back as 90000 ms.
                httpCookie.setMaxAge(cookie.persistent() ? cookie.expiresAt() / 1000 : -1);
                store.put(cookie.name(), new SerializableHttpCookie(httpCookie));
            }
            PreferenceUtil.saveObject(KEY_COOKIES, store);
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> cookies = new ArrayList<>();
            for (SerializableHttpCookie stored : loadCookies().values()) {
                HttpCookie cookie = stored.getCookie();
                String domain = cookie.getDomain();
                Cookie.Builder builder = new Cookie.Builder().name(cookie.getName()).value(cookie.getValue())
                        .path(cookie.getPath());
                // Undoes the leading dot added on save: a dotted domain matches subdomains again,
                // and a plain one is host-only.
                builder = domain.startsWith(".") ? builder.domain(domain.substring(1)) : builder.hostOnlyDomain(domain);
                if (cookie.getSecure()) {
                    builder.secure();
                }
                // Session cookies, stored as -1, get no expiry here and keep OkHttp's default.
                if (cookie.getMaxAge() >= 0) {
                    builder.expiresAt(cookie.getMaxAge() * 1000);
                }
                // 只发给设置它的域名与路径，且未过期
                Cookie okCookie = builder.build();
                // matches checks the request's host and path, and requires https for secure
                // cookies.
                if (okCookie.matches(url) && okCookie.expiresAt() > System.currentTimeMillis()) {
                    cookies.add(okCookie);
                }
            }
            return cookies;
        }
    }
}
