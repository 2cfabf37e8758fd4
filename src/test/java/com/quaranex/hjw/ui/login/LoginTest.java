/*
 * Covers the first-launch guide, password and code login, area picking, password reset, WeChat
 * login and the routing by renzhengState. Each test runs against a stub server reset by
 * TestServer.start, and account edits are made after that reset. Steps come from LoginSteps:
 * fields are filled by id, and outcomes are awaited as toasts or as the next started activity.
 * Assertions check both the screen and the user held by App.getUserBean.
 */
package com.quaranex.hjw.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaranex.hjw.R;
import com.quaranex.hjw.Screens;
import com.quaranex.hjw.TestServer;
import com.quaranex.hjw.ui.login.activity.ForgotPasswordActivity;
import com.quaranex.hjw.ui.login.activity.GuildActivity;
import com.quaranex.hjw.ui.login.activity.LoginActivity;
import com.quaranex.hjw.ui.login.activity.PickAreaActivity;
import com.quaranex.hjw.ui.login.activity.RegisterStep1Activity;
import com.quaranex.hjw.ui.login.activity.RegisterStep2Activity;
import com.quaranex.hjw.ui.login.activity.RegisterSucceedActivity;
import com.quaranex.hjw.ui.login.activity.SuperiorVerifyFailActivity;
import com.quaranex.hjw.ui.login.activity.VerifiedStateActivity;
import com.quaranex.hjw.ui.login.activity.WXLoginActivity;
import com.quaranex.hjw.ui.main.activity.MainActivity;
import com.quaranex.hjw.wxapi.WXEntryActivity;
import com.zenlenix.f.frame.App;
import com.zenlenix.f.frame.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.quaranex.hjw.ui.login.LoginSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 引导页、登录（密码 / 验证码）、选择区号、忘记密码、微信登录
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static LoginActivity login(String phone, String pwd) {
        // Opens a new login page each call and leaves the outcome for the caller to await.
        LoginActivity login = Screens.open(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, pwd);
        click(login, R.id.btn_login);
        return login;
    }

    @Test
    public void guidePageShowsThreePagesAndLeadsToLoginRegisterAndWeChat() {
        TestServer.start();
        GuildActivity guide = Screens.open(GuildActivity.class);
        ViewPager pager = guide.findViewById(R.id.guild_pager);
        ViewGroup dots = guide.findViewById(R.id.ll_view_pager_selector);
        // There are three pages with one dot each.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        assertTrue(dots.getChildAt(0).isSelected());
        // Moving to the last page moves the selection to the last dot and clears the first.
        pager.setCurrentItem(2);
        assertTrue(dots.getChildAt(2).isSelected());
        assertFalse(dots.getChildAt(0).isSelected());
        // The guide's buttons are clicked in turn, each start checked by Screens.next.
        click(guide, R.id.tv_phone_login);
        Screens.next(LoginActivity.class);
        click(guide, R.id.tv_register);
        Screens.next(RegisterStep1Activity.class);
        click(guide, R.id.tv_wx_login); // 本机没有微信
        awaitToast(R.string.wx_not_installed);
    }

    @Test
    public void logsInWithPhoneAndPassword() {
        TestServer.start();
        LoginActivity login = Screens.open(LoginActivity.class);
        type(login, R.id.et_phone, "13800000001");
        // The button stays disabled until both fields have text.
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type(login, R.id.et_password, "123456");
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        click(login, R.id.btn_login);
        Screens.next(MainActivity.class);
        assertEquals("1001", App.getUserBean().getId());
        // The login page finishes once the main page is started.
        assertTrue(login.isFinishing());
    }

    @Test
    public void logsInWithSmsOrVoiceCode() {
        TestServer.start();
        LoginActivity login = Screens.open(LoginActivity.class);
        type(login, R.id.et_phone, "13800000002");
        // A password is typed first, so the disabled button after the switch shows that only the
        // visible mode's field counts.
        type(login, R.id.et_password, "x");
        click(login, R.id.tv_switch_login);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_code).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ll_password).getVisibility());
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type(login, R.id.et_code, "1");
        click(login, R.id.tv_switch_login); // 切回密码登录：清空验证码
        assertEquals("", ((TextView) login.findViewById(R.id.et_code)).getText().toString());
        click(login, R.id.tv_switch_login);
        click(login, R.id.tv_get_code);
        awaitToast(R.string.get_code_succeed);
        // The SMS code is kept; the voice request must then replace it with a different value in
        // server state.
        String sms = code("13800000002");
        click(login, R.id.tv_get_voice_code);
        TestServer.await(() -> !sms.equals(code("13800000002")));
        // The latest code, the voice one, is used to log in.
        type(login, R.id.et_code, code("13800000002"));
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        click(login, R.id.btn_login);
        Screens.next(MainActivity.class);
        assertEquals("1002", App.getUserBean().getId());
    }

    @Test
    public void pickedAreaComesBackAndIsRemembered() {
        TestServer.start();
        LoginActivity login = Screens.open(LoginActivity.class);
        clickRow(login, "+86");
        PickAreaActivity pick = Screens.next(PickAreaActivity.class);
        View bar = pick.findViewById(R.id.bar_list);
        TestServer.await(() -> bar.getVisibility() == View.VISIBLE);
        // The bar is treated as 28 equal rows, and 24.5/28 of its height hits the middle of row 24
        // counted from 0.
        float y = bar.getHeight() * 24.5f / 28; // "X"
        // Only a down event is sent; the test then waits for the list to show the entry.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        RecyclerView list = pick.findViewById(R.id.recycler_list);
        TestServer.await(() -> withText(list, "新加坡") != null);
        clickRow(pick, "新加坡");
        assertTrue(pick.isFinishing());
        // The picker's result code and intent are handed to the login page through Robolectric's
        // receiveResult.
        shadowOf(login).receiveResult(new Intent(login, PickAreaActivity.class),
                shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        TestServer.await(() -> withText(login, "+65") != null);
        // The code is saved as digits without the plus sign.
        assertEquals("65", PreferenceUtil.getString("area_code"));
        // New instances of the login, register step 1 and WeChat bind pages all show the
        // remembered code and country name.
        for (Activity a : new Activity[]{Screens.open(LoginActivity.class), Screens.open(RegisterStep1Activity.class),
                Screens.open(WXLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), WXLoginActivity.class).putExtra("code", "c"))}) {
            TestServer.await(() -> withText(a, "+65") != null && withText(a, "新加坡") != null);
        }
    }

    @Test
    public void forgotPasswordSetsANewOne() {
        TestServer.start();
        LoginActivity login = Screens.open(LoginActivity.class);
        ((View) withText(login, login.getString(R.string.login_forgot_password_q))).performClick();
        ForgotPasswordActivity forgot = Screens.next(ForgotPasswordActivity.class);
        type(forgot, R.id.et_phone, "13800000003");
        click(forgot, R.id.tv_get_code);
        awaitToast(R.string.get_code_succeed);
        type(forgot, R.id.et_code, code("13800000003"));
        type(forgot, R.id.et_password, "654321");
        type(forgot, R.id.et_confirm_password, "654321");
        click(forgot, R.id.btn_confirm);
        // A completed reset logs the app in and opens the main page.
        Screens.next(MainActivity.class);
        // The old password is refused and the new one accepted.
        login("13800000003", "123456");
        awaitToast("账号或密码错误");
        login("13800000003", "654321");
        Screens.next(MainActivity.class);
    }

    @Test
    public void weChatLogsInTheBoundAccountOrBindsAPhone() throws Exception {
        TestServer.start();
        GuildActivity guide = Screens.open(GuildActivity.class);
        // Since the app never issued this state, WXEntryActivity opens but no login starts.
        wxAnswer(GuildActivity.class.getName(), "wx-wang"); // 应用没发过的授权请求
        Screens.next(WXEntryActivity.class);
        assertNull(ShadowDialog.getLatestDialog()); // 没有去登录
        // This code is bound to account 1001, so it logs straight in.
        wxLogin(guide, R.id.tv_wx_login, "wx-wang");
        Screens.next(WXEntryActivity.class);
        Screens.next(MainActivity.class);
        assertEquals("1001", App.getUserBean().getId());

        // An unbound code leads to the phone-binding page.
        wxLogin(guide, R.id.tv_wx_login, "wx-new");
        Screens.next(WXEntryActivity.class);
        WXLoginActivity bind = Screens.next(WXLoginActivity.class);
        type(bind, R.id.et_phone, "13800000004");
        click(bind, R.id.tv_get_code);
        awaitToast(R.string.get_code_succeed);
        type(bind, R.id.et_code, code("13800000004"));
        assertTrue(bind.findViewById(R.id.btn_login).isEnabled());
        click(bind, R.id.btn_login);
        Screens.next(MainActivity.class);
        assertEquals("1004", App.getUserBean().getId());
        wxLogin(guide, R.id.tv_wx_login, "wx-new"); // 已绑定
        Screens.next(WXEntryActivity.class);
        Screens.next(MainActivity.class);
    }

    @Test
    public void wrongPasswordOrCodeShowsTheServersMessage() {
        TestServer.start();
        login("13800000001", "000000");
        awaitToast("账号或密码错误");
        LoginActivity login = Screens.open(LoginActivity.class);
        type(login, R.id.et_phone, "13800000001");
        click(login, R.id.tv_switch_login);
        type(login, R.id.et_code, "000000");
        click(login, R.id.btn_login);
        awaitToast("验证码错误");
        // A phone with no account makes the code request fail.
        type(login, R.id.et_phone, "13900000000");
        click(login, R.id.tv_get_code);
        awaitToast("该手机号未注册");
        // None of the three failures started a page or saved a user.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(App.getUserBean());
    }

    @Test
    public void loginGoesWhereRenzhengStateSays() {
        // The table is indexed by state minus one. For example, state 4 goes to MainActivity, and
        // states 3 and 5 both go to VerifiedStateActivity.
        Class<?>[] next = {RegisterStep2Activity.class, RegisterSucceedActivity.class, VerifiedStateActivity.class,
                MainActivity.class, VerifiedStateActivity.class, SuperiorVerifyFailActivity.class};
        for (int state = 1; state <= 6; state++) {
            // Each round restarts and resets the server, so the state set next applies to a clean
            // account 1006.
            TestServer.start();
            account("1006").renzhengState = state;
            login("13800000006", "123456");
            Intent started = nextIntent();
            assertEquals(next[state - 1].getName(), started.getComponent().getClassName());
            // For states 3 and 5 the state is passed on as an int extra, so one page can show
            // either case.
            if (state == 3 || state == 5) assertEquals(state, started.getIntExtra("state", 0));
            assertNotNull(App.getUserBean());
        }
    }
}
