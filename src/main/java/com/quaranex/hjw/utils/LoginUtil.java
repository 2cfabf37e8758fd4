/*
 * Manages the login session. isLogin tests for a stored user and token, and the check methods send
 * the user to the login screen when it fails. loginSuccess and registerSucceed store the user and
 * refresh the token, while logout clears the push alias, web cookies and credentials before
 * restarting at the guide screen. loginSucceedToPager picks the screen to open from an account
 * state code.
 */
package com.quaranex.hjw.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.zenlenix.f.frame.App;
import com.zenlenix.f.frame.bean.UserBean;
import com.zenlenix.f.frame.utils.PreferenceUtil;
import com.igexin.sdk.PushManager;
import com.quaranex.hjw.event.LoginSucceedEvent;
import com.quaranex.hjw.event.LogoutEvent;
import com.quaranex.hjw.ui.login.activity.GuildActivity;
import com.quaranex.hjw.ui.login.activity.LoginActivity;
import com.quaranex.hjw.ui.login.activity.RegisterStep2Activity;
import com.quaranex.hjw.ui.login.activity.RegisterSucceedActivity;
import com.quaranex.hjw.ui.login.activity.SuperiorVerifyFailActivity;
import com.quaranex.hjw.ui.login.activity.VerifiedStateActivity;
import com.quaranex.hjw.ui.main.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;

public class LoginUtil {
    /**
     * 是否登录
     */
    public static boolean isLogin() {
        // Both a user bean and a non-empty token are required; either one alone counts as logged
        // out.
        return App.getUserBean() != null && !TextUtils.isEmpty(App.getToken());
    }

    /**
     * 已登录则跳转，否则进入登录页
     *
     * @param context context
     * @param intent  要跳转到的页面
     */
    public static void checkLogin(Context context, Intent intent) {
        if (isLogin()) {
            context.startActivity(intent);
        } else {
            // The target intent is dropped here, so the login screen does not learn where the
            // caller meant to go.
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    public static Intent checkLoginForIntent(Context context, Intent intent) {
        if (isLogin()) {
            return intent;
        } else {
            return new Intent(context, LoginActivity.class);
        }
    }

    /**
     * The push alias is unbound with the account read from the current user bean, so that step
     * must run before the login data is cleared further down.
     */
    public static void logout(Activity activity) {
        //解绑个推别名
        PushManager.getInstance().unBindAlias(App.appContext, App.getUserBean().getAccount(), true);
        //清除cookie（HTML5与原生交互）
        CookieSyncManager.createInstance(App.appContext);
        // CookieSyncManager.getInstance throws unless createInstance ran first, which is why
        // createInstance is called just above.
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        //清除用户信息
        App.removeLoginToken();
        EventBus.getDefault().post(new LogoutEvent());


        Intent intent = new Intent(activity, GuildActivity.class);
        // NEW_TASK with CLEAR_TASK discards the whole back stack, so no logged-in screen remains
        // under the guide screen; finish also closes the calling activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void loginSucceedToPager(Context context, int accountState) {
        // 1 opens register step 2, 2 the register-succeeded page, 3 and 5 the verified-state page
        // with the code passed on, 4 the main page and 6 the superior-verify-failed page; any
        // other value starts nothing.
        if (accountState == 1) {
            context.startActivity(new Intent(context, RegisterStep2Activity.class));
        } else if (accountState == 2) {
            context.startActivity(new Intent(context, RegisterSucceedActivity.class));
        } else if (accountState == 3 || accountState == 5) {
            VerifiedStateActivity.startIntent(context, accountState);
        } else if (accountState == 4) {
            context.startActivity(new Intent(context, MainActivity.class));
        } else if (accountState == 6){
            context.startActivity(new Intent(context, SuperiorVerifyFailActivity.class));
        }
    }

    /**
     * 注册存储信息
     *
     * @param bean
     */
    public static void registerSucceed(UserBean bean) {
        // This stores the same data as loginSuccess, but posts no LoginSucceedEvent and binds no
        // push alias.
        PreferenceUtil.saveObject("keyUserBean", bean);
        PreferenceUtil.putInt("loginStatus", 100);
        App.refreshToken();
    }


    /**
     * 登录存储信息
     */
    public static void loginSuccess(UserBean bean) {
        //存储账户信息
        PreferenceUtil.saveObject("keyUserBean", bean);
        PreferenceUtil.putInt("loginStatus", 100);
        App.refreshToken();
        EventBus.getDefault().post(new LoginSucceedEvent());

        // The key is the account followed by "msg_open", so account "abc" reads "abcmsg_open". An
        // unset key defaults to true, so the alias is bound unless that key holds false.
        if (PreferenceUtil.getBoolean(bean.getAccount() + "msg_open", true)) {
            //绑定个推别名
            PushManager.getInstance().bindAlias(App.appContext, bean.getAccount());
        }
    }
}
