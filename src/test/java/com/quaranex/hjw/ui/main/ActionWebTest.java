/*
 * Covers the recent-actions list, the in-app web page, push notifications and the mapping from
 * click types to screens, all under Robolectric against the local test server. Small static
 * helpers do the shared work: rows counts adapter items, pick lays out the current popup's list
 * and clicks the row holding a label, get fetches a URL directly over OkHttp, and title pulls the
 * title element out of returned HTML. The web tests compare the URL the WebView was asked to load
 * with what the server returns for that same URL, because Robolectric's WebView does not render
 * pages. Server data is edited in place before or during a test to shape what the screens load.
 */
package com.quaranex.hjw.ui.main;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import com.quaranex.hjw.R;
import com.quaranex.hjw.Screens;
import com.quaranex.hjw.TestServer;
import com.quaranex.hjw.bean.IntentBean;
import com.quaranex.hjw.service.PushReceiver;
import com.quaranex.hjw.ui.common.activity.H5Activity;
import com.quaranex.hjw.ui.group.activity.ProxyResultActivity;
import com.quaranex.hjw.ui.main.activity.ActionActivity;
import com.quaranex.hjw.ui.main.activity.LauncherActivity;
import com.quaranex.hjw.ui.main.activity.MainActivity;
import com.quaranex.hjw.ui.mine.activity.MessageActivity;
import com.quaranex.hjw.utils.IntentUtil;
import com.zenlenix.f.frame.common.BaseConstant;
import hjwserver.Data;
import hjwserver.HjwServer;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import static com.quaranex.hjw.ui.main.MainTestBase.app;
import static com.quaranex.hjw.ui.main.MainTestBase.area;
import static com.quaranex.hjw.ui.main.MainTestBase.pull;
import static com.quaranex.hjw.ui.main.MainTestBase.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 最近操作列表（分页、刷新、筛选、空与失败）与网页（服务器的页面、标题、历史、价格表分享）
 */
@RunWith(RobolectricTestRunner.class)
public class ActionWebTest extends MainTestBase {

    /**
     * Counts adapter items rather than attached children, so rows outside the visible area count
     * too, and so does a single blank-state row.
     */
    static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** 点开弹出窗口里写着 text 的那一行 */
    static void pick(String text) throws Exception {
        // The popup's list gets no layout pass of its own, so it is measured and laid out into a
        // 1000 by 3000 box to create child views before searching.
        RecyclerView list = popup().findViewById(R.id.rv_content);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        // Only children created by that layout are searched, so a label placed below the
        // 3000-pixel box is reported as missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    static String get(String url) throws Exception {
        // Builds a new client for each call; try-with-resources closes the response once the body
        // has been read into a string.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return r.body().string();
        }
    }

    static String title(String html) {
        // The greedy group spans a single line. With one title element it returns that element's
        // text, and it returns null when no title is found.
        Matcher m = Pattern.compile("<title>(.*)</title>").matcher(html);
        return m.find() ? m.group(1) : null;
    }

    @Test
    public void actionListPagesFiltersAndOpensTarget() throws Exception {
        TestServer.loginAs("1001");
        // Adds twenty retail logs for 1001 on top of the seeded ones, each one second older than
        // the last, so 零售 0 is the newest.
        for (int i = 0; i < 20; i++) {
            Data.ActionLog l = new Data.ActionLog();
            l.agentId = "1001";
            l.logType = 2;
            l.logContent = "零售 " + i;
            l.clickType = "native:xiaoxi";
            l.createTime = System.currentTimeMillis() - i * 1000L;
            server().state().data().actionLogs.add(l);
        }
        ActionActivity actions = Screens.open(ActionActivity.class);
        RecyclerView list = actions.findViewById(R.id.rv_content);
        // At least 15 rows means the first page has arrived. Scrolling to the last row should load
        // the next page and raise the count to 22 or more.
        TestServer.await(() -> rows(list) >= 15);
        list.scrollToPosition(rows(list) - 1);
        TestServer.await(() -> rows(list) >= 22);
        list.scrollToPosition(0);
        actions.findViewById(R.id.iv_bar_right).performClick();
        // Filtering to the agent-opening type must show the seeded opening log and hide every
        // added retail log.
        pick("开通代理");
        TestServer.await(() -> Screens.texts(list).contains("陈静申请成为二级代理") && !Screens.texts(list).contains("零售 0"));
        actions.findViewById(R.id.iv_bar_right).performClick();
        pick("零售");
        TestServer.await(() -> Screens.texts(list).contains("零售 0"));
        assertFalse(Screens.texts(list).contains("陈静申请成为二级代理"));
        // Every added log uses click type native:xiaoxi, so tapping the top row starts the message
        // screen.
        list.getChildAt(0).performClick();
        assertEquals("com.quaranex.hjw.ui.mine.activity.MessageActivity", shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // With all logs removed, a pull-to-refresh must leave exactly one blank row carrying the
        // no-data text.
        server().state().data().actionLogs.clear();
        pull(actions.getWindow().getDecorView());
        TestServer.await(() -> rows(list) == 1 && Screens.texts(list).contains(actions.getString(R.string.blank_no_data)));
    }

    @Test
    public void filterPickedWhileTheCheckedRowIsScrolledOff() throws Exception {
        TestServer.loginAs("1001");
        ActionActivity actions = Screens.open(ActionActivity.class);
        RecyclerView list = actions.findViewById(R.id.rv_content);
        TestServer.await(() -> Screens.texts(list).contains("陈静申请成为二级代理"));
        actions.findViewById(R.id.iv_bar_right).performClick();
        RecyclerView types = popup().findViewById(R.id.rv_content);
        // Position 11 is reached by scrolling, which moves the checked row out of the popup; the
        // filter must still apply without that row's view.
        types.scrollToPosition(11); // 选中的“全部”滚出弹窗
        // scrollToPosition only requests a layout, so the holder appears only after the looper
        // runs; waiting for it avoids a null.
        TestServer.await(() -> types.findViewHolderForAdapterPosition(11) != null);
        types.findViewHolderForAdapterPosition(11).itemView.performClick(); // 货款申请
        TestServer.await(() -> Screens.texts(list).contains(actions.getString(R.string.blank_no_data)));
    }

    @Test
    public void failedListRetries() {
        TestServer.loginAs("1001");
        // With the server stopped, the first load fails and the blank view offers a retry button.
        HjwServer.stop();
        ActionActivity actions = Screens.open(ActionActivity.class);
        TestServer.await(() -> actions.findViewById(R.id.btn_blank_retry) != null);
        // Logging in again brings the server back, so the retry loads the seeded entry.
        TestServer.loginAs("1001");
        actions.findViewById(R.id.btn_blank_retry).performClick();
        TestServer.await(() -> Screens.texts(actions.findViewById(R.id.rv_content)).contains("陈静申请成为二级代理"));
    }

    @Test
    public void webPageShowsServerPageTitleAndHistory() throws Exception {
        TestServer.loginAs("1001");
        H5Activity h5 = Screens.open(H5Activity.class, new android.content.Intent(app(), H5Activity.class)
                .putExtra("h5_url", BaseConstant.getUrl("info/about")));
        WebView web = h5.findViewById(R.id.ac_h5_wv);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        String url = shadowOf(web).getLastLoadedUrl();
        // The loaded URL gains a token query before the request; fetching the same URL directly
        // returns the server's real page.
        assertTrue(url.startsWith(BaseConstant.getUrl("info/about?token=")));
        String page = title(get(url));
        assertEquals("关于我们", page);
        // 浏览器内核读完页面后回调（Robolectric 的 WebView 不解析网页，标题由测试读出的页面给出）
        shadowOf(web).getWebViewClient().onPageFinished(new WebView(h5) {
            @Override
            public String getTitle() {
                return page;
            }
        }, url);
        assertTrue(Screens.texts(h5.findViewById(R.id.tb_title)).contains("关于我们"));
        // Two history entries let back navigate inside the WebView: one goBack call is made and
        // the activity keeps running.
        shadowOf(web).pushEntryToHistory(url);
        shadowOf(web).pushEntryToHistory(BaseConstant.getUrl("proshow/2001"));
        h5.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(h5.isFinishing());
    }

    @Test
    public void priceListSharesCodeForChosenLevel() throws Exception {
        TestServer.loginAs("1002");
        H5Activity h5 = Screens.open(H5Activity.class, new android.content.Intent(app(), H5Activity.class)
                .putExtra("h5_url", BaseConstant.getUrl("accredit/appprice/t")).putExtra("isSharePrice", true));
        h5.findViewById(R.id.iv_bar_right).performClick();
        TestServer.await(() -> popup().findViewById(R.id.ll_share_wx) != null);
        // The level is chosen before sharing; the share stored on the server is expected to carry
        // 4 in its second field.
        pick("二级代理");
        popup().findViewById(R.id.ll_share_wx).performClick();
        TestServer.await(() -> !area().shares.isEmpty());
        // Waiting for a non-empty map means the new share is its only key.
        String code = area().shares.keySet().iterator().next();
        assertEquals("4", area().shares.get(code)[1]);
        // The public price page for the new code is titled after the agent who shared it.
        assertEquals("李秀英分享的价格表", title(get(BaseConstant.getUrl("accredit/price/" + code))));
    }

    @Test
    public void pushBecomesNotificationThatOpensTarget() {
        TestServer.loginAs("1001");
        // A broadcast with no action extra must be handled without throwing before the real pushes
        // arrive.
        new PushReceiver().onReceive(app(), new Intent("com.igexin.sdk.action.hjw")); // 没带内容的广播
        // 个推 SDK 收到透传消息时发给应用的广播；两条通知同时在，点先到的那条
        String json = "{\"title\":\"新消息\",\"text\":\"陈静申请成为您的代理\",\"clickType\":\"native:xiaoxi\"}";
        for (String push : new String[]{json, json.replace("native:xiaoxi", "native:wode")}) {
            new PushReceiver().onReceive(app(), new Intent("com.igexin.sdk.action.hjw")
                    .putExtra("action", PushReceiver.GET_MSG_DATA).putExtra("payload", push.getBytes(StandardCharsets.UTF_8)));
        }
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("陈静申请成为您的代理", shadowOf(n).getContentText().toString());
        assertNotNull(n.getLargeIcon());
        // The notification's saved intent carries isPush and is handed to the launcher as if it
        // were tapped.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(true, tap.getBooleanExtra("isPush", false));
        Screens.open(LauncherActivity.class, tap);
        Intent[] started = new Intent[1];
        // The one-slot array lets the lambda keep the started intent. If the launcher opens the
        // main screen first, the next started activity is the real target.
        TestServer.await(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        String target = started[0].getComponent().getClassName();
        if (target.equals(MainActivity.class.getName())) target = shadowOf(app()).getNextStartedActivity().getComponent().getClassName();
        assertEquals(MessageActivity.class.getName(), target);
    }

    @Test
    public void clickTypesRouteWithExtras() {
        // Each row holds the click type, click URL, expected short class name, extra key and
        // expected extra value; a null value skips the extra check.
        List<String[]> routes = Arrays.asList(
                new String[]{"native:wode", "", "MainActivity", "index", MainActivity.FRAGMENT_INDEX_3},
                new String[]{"native:jinhuojilu", "", "WareHouseHistoryActivity", "index", null},
                new String[]{"native:jinhuojilu", "A1", "SearchWareHouseHistoryActivity", "type", "2"},
                new String[]{"native:fahuojiluzt", "B2", "SearchOrderHistoryActivity", "type", "1"},
                new String[]{"web", "http://h/p", "H5Activity", "h5_url", "http://h/p"},
                new String[]{"native:zuijinkaitongdexiaji", "1002", "ProxyDetailActivity", "id", "1002"},
                new String[]{"native:gengduo", "", "ActionActivity", "clickType", "native:gengduo"});
        for (String[] r : routes) {
            Intent i = IntentUtil.getActionIntent(app(), new IntentBean.Builder(r[0]).setClickUrl(r[1]).build());
            // Strips everything up to the last dot to get the bare class name; the click type
            // serves as the message that names a failing route.
            assertEquals(r[0], r[2], i.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            if (r[4] != null) assertEquals(r[0], r[4], i.getStringExtra(r[3]));
        }
        // With no click URL, native:jinhuojilu puts index 1 as an int, which is why its row above
        // skips the string-extra check.
        assertEquals(1, IntentUtil.getActionIntent(app(), new IntentBean.Builder("native:jinhuojilu").build()).getIntExtra("index", 0));
        // Unknown click types and native:closeweb produce no intent.
        assertNull(IntentUtil.getActionIntent(app(), new IntentBean.Builder("native:unknown").build()));
        assertNull(IntentUtil.getActionIntent(app(), new IntentBean.Builder("native:closeweb").build()));
    }

    @Test
    public void resultRoutesOpenOnWholePeriod() {
        TestServer.loginAs("1001");
        // Both result click types, given 1001 as the URL, must open the result screen with the
        // whole-period label in its title.
        for (String type : new String[]{"native:yewutongji", "native:wodeyeji"}) {
            Intent route = IntentUtil.getActionIntent(app(), new IntentBean.Builder(type).setClickUrl("1001").build());
            ProxyResultActivity result = Screens.open(ProxyResultActivity.class, route);
            assertTrue(type, Screens.texts(result.findViewById(R.id.tb_title)).contains(result.getString(R.string.all)));
        }
    }

    @Test
    public void ocrDemoFillsNamePhoneAddress() throws Exception {
        com.quaranex.hjw.MainActivity demo = Screens.open(com.quaranex.hjw.MainActivity.class);
        File photo = new File(app().getFilesDir(), "pic.jpg");
        Files.write(photo.toPath(), new byte[]{1});
        // The text beside the photo holds a name after a colon, a phone line and an address line;
        // the asserts below expect the demo to split them into three fields.
        Files.write(new File(photo.getPath() + ".txt").toPath(), "收货人：张三\n电话 13912345678\n广东省广州市天河路1号".getBytes("UTF-8"));
        demo.findViewById(R.id.tv_go_orc).performClick();
        Intent camera = shadowOf(demo).getNextStartedActivityForResult().intent;
        com.baidu.ocr.ui.camera.CameraActivity cam = Screens.open(com.baidu.ocr.ui.camera.CameraActivity.class, camera);
        shadowOf(demo).receiveResult(camera, shadowOf(cam).getResultCode(), shadowOf(cam).getResultIntent());
        EditText name = demo.findViewById(R.id.et_orc_name);
        // Recognition finishes asynchronously, so the test waits for the name before reading all
        // three fields.
        TestServer.await(() -> name.getText().length() > 0);
        assertEquals("张三", name.getText().toString());
        assertEquals("13912345678", ((EditText) demo.findViewById(R.id.et_orc_phone)).getText().toString());
        assertEquals("广东省广州市天河路1号", ((EditText) demo.findViewById(R.id.et_orc_address)).getText().toString());
    }
}
