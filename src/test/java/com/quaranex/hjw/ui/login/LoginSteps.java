/*
 * Shared steps for the login tests. They type and click by view id or shown text, wait for toasts
 * and started activities, and read the code the stub server recorded for a phone. They also play
 * the WeChat app's side of an auth round trip. wxLogin installs a package that passes the SDK's
 * signature check and clicks the app's button. It then takes the state from the request the app
 * sent and passes it to wxAnswer, which sends the response back.
 */
package com.quaranex.hjw.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quaranex.hjw.R;
import com.quaranex.hjw.TestServer;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import hjwserver.Account;
import hjwserver.HjwServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * 测试用：登录注册页面上的输入、点击，读取服务器发出的验证码，像微信一样送回授权结果
 */
public class LoginSteps {

    static HjwServer server() {
        return HjwServer.startOnce(0);
    }

    static Account account(String idOrPhone) {
        return server().state().account(idOrPhone);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** 页面上显示 text 的那个可见 TextView */
    static TextView withText(View v, String text) {
        // The search is depth-first and skips subtrees that are not VISIBLE. A match needs the
        // exact full text.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static TextView withText(Activity a, String text) {
        return withText(a.getWindow().getDecorView(), text);
    }

    /** 点显示 text 的那一行（文字所在的可点击父布局） */
    static void clickRow(Activity a, String text) {
        ((View) withText(a, text).getParent()).performClick();
    }

    static void awaitToast(int resId) {
        awaitToast(RuntimeEnvironment.getApplication().getString(resId));
    }

    static void awaitToast(String text) {
        TestServer.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** 应用启动的下一个页面的 Intent */
    static Intent nextIntent() {
        // The one-element array lets the lambda hand the popped intent out, since captured locals
        // must be effectively final.
        Intent[] started = new Intent[1];
        // Each poll pops one intent, and the first non-null one is kept.
        TestServer.await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** 服务器发给该手机号的验证码（短信网关替身记在状态里） */
    static String code(String phone) {
        TestServer.await(() -> server().state().data().codes.containsKey(phone));
        // The read holds the state object's lock, so it waits out any writer that also
        // synchronizes on it.
        synchronized (server().state()) {
            return server().state().data().codes.get(phone);
        }
    }

    /** 本机装上微信，点页面上的微信授权，微信带着请求的 state 回到应用 */
    public static void wxLogin(Activity from, int button, String code) throws ReflectiveOperationException {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        // The expected signature is read from the SDK's own private field, so the installed
        // package passes its check without copying the value here.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        wx.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        click(from, button);
        // The next started intent is the request the app sent toward WeChat. Its state extra is
        // echoed back so the app accepts the answer.
        wxAnswer(nextIntent().getStringExtra("_wxapi_sendauth_req_state"), code);
    }

    /** 微信授权成功后像微信一样回到应用的 WXEntryActivity，带回 state */
    static void wxAnswer(String state, String code) {
        Context app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // The state must match one the app issued; LoginTest passes an unknown one to show that it
        // is ignored.
        resp.state = state;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // The content names this app's wx_app_id from its resources.
        args.content = "weixin://sendresp?appid=" + app.getString(R.string.wx_app_id);
        args.bundle = bundle;
        // This starts an activity in the target package, which the tests then expect to be
        // WXEntryActivity.
        MMessageActV2.send(app, args);
    }
}
