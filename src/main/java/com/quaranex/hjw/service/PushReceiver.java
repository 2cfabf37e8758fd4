/*
 * Turns push broadcasts into notifications. It ignores any intent without a byte-array "payload"
 * extra, or whose "action" extra is not 10001. Otherwise it decodes the payload as UTF-8 JSON into
 * a NotificationBean and shows it.
 */
package com.quaranex.hjw.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.quaranex.hjw.bean.NotificationBean;
import com.quaranex.hjw.utils.NotificationUtil;

import java.nio.charset.StandardCharsets;

/**
 * 个推的透传消息（广播 action "com.igexin.sdk.action.&lt;appid&gt;"，extras：action=10001 即 GET_MSG_DATA，
 * payload 为消息 JSON 的字节），转成通知栏通知
 */
public class PushReceiver extends BroadcastReceiver {
    public static final int GET_MSG_DATA = 10001;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        byte[] payload = bundle == null ? null : bundle.getByteArray("payload");
        // A null bundle makes payload null, so the return happens before bundle.getInt is reached;
        // a missing "action" reads as 0 and is ignored.
        if (payload == null || bundle.getInt("action") != GET_MSG_DATA) return;
        NotificationBean bean = new Gson().fromJson(new String(payload, StandardCharsets.UTF_8), NotificationBean.class);
        // A null result from Gson is skipped.
        if (bean != null) NotificationUtil.createNotification(context, bean);
    }
}
