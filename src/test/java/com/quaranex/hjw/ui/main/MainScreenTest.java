/*
 * Exercises the main screen and its four tabs under Robolectric against the test server: the
 * update check with download and install, tab switching and titles, exit on a second back, and the
 * data and navigation of the home, warehouse, team and mine tabs. main logs an agent in and sets
 * the server's version number to 1 before opening MainActivity; tests that use it never wait for
 * an update dialog. next runs the main looper before reading which activity was started, so click
 * work posted to the looper has already run. Several tests change server data or the session
 * partway through, then pull to refresh or cycle the activity to see the screen follow.
 */
package com.quaranex.hjw.ui.main;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.quaranex.hjw.R;
import com.quaranex.hjw.Screens;
import com.quaranex.hjw.TestServer;
import com.quaranex.hjw.service.DownloadService;
import com.quaranex.hjw.ui.common.activity.H5Activity;
import com.quaranex.hjw.ui.group.activity.ProxyDetailActivity;
import com.quaranex.hjw.ui.group.activity.ProxyGroupResultActivity;
import com.quaranex.hjw.ui.group.activity.ProxyResultActivity;
import com.quaranex.hjw.ui.login.activity.GuildActivity;
import com.quaranex.hjw.ui.main.activity.ActionActivity;
import com.quaranex.hjw.ui.main.activity.MainActivity;
import com.quaranex.hjw.ui.main.fragment.GroupManageFragment;
import com.quaranex.hjw.ui.main.fragment.MainFragment;
import com.quaranex.hjw.ui.main.fragment.MineFragment;
import com.quaranex.hjw.ui.main.fragment.WarehouseFragment;
import com.quaranex.hjw.ui.mine.activity.BalanceActivity;
import com.quaranex.hjw.ui.order.Steps;
import com.quaranex.hjw.ui.order.activity.ConfirmOrderActivity;
import com.quaranex.hjw.ui.order.activity.OrderSucceedActivity;
import com.quaranex.hjw.ui.warehouse.activity.ExchangeStockActivity;
import com.quaranex.hjw.ui.warehouse.activity.PickProxyActivity;
import com.quaranex.hjw.widget.dialog.UpdateDialog;
import com.zenlenix.f.frame.utils.SDCardUtil;
import hjwserver.Data;
import java.io.File;
import java.util.Arrays;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 首页：标签与标题栏、版本检查与下载安装、返回两次退出；首页、仓库、团队、我的四个标签的数据与跳转
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends MainTestBase {
    @Test
    public void tabsUpdateDownloadAndBackTwice() throws Exception {
        freshEventBus();
        MainActivity main = startApp("1001");
        // The update dialog appears asynchronously after start, so the test waits until it is the
        // latest dialog.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.find_new_version), text(dialog.getWindow().getDecorView(), R.id.tv_title));
        // Storage and install permissions are granted before confirming. The download starts as a
        // service, which is then run synchronously here with handleIntent.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        dialog.findViewById(R.id.btn_confirm).performClick();
        Intent download = shadowOf(app()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        Robolectric.buildIntentService(DownloadService.class, download).create().handleIntent();
        Intent[] install = new Intent[1];
        // After the download, an install activity is started with the APK MIME type, and the
        // cached file must contain the server's package body.
        TestServer.await(() -> (install[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File apk = new File(SDCardUtil.getDiskCacheDir(app(), "download"), "hjw_update.apk");
        assertEquals("HJW 1.1.0 update package", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));

        View title = main.findViewById(R.id.tb_title);
        // Tabs 1 to 3 with their expected title strings; tab 0 is already showing.
        int[] tabs = {R.id.radioButton1, R.id.radioButton2, R.id.radioButton3};
        int[] titles = {R.string.mine_warehouse, R.string.mine_group, R.string.mine};
        for (int i = 0; i < 3; i++) {
            main.findViewById(tabs[i]).performClick();
            assertTrue(Screens.texts(title).contains(main.getString(titles[i])));
        }
        // The first back only arms the exit; only the second finishes the activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void forcedUpdateCannotBeDismissed() {
        TestServer.loginAs("1001");
        // mustUp 1 on the server's version makes the dialog show the forced-update title and
        // refuse cancellation.
        area().version.mustUp = 1;
        MainActivity main = Screens.open(MainActivity.class);
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.must_update), text(dialog.getWindow().getDecorView(), R.id.tv_title));
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void homeTabShowsStatisticsAndOpensScreens() throws Exception {
        MainActivity main = main("1001");
        View home = fragmentView(main, MainFragment.class);
        TestServer.await(() -> text(home, R.id.tv_goods_name1).length() > 0
                && Screens.texts(home).contains("李秀英") && Screens.texts(home).contains("陈静申请成为二级代理"));
        // After switching to the 30-day range, the move count reads 10 and the top product,
        // ranking name and action entry stay shown.
        home.findViewById(R.id.rb_30_day).performClick();
        assertEquals("10", text(home, R.id.tv_move_warehouse));
        assertEquals("玻尿酸面膜", text(home, R.id.tv_goods_name1));
        assertTrue(Screens.texts(home).contains("李秀英"));
        assertTrue(Screens.texts(home).contains("陈静申请成为二级代理"));

        home.findViewById(R.id.ll_data_move_store).performClick();
        Intent result = shadowOf(app()).getNextStartedActivity();
        assertEquals(ProxyResultActivity.class.getName(), result.getComponent().getClassName());
        // The move-stock panel passes type 30, the range just selected.
        assertEquals("30", result.getStringExtra("type"));
        RecyclerView relatives = home.findViewById(R.id.rv_relative);
        relatives.getChildAt(0).performClick();
        Intent detail = shadowOf(app()).getNextStartedActivity();
        assertEquals(ProxyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first relatives row opens the detail screen with agent id 1002.
        assertEquals("1002", detail.getStringExtra("id"));

        // The new log is the newest one and uses click type native:gengduo, so after a pull it
        // must be the top action row and open the action list.
        Data.ActionLog log = new Data.ActionLog();
        log.agentId = "1001";
        log.logType = 4;
        log.logTypeStr = "进仓";
        log.logContent = "新进仓 面膜 5盒";
        log.clickType = "native:gengduo";
        log.createTime = System.currentTimeMillis();
        server().state().data().actionLogs.add(log);
        pull(home);
        TestServer.await(() -> Screens.texts(home).contains("新进仓 面膜 5盒"));
        actions(home).getChildAt(0).performClick();
        assertEquals(ActionActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Sets the server's version number to 1 before MainActivity opens.
     */
    static MainActivity main(String id) {
        TestServer.loginAs(id);
        area().version.versionMun = 1;
        return Screens.open(MainActivity.class);
    }

    static String next() {
        // Runs posted work on the main looper before reading the started activity; the call fails
        // with an exception if nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void warehouseTabShowsStockAndOpensMoves() {
        MainActivity main = main("1001");
        main.findViewById(R.id.radioButton1).performClick();
        View tab = fragmentView(main, WarehouseFragment.class);
        // Waits for stock rows to attach before checking the total and the two move buttons.
        TestServer.await(() -> ((RecyclerView) tab.findViewById(R.id.rv_content)).getChildCount() > 0);
        assertTrue(text(tab, R.id.tv_num2).length() > 0);
        tab.findViewById(R.id.btn_exchange_stock).performClick();
        assertEquals(ExchangeStockActivity.class.getName(), next());
        tab.findViewById(R.id.btn_move_stock).performClick();
        assertEquals(PickProxyActivity.class.getName(), next());
    }

    @Test
    public void teamTabShowsHeadcountResultsAndOpensScreens() throws Exception {
        MainActivity main = main("1001");
        main.findViewById(R.id.radioButton2).performClick();
        View tab = fragmentView(main, GroupManageFragment.class);
        TestServer.await(() -> Screens.texts(tab).contains("李秀英"));
        assertTrue(text(tab, R.id.tv_sum_people).contains("5"));
        tab.findViewById(R.id.tv_pick_date).performClick();
        // The date popup is created by posted work, so the looper is idled before popup() is read.
        shadowOf(Looper.getMainLooper()).idle();
                popup().findViewById(R.id.rb_30_day).performClick();
        assertEquals(main.getString(R.string.day_30), text(tab, R.id.tv_pick_date));
        assertEquals("1", text(tab, R.id.tv_new_proxy)); // 陈静本月加入
        tab.findViewById(R.id.ll_group_retail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent result = shadowOf(app()).getNextStartedActivity();
        assertEquals(ProxyGroupResultActivity.class.getName(), result.getComponent().getClassName());
        // Group retail opens the group result screen with the 30-day range chosen above.
        assertEquals("30", result.getStringExtra("type"));
        RecyclerView direct = tab.findViewById(R.id.rv_directly_subordinate);
        direct.getChildAt(0).performClick();
        Intent detail = shadowOf(app()).getNextStartedActivity();
        assertEquals(ProxyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Unlike the home relatives list, which passes agent id 1002, the direct-subordinate row
        // passes a phone number as its id.
        assertEquals("13800000002", detail.getStringExtra("id"));
    }

    @Test
    public void sealedSubordinateShowsSealedOnTeamTab() {
        MainActivity main = main("1002");
        main.findViewById(R.id.radioButton2).performClick();
        View tab = fragmentView(main, GroupManageFragment.class);
        // Agent 1002's sealed subordinate must appear with the no_disable label.
        TestServer.await(() -> Screens.texts(tab).containsAll(java.util.Arrays.asList("刘洋", main.getString(R.string.no_disable))));
    }

    @Test
    public void homeCountsAnOrderAsOnePickUp() throws Exception {
        View home = fragmentView(main("1001"), MainFragment.class);
        // An order confirmed and paid by 1001 with args 2002 must raise the home pick-up count to
        // 1 after a pull.
        ConfirmOrderActivity confirm = Screens.open(ConfirmOrderActivity.class, new Intent(app(), ConfirmOrderActivity.class).putExtra("args", "2002"));
        Steps.awaitText(confirm, R.id.tv_receiver_name, "王建国");
        Steps.click(confirm.findViewById(R.id.tv_now_buy));
        Steps.payPassword(confirm, "123456");
        Screens.next(OrderSucceedActivity.class);
        pull(home);
        TestServer.await(() -> text(home, R.id.tv_pick_up_goods).equals("1"));
    }

    @Test
    public void openedOnTeamTabShowsItsTitleBar() {
        TestServer.loginAs("1001");
        area().version.versionMun = 1;
        // Opening with index FRAGMENT_INDEX_2 must show the team title with the open-proxy action
        // and hide the back area.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class).putExtra("index", MainActivity.FRAGMENT_INDEX_2)).setup();
        MainActivity main = c.get();
        assertTrue(Screens.texts(main.findViewById(R.id.tb_title)).containsAll(Arrays.asList(main.getString(R.string.mine_group), main.getString(R.string.open_proxy))));
        assertEquals(View.GONE, main.findViewById(R.id.rl_title_back).getVisibility());
        c.newIntent(new Intent(app(), MainActivity.class)); // 不带标签回首页，如发货成功后的“返回首页”
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.radioButton0)).isChecked());
        assertFalse(Screens.texts(main.findViewById(R.id.tb_title)).contains(main.getString(R.string.mine_group)));
    }

    @Test
    public void mineTabShowsUserAndBalanceAndOpensEntries() {
        MainActivity main = main("1001");
        main.findViewById(R.id.radioButton3).performClick();
        assertTrue(Screens.texts(main.findViewById(R.id.tb_title)).containsAll(Arrays.asList(
                main.getString(R.string.mine_setting), main.getString(R.string.mine_message)))); // 图标按钮带文字
        View tab = fragmentView(main, MineFragment.class);
        // The balance loads asynchronously; once it shows, the name comes from the logged-in
        // account.
        TestServer.await(() -> text(tab, R.id.tv_mine_balance).length() > 0);
        assertEquals("王建国", text(tab, R.id.tv_name));
        tab.findViewById(R.id.ll_balance).performClick();
        assertEquals(BalanceActivity.class.getName(), next());
        tab.findViewById(R.id.ll_about_us).performClick();
        // The about entry's start is posted, so the looper runs first; the page URL must end with
        // /info/about.
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(app()).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("h5_url").endsWith("/info/about"));
    }

    @Test
    public void lostSessionOnResumeGoesToGuidePage() {
        TestServer.loginAs("1001");
        area().version.versionMun = 1;
        // This activity is built without an intent and switched to the mine tab before the session
        // is dropped; resuming must then lead to the guide screen.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.get().findViewById(R.id.radioButton3).performClick();
        TestServer.start(); // 会话失效
        c.pause().resume();
        Screens.next(GuildActivity.class);
    }

    @Test
    public void nonShareholderHasNoExchange() {
        // Agent 1002 has no exchange button on the warehouse tab; on the mine tab the exchange
        // label reads as receiver address and the address row is hidden.
        MainActivity main = main("1002");
        main.findViewById(R.id.radioButton1).performClick();
        assertEquals(View.GONE, fragmentView(main, WarehouseFragment.class).findViewById(R.id.btn_exchange_stock).getVisibility());
        View mine = fragmentView(main, MineFragment.class);
        assertEquals(main.getString(R.string.receiver_address1), text(mine, R.id.tv_exchange_stock));
        assertEquals(View.GONE, mine.findViewById(R.id.ll_address).getVisibility());
    }
}
