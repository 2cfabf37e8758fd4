/*
 * Wraps the WeChat OpenSDK. The constructor creates the API object and registers the wx_app_id app
 * id. The share methods build a media message and pass it to send, and wxLogin starts an
 * authorization request. Each entry point first checks that WeChat is installed. Login ties a
 * response to its request through the static authState, which wxLogin writes and authKey compares
 * and consumes, so a response is accepted once and only for the latest request.
 */
package com.quaranex.hjw.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;

import com.quaranex.hjw.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenlenix.f.frame.utils.ToastUtil;

import java.util.UUID;

/**
 * 微信分享与授权登录（appId 为字符串资源 wx_app_id）
 */
public class WXApiHelper {

    /**
     * Thumbnail width in pixels: shareH5 draws a 120 by 120 square, while shareBitmap keeps the
     * image's aspect ratio at this width.
     */
    private static final int THUMB_SIZE = 120;

    /**
     * 分享到会话 / 朋友圈
     */
    public final int mWXSceneSession = SendMessageToWX.Req.WXSceneSession;
    public final int mWXSceneTimeline = SendMessageToWX.Req.WXSceneTimeline;

    private final Activity activity;
    private final IWXAPI api;
    /** 最近一次授权请求的 state（页面类名#随机数），微信的回应须原样带回 */
    private static String authState;

    private WXApiHelper(Activity activity) {
        this.activity = activity;
        String appId = activity.getString(R.string.wx_app_id);
        api = WXAPIFactory.createWXAPI(activity, appId, true);
        api.registerApp(appId);
    }

    public static WXApiHelper newInstance(Activity activity) {
        return new WXApiHelper(activity);
    }

    /**
     * 分享网页，thumb 为缩略图资源
     */
    public void shareH5(Context context, String url, String title, String desc, @DrawableRes int thumb, int scene) {
        if (!checkInstalled()) return;
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(url));
        msg.title = title;
        msg.description = desc;
        Bitmap bitmap = drawableToBitmap(context, thumb);
        if (bitmap != null) msg.setThumbImage(bitmap);
        send("webpage", msg, scene);
    }

    /**
     * 分享图片
     */
    public void shareBitmap(Bitmap bitmap, int scene) {
        if (bitmap == null || !checkInstalled()) return;
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // Scales the height by the same factor as the width, with integer division: a 1080 by 1920
        // image gives 120 * 1920 / 1080 = 213. The two max calls keep a zero width from dividing
        // by zero and keep the height at least 1.
        int height = Math.max(1, THUMB_SIZE * bitmap.getHeight() / Math.max(1, bitmap.getWidth()));
        msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, height, true));
        send("img", msg, scene);
    }

    /**
     * 微信授权登录：state 为发起的 Activity 类名加随机数，WXEntryActivity 收到回应后以 {@link #authKey} 取出类名作为 WxLoginEvent 的 key
     */
    public boolean wxLogin() {
        if (!checkInstalled()) return false;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state is the page's class name, a '#', then a random UUID, so each request's state
        // is distinct and authKey can recover the class name.
        req.state = authState = activity.getClass().getName() + "#" + UUID.randomUUID();
        req.transaction = buildTransaction("auth");
        return api.sendReq(req);
    }

    /**
     * 回应的 state 是最近一次请求发出的那个时返回发起页面的类名（只认一次），否则 null
     */
    public static synchronized String authKey(String state) {
        // A null state, one from an older request, or one already accepted yields null. A match
        // clears authState so the same response cannot be accepted twice, and the key is
        // everything before the first '#'.
        if (state == null || !state.equals(authState)) return null;
        authState = null;
        return state.substring(0, state.indexOf('#'));
    }

    private void send(String type, WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(type);
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    private boolean checkInstalled() {
        if (api.isWXAppInstalled()) return true;
        // When WeChat is missing, share calls just return after this toast and wxLogin returns
        // false.
        ToastUtil.showCenterSingleMsg(R.string.wx_not_installed);
        return false;
    }

    private static String buildTransaction(String type) {
        return type + System.currentTimeMillis();
    }

    private static Bitmap drawableToBitmap(Context context, @DrawableRes int res) {
        // Resource 0 means no thumbnail. Any other drawable is stretched into the square, whatever
        // its own proportions.
        Drawable drawable = res == 0 ? null : ContextCompat.getDrawable(context, res);
        if (drawable == null) return null;
        Bitmap bitmap = Bitmap.createBitmap(THUMB_SIZE, THUMB_SIZE, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, THUMB_SIZE, THUMB_SIZE);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
