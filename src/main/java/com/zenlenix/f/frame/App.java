/*
 * Application subclass holding process-wide static state: the application context, the logged-in
 * user and token, and a list of live activities kept by lifecycle callbacks. refreshToken reloads
 * the user and token from PreferenceUtil and ApiClient's cookies. It runs at start-up and after
 * logout, so the static getters match stored state. destroyApp finishes every tracked activity.
 */
package com.zenlenix.f.frame;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.zenlenix.f.frame.bean.UserBean;
import com.zenlenix.f.frame.net.retrofit.ApiClient;
import com.zenlenix.f.frame.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用：保存当前用户与登录令牌，记录存活的页面
 */
public class App extends Application {
    /**
     * Set in onCreate, so it is null before the application has been created.
     */
    public static Context appContext;

    private static UserBean userBean;
    private static String token;
    private static final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        refreshToken();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static UserBean getUserBean() {
        return userBean;
    }

    public static String getToken() {
        return token;
    }

    public static boolean isShareholder() {
        return userBean != null && userBean.isShareholder();
    }

    /**
     * 存活的页面数
     */
    public static int getRefCount() {
        return activities.size();
    }

    /**
     * 重新读取本地保存的用户与服务器下发的令牌
     */
    public static void refreshToken() {
        // Anything stored under this key that is not a UserBean is treated as logged out.
        Object user = PreferenceUtil.getObject("keyUserBean");
        userBean = user instanceof UserBean ? (UserBean) user : null;
        token = ApiClient.getCookie("token");
    }

    /**
     * 退出登录：清除用户与令牌
     */
    public static void removeLoginToken() {
        PreferenceUtil.remove("keyUserBean");
        ApiClient.clearCookies();
        // Reloading after clearing makes getUserBean return null and makes getToken reflect the
        // cleared cookies.
        refreshToken();
    }

    /**
     * 关闭所有页面，退出应用
     */
    public static void destroyApp() {
        // Iterates over a copy because the lifecycle callback removes destroyed activities from
        // the list.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
