/*
 * Checks where app start leads, going from splash to launcher and on to the next screen. The
 * server state decides the target, whether a fresh start, a logged-in approved user, a session
 * lost through a server restart, or an unreachable server. Each test sets up the server, then
 * calls launch, then asserts on the activity that opens next.
 */
package com.quaranex.hjw.ui.main;

import android.view.View;
import android.widget.ImageView;

import com.quaranex.hjw.R;
import com.quaranex.hjw.Screens;
import com.quaranex.hjw.TestServer;
import com.quaranex.hjw.ui.login.activity.GuildActivity;
import com.quaranex.hjw.ui.main.activity.LauncherActivity;
import com.quaranex.hjw.ui.main.activity.MainActivity;
import com.quaranex.hjw.ui.main.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import hjwserver.HjwServer;

import static org.junit.Assert.assertTrue;

/**
 * 应用启动：闪屏 → 启动页 → 按登录状态与认证状态进入引导页或首页
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Opens the splash screen and expects the launcher to follow, returning it so tests can reach
     * its retry button.
     */
    private LauncherActivity launch() {
        Screens.open(SplashActivity.class);
        return Screens.next(LauncherActivity.class);
    }

    @Test
    public void newUserReachesGuidePage() {
        // A freshly started server with no login has no session, so the launcher sends the user to
        // the guide page.
        TestServer.start();
        launch();
        GuildActivity guide = Screens.next(GuildActivity.class);
        assertTrue(Screens.texts(guide.getWindow().getDecorView()).contains(guide.getString(R.string.login_wx_login)));
        ImageView page = guide.findViewById(R.id.iv_content);
        // The drawable is loaded asynchronously, so the test waits for it instead of asserting at
        // once.
        TestServer.await(() -> page.getDrawable() != null); // 引导图按位图解码后显示
    }

    @Test
    public void approvedUserReachesMainScreen() {
        TestServer.loginAs("1001");
        launch();
        MainActivity main = Screens.next(MainActivity.class);
        assertTrue(Screens.texts(main.findViewById(R.id.rg_bottom)).contains(main.getString(R.string.main_tab_home)));
    }

    @Test
    public void unknownSessionGoesToGuidePage() {
        TestServer.loginAs("1001");
        // Starting the server again after login drops the session, so a user who had logged in
        // still ends up on the guide page.
        TestServer.start(); // 服务器重启，会话失效：999
        launch();
        Screens.next(GuildActivity.class);
    }

    @Test
    public void failedSummaryRetries() {
        TestServer.start();
        // Stopping the server makes the launcher's summary request fail, which shows the retry
        // button.
        HjwServer.stop();
        LauncherActivity launcher = launch();
        View retry = launcher.findViewById(R.id.btn_blank_retry);
        TestServer.await(() -> retry.getVisibility() == View.VISIBLE);
        // The server is restarted before the retry click, so the second request succeeds and goes
        // on to the guide page.
        TestServer.start();
        retry.performClick();
        Screens.next(GuildActivity.class);
    }
}
