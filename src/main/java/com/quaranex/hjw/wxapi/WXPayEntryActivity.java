/*
 * Activity that receives WeChat payment result intents. It hands each intent to the SDK, which
 * calls back onReq or onResp. It finishes after either callback, or at once when the SDK does not
 * handle the intent. A successful payment posts PaymentSucceedEvent on the default EventBus for
 * other screens; a cancellation or failure only shows a toast.
 */
package com.quaranex.hjw.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quaranex.hjw.R;
import com.quaranex.hjw.event.PaymentSucceedEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenlenix.f.frame.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调：支付成功发出 PaymentSucceedEvent，取消或失败时提示
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id));
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this newest delivery.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types lead only to finishing.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new PaymentSucceedEvent());
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtil.showCenterSingleMsg(R.string.pay_cancel);
            } else {
                ToastUtil.showCenterSingleMsg(R.string.pay_fail);
            }
        }
        finish();
    }
}
