/*
 * Bridges calls from page script into the app through clickAction. The method runs on a thread
 * outside the UI, so it posts its work to the activity's UI thread. There it builds an IntentBean
 * from the two arguments and asks IntentUtil for an intent. It starts an activity only when that
 * intent names a target component.
 */
package com.quaranex.hjw.ui.common.web;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.bean.IntentBean;
import com.quaranex.hjw.utils.IntentUtil;

/**
 * 网页调用原生的接口，网页里的名字为 "app"：
 * window.app.clickAction(clickType, clickParameter) 按 IntentUtil 的规则跳转
 * （如 "native:closeweb" 关闭网页，"native:ShareWeb" 分享，"web" 打开网页）
 */
public class JavaScriptObject {

    /**
     * The host activity that runs the posted work and starts any resulting pages.
     */
    private final Activity activity;

    public JavaScriptObject(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void clickAction(String clickType, String clickParameter) {
        // A null or empty clickType is ignored before anything is posted.
        if (EmptyUtil.isEmpty(clickType)) return;
        activity.runOnUiThread(() -> {
            // The activity may start finishing between the post and the run, so the work is
            // skipped in that case.
            if (activity.isFinishing()) return;
            Intent intent = IntentUtil.getActionIntent(activity,
                    new IntentBean.Builder(clickType).setClickUrl(clickParameter).build());
            // 关闭网页、分享等不打开新页面的类型没有目标页面
            if (intent != null && intent.getComponent() != null) {
                // Reached only for a non-null intent that has a component set.
                activity.startActivity(intent);
            }
        });
    }
}
