/*
 * Receives the intents WeChat sends back and passes each one to the SDK's handleIntent, which
 * calls onReq or onResp here. The activity finishes on every path, so nothing stays on screen.
 * Only a successful authorization whose state matches the latest login request posts a
 * WxLoginEvent, carrying the initiating page's class name and the returned code.
 */
package com.quaranex.hjw.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quaranex.hjw.R;
import com.quaranex.hjw.event.WxLoginEvent;
import com.quaranex.hjw.utils.WXApiHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调页：授权登录成功且 state 是本应用发出的那个时发出 WxLoginEvent（key 为发起授权的页面类名），
 * 分享的回应直接关闭
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id), false);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest intent when the activity is reused.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        try {
            // An intent the SDK does not handle, or one that makes it throw, closes the activity
            // without any callback.
            if (!api.handleIntent(intent, this)) {
                finish();
            }
        } catch (RuntimeException e) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Share results, cancellations and refusals fall through to finish without posting an
        // event.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            String key = WXApiHelper.authKey(authResp.state);
            if (key != null) EventBus.getDefault().post(new WxLoginEvent(key, authResp.code));
        }
        finish();
    }
}
