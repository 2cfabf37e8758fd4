/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which no registry serves: a billing
 * stand-in written from the app's calls, called members only. It never takes money: it answers
 * "not paid, the user cancelled", unless a test has called answerPaidForTest(true).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Pays an order string; the answer is the map Alipay gives: resultStatus, result, memo. */
public class PayTask {

    private static volatile boolean answerPaid;

    public PayTask(Activity activity) {
    }

    /**
     * Answers at once: resultStatus "6001" (the user cancelled), or "9000" (paid) after a test's
     * {@link #answerPaidForTest(boolean)}.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (answerPaid) {
            result.put("resultStatus", "9000");
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        return result;
    }

    /** For tests only (never called by app code): makes every later payV2 answer paid, or unpaid again. */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }
}
