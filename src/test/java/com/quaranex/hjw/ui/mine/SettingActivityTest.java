/*
 * Covers the settings flows as account 1001 against shared server data. It changes the login
 * password by SMS code, sets a forgotten pay password and checks it on the server, unbinds and
 * rebinds WeChat, and runs the version check. Codes are read from the server's data instead of a
 * real message, and server records such as the version are changed in place between steps.
 */
package com.quaranex.hjw.ui.mine;

import android.app.Activity;

import com.quaranex.hjw.R;
import com.quaranex.hjw.Screens;
import com.quaranex.hjw.ui.login.LoginSteps;
import com.quaranex.hjw.ui.mine.activity.ModifyPasswordActivity;
import com.quaranex.hjw.ui.mine.activity.PayPasswordActivity;
import com.quaranex.hjw.ui.mine.activity.SettingActivity;
import com.quaranex.hjw.ui.mine.activity.SettingPayPasswordActivity;
import com.quaranex.hjw.wxapi.WXEntryActivity;
import com.zenlenix.f.frame.utils.MD5Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import hjwserver.LoginActions;
import hjwserver.MainActions;
import hjwserver.MineActions;
import hjwserver.Reply;

import static com.quaranex.hjw.TestServer.*;
import static com.quaranex.hjw.ui.mine.MineTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** 设置：登录密码、支付密码（输入、忘记后重设、错误被拒）、微信绑定 / 解绑、检查更新 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** 发验证码（从后台状态读出，如同短信）并填写新密码，确认 */
    private static void setByCode(Activity activity, String password) {
        click(activity, R.id.tv_get_code);
        // The code exists on the server only after the request lands, so it is awaited before
        // being typed.
        await(() -> state().data().codes.containsKey("13800000001"));
        type(activity, R.id.et_code, state().data().codes.get("13800000001"));
        type(activity, R.id.et_password, password);
        click(activity, R.id.btn_confirm);
        awaitToast(R.string.modify_succeed);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginPasswordChangedByCode() {
        loginAs("1001");
        click(Screens.open(SettingActivity.class).findViewById(R.id.tv_modify_password));
        ModifyPasswordActivity modify = Screens.next(ModifyPasswordActivity.class);
        // Confirming an empty form must stop at the code check first.
        click(modify, R.id.btn_confirm);
        awaitToast(R.string.input_code);
        setByCode(modify, "abc888");
        // The server stores the UTF-8 MD5 of the new password, not the plain text.
        assertEquals(MD5Util.MD5Encode("abc888", "UTF-8"), state().account("1001").pwd);
    }

    @Test
    public void payPasswordForgottenSetByCodeThenEnteredAndChecked() {
        loginAs("1001");
        PayPasswordActivity pay = Screens.open(PayPasswordActivity.class);
        click(pay, R.id.tv_forgot_password);
        SettingPayPasswordActivity setting = Screens.next(SettingPayPasswordActivity.class);
        type(setting, R.id.et_code, "1");
        type(setting, R.id.et_password, "12345");
        // Code 1 with a five-digit password must be refused with the pay-password hint before the
        // real code is fetched.
        click(setting, R.id.btn_confirm);
        awaitToast(R.string.pay_password_hint);
        setByCode(setting, "654321");

        // Typing the new password finishes the pay screen without a confirm click, handing the
        // value back in the password extra.
        type(pay, R.id.et_password, "654321");
        assertTrue(pay.isFinishing());
        String entered = shadowOf(pay).getResultIntent().getStringExtra("password");
        // Passes when the returned value matches the stored pay password; no exception means
        // success.
        MineActions.checkPayPwd(state(), state().account("1001"), entered);
        // A different password is rejected by throwing Reply with recode 805.
        assertEquals("805", assertThrows(Reply.class,
                () -> MineActions.checkPayPwd(state(), state().account("1001"), MD5Util.MD5Encode("123456", "UTF-8"))).recode);
    }

    @Test
    public void wechatUnbindThenBindAndVersionCheck() throws Exception {
        loginAs("1001");
        SettingActivity setting = Screens.open(SettingActivity.class);
        click(setting, R.id.tv_unbinding_wx);
        confirmDialog();
        awaitToast(R.string.unbinding_succeed);
        // Unbinding removes every wx entry mapped to 1001 on the server.
        assertFalse(LoginActions.data(state()).wxBound.containsValue("1001"));

        click(setting, R.id.tv_binding_wx);
        // Without the WeChat app the first bind attempt only toasts, and nothing is bound yet.
        awaitToast(R.string.wx_not_installed); // 本机没有微信
        LoginSteps.wxLogin(setting, R.id.tv_binding_wx, "wx-new");
        Screens.next(WXEntryActivity.class);
        awaitToast(R.string.binding_succeed);
        assertEquals("1001", LoginActions.data(state()).wxBound.get("wx-new"));

        MainActions.Version version = state().area("main.json", MainActions.Area.class).version;
        // A server version equal to the installed one gives the latest-version toast; one higher
        // opens UpdateDialog.
        version.versionMun = com.zenlenix.f.frame.utils.SystemUtil.getLocalVersion(setting);
        click(setting, R.id.ll_version);
        awaitToast(R.string.last_version_tips);
        version.versionMun++;
        click(setting, R.id.ll_version);
        await(() -> ShadowDialog.getLatestDialog() instanceof com.quaranex.hjw.widget.dialog.UpdateDialog);
    }
}
