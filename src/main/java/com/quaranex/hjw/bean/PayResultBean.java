/*
 * Wraps the key-value map returned by an Alipay payment call. The constructor copies the
 * resultStatus, result and memo entries into fields, which have only getters afterwards.
 */
package com.quaranex.hjw.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝支付结果（PayTask.payV2 的返回）；resultStatus 为 9000 时支付成功
 */
public class PayResultBean {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * A null map leaves all three fields null. Keys other than the three known ones are ignored,
     * and TextUtils.equals compares null-safely, so a null key is skipped rather than causing a
     * failure.
     */
    public PayResultBean(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if (TextUtils.equals(entry.getKey(), "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), "result")) {
                result = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), "memo")) {
                memo = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
