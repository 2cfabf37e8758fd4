package com.quaranex.hjw.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.quaranex.hjw.R;
import com.quaranex.hjw.Screens;
import com.quaranex.hjw.TestServer;
import com.quaranex.hjw.event.WxLoginEvent;
import com.quaranex.hjw.ui.mine.activity.ModifyPasswordActivity;
import com.quaranex.hjw.ui.mine.activity.PayPasswordActivity;
import com.quaranex.hjw.ui.mine.activity.SettingActivity;
import com.quaranex.hjw.ui.mine.activity.SettingPayPasswordActivity;
import com.zenlenix.f.frame.utils.MD5Util;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import hjwserver.LoginActions;
import hjwserver.MainActions;
import hjwserver.MineActions;
import hjwserver.Reply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** 设置：登录密码、支付密码（输入、忘记后重设、错误被拒）、微信绑定 / 解绑、检查更新 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** 发验证码（从后台状态读出，如同短信）并填写新密码，确认 */
    private static void setByCode(Activity activity, String password) {
        MineTests.click(activity.findViewById(R.id.tv_get_code));
        TestServer.await(() -> MineTests.state().data().codes.containsKey("13800000001"));
        ((EditText) activity.findViewById(R.id.et_code)).setText(MineTests.state().data().codes.get("13800000001"));
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        MineTests.click(activity.findViewById(R.id.btn_confirm));
        MineTests.awaitToast(activity.getString(R.string.modify_succeed));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginPasswordChangedByCode() {
        TestServer.loginAs("1001");
        MineTests.click(Screens.open(SettingActivity.class).findViewById(R.id.tv_modify_password));
        ModifyPasswordActivity modify = Screens.next(ModifyPasswordActivity.class);
        MineTests.click(modify.findViewById(R.id.btn_confirm));
        MineTests.awaitToast(modify.getString(R.string.input_code));
        setByCode(modify, "abc888");
        assertEquals(MD5Util.MD5Encode("abc888", "UTF-8"), MineTests.state().account("1001").pwd);
    }

    @Test
    public void payPasswordForgottenSetByCodeThenEnteredAndChecked() {
        TestServer.loginAs("1001");
        PayPasswordActivity pay = Screens.open(PayPasswordActivity.class);
        MineTests.click(pay.findViewById(R.id.tv_forgot_password));
        SettingPayPasswordActivity setting = Screens.next(SettingPayPasswordActivity.class);
        ((EditText) setting.findViewById(R.id.et_code)).setText("1");
        ((EditText) setting.findViewById(R.id.et_password)).setText("12345");
        MineTests.click(setting.findViewById(R.id.btn_confirm));
        MineTests.awaitToast(setting.getString(R.string.pay_password_hint));
        setByCode(setting, "654321");

        ((EditText) pay.findViewById(R.id.et_password)).setText("654321");
        assertTrue(pay.isFinishing());
        String entered = shadowOf(pay).getResultIntent().getStringExtra("password");
        MineActions.checkPayPwd(MineTests.state(), MineTests.state().account("1001"), entered);
        try {
            MineActions.checkPayPwd(MineTests.state(), MineTests.state().account("1001"), MD5Util.MD5Encode("123456", "UTF-8"));
            fail();
        } catch (Reply r) {
            assertEquals("805", r.recode);
        }
    }

    @Test
    public void wechatUnbindThenBindAndVersionCheck() {
        TestServer.loginAs("1001");
        SettingActivity setting = Screens.open(SettingActivity.class);
        MineTests.click(setting.findViewById(R.id.tv_unbinding_wx));
        MineTests.confirmDialog();
        MineTests.awaitToast(setting.getString(R.string.unbinding_succeed));
        assertFalse(LoginActions.data(MineTests.state()).wxBound.containsValue("1001"));

        MineTests.click(setting.findViewById(R.id.tv_binding_wx));
        EventBus.getDefault().post(new WxLoginEvent(SettingActivity.class.getName(), "wx-new"));
        MineTests.awaitToast(setting.getString(R.string.binding_succeed));
        assertEquals("1001", LoginActions.data(MineTests.state()).wxBound.get("wx-new"));

        MainActions.Version version = MineTests.state().area("main.json", MainActions.Area.class).version;
        version.versionMun = com.zenlenix.f.frame.utils.SystemUtil.getLocalVersion(setting);
        MineTests.click(setting.findViewById(R.id.ll_version));
        MineTests.awaitToast(setting.getString(R.string.last_version_tips));
        version.versionMun++;
        MineTests.click(setting.findViewById(R.id.ll_version));
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof com.quaranex.hjw.widget.dialog.UpdateDialog);
    }
}
