/*
 * Tests the balance screen and freight recharge through Alipay and WeChat Pay against the local
 * test server. Tests can install fake pay apps and set the Alipay answer through PayTask. They
 * post the server's pay notify callback for the newest order, and they send a WeChat pay response
 * into WXPayEntryActivity. The order matters: the app places an order first, then the test marks
 * it paid on the server, then the pay answer arrives. Only then do the success screen and the new
 * balance show.
 */
package com.quaranex.hjw.ui.mine;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.quaranex.hjw.R;
import com.quaranex.hjw.Screens;
import com.quaranex.hjw.TestServer;
import com.quaranex.hjw.ui.mine.activity.ApplicationPaymentActivity;
import com.quaranex.hjw.ui.mine.activity.BalanceActivity;
import com.quaranex.hjw.ui.mine.activity.PaymentActivity;
import com.quaranex.hjw.ui.mine.activity.PaymentSucceedActivity;
import com.quaranex.hjw.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import hjwserver.HjwServer;
import hjwserver.MoneyActions;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * 账户余额与运费充值（支付宝、微信），从余额页进入
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceTest {

    /**
     * Sets the PayTask answer back to unpaid after each test, so a paid answer does not leak into
     * later tests.
     */
    @After
    public void unpaid() {
        PayTask.answerPaidForTest(false);
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Grants the storage and phone-state permissions the pay flow asks for. It also registers a
     * resolver for the alipays URI and installs a package under the WeChat package name, so both
     * installed-app checks pass.
     */
    static void payAppsInstalled() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.eg.android.AlipayGphone";
        alipay.activityInfo.name = "AlipayEntry";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wx);
    }

    static void notifyPaid(HjwServer server) throws Exception {
        List<MoneyActions.Order> orders = MoneyActions.money(server.state()).orders;
        // Polls up to 500 times, 10 ms apart, while the newest order is still paid, so it waits
        // for the app to append a new unpaid order. The list must not be empty.
        for (int i = 0; i < 500 && orders.get(orders.size() - 1).paid; i++) Thread.sleep(10);
        // Posts the server's pay/notify callback with the newest order's number as out_trade_no,
        // which marks that order paid.
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "pay/notify").post(new FormBody.Builder()
                .add("out_trade_no", orders.get(orders.size() - 1).number).build()).build()).execute().close();
    }

    @Test
    public void balanceShowsMoneyAndOpensItsScreens() {
        TestServer.loginAs("1001");
        BalanceActivity balance = Screens.open(BalanceActivity.class);
        // The balance is loaded asynchronously. The sum shown is 500 freight plus 3000 payment,
        // which gives 3500.
        TestServer.await(() -> text(balance, R.id.tv_freight).equals("500.00元"));
        assertEquals("3000.00元", text(balance, R.id.tv_payment));
        assertEquals("3500.00元", text(balance, R.id.tv_sum_balance));
        balance.findViewById(R.id.ll_recharge).performClick();
        Screens.next(PaymentActivity.class);
        balance.findViewById(R.id.ll_payment_application).performClick();
        Screens.next(ApplicationPaymentActivity.class);
    }

    @Test
    public void paidAlipayRechargeShowsSucceedPageAndBalance() throws Exception {
        HjwServer server = TestServer.start();
        TestServer.loginAs("1002");
        payAppsInstalled();
        PayTask.answerPaidForTest(true);
        BalanceActivity balance = Screens.open(BalanceActivity.class);
        TestServer.await(() -> text(balance, R.id.tv_freight).equals("120.00元"));
        balance.findViewById(R.id.ll_recharge).performClick();
        PaymentActivity pay = Screens.next(PaymentActivity.class);
        ((TextView) pay.findViewById(R.id.et_sum)).setText("50");
        pay.findViewById(R.id.btn_recharge).performClick();
        notifyPaid(server);
        Screens.next(PaymentSucceedActivity.class);
        // Starting from 120, a paid recharge of 50 brings the freight balance to 170 on the
        // balance screen, which is still open.
        TestServer.await(() -> text(balance, R.id.tv_freight).equals("170.00元"));
    }

    /**
     * Builds a PayResp with the given error code into a Bundle and sends it through MMessageActV2
     * to this app's WXPayEntryActivity. The content URI carries the app's configured WeChat app
     * id.
     */
    static void wxPayAnswer(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=" + app.getString(R.string.wx_app_id);
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // Sending the message starts WXPayEntryActivity, and this helper expects it to be the next
        // activity.
        Screens.next(WXPayEntryActivity.class);
    }

    @Test
    public void wxRechargeAnswersThroughWxPayEntry() throws Exception {
        HjwServer server = TestServer.start();
        TestServer.loginAs("1002");
        payAppsInstalled();
        PaymentActivity pay = Screens.open(PaymentActivity.class);
        ((TextView) pay.findViewById(R.id.et_sum)).setText("30");
        ((RadioButton) pay.findViewById(R.id.rb_pay_wx)).setChecked(true);
        pay.findViewById(R.id.btn_recharge).performClick();
        TestServer.await(() -> MoneyActions.money(server.state()).orders.size() == 3); // 应用下单，交给微信
        // A cancel answer only shows the pay_cancel toast and leaves the payment screen open.
        wxPayAnswer(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals(pay.getString(R.string.pay_cancel), ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        notifyPaid(server);
        wxPayAnswer(BaseResp.ErrCode.ERR_OK);
        Screens.next(PaymentSucceedActivity.class);
        // The order is marked paid on the server before the OK answer, so 120 plus 30 gives 150.
        assertEquals(150.0, server.state().data().balanceOf("1002").freightMoney, 0.001);
    }

    @Test
    public void unpaidAlipayKeepsBalanceAndSaysWhy() throws Exception {
        HjwServer server = TestServer.start();
        TestServer.loginAs("1002");
        payAppsInstalled();
        PaymentActivity pay = Screens.open(PaymentActivity.class);
        ((TextView) pay.findViewById(R.id.et_sum)).setText("50");
        pay.findViewById(R.id.btn_recharge).performClick();
        // The PayTask answer is not set to paid here, so Alipay reports a cancel and the app shows
        // its message.
        TestServer.await(() -> "用户中途取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        // The balance stays at 120 and the newest order stays unpaid.
        assertEquals(120.0, server.state().data().balanceOf("1002").freightMoney, 0.001);
        List<MoneyActions.Order> orders = MoneyActions.money(server.state()).orders;
        assertFalse(orders.get(orders.size() - 1).paid);
    }

    @Test
    public void amountAndPayAppAreChecked() {
        TestServer.loginAs("1002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        PaymentActivity pay = Screens.open(PaymentActivity.class);
        TextView sum = pay.findViewById(R.id.et_sum);
        // The button is disabled while the amount is empty.
        assertFalse(pay.findViewById(R.id.btn_recharge).isEnabled());
        sum.setText("5");
        // With no pay apps installed, each pay method asks for its app to be installed before any
        // order is placed.
        pay.findViewById(R.id.btn_recharge).performClick(); // 没有装支付宝
        assertEquals(pay.getString(R.string.install_alipay), ShadowToast.getTextOfLatestToast());
        ((RadioButton) pay.findViewById(R.id.rb_pay_wx)).setChecked(true);
        pay.findViewById(R.id.btn_recharge).performClick();
        assertEquals(pay.getString(R.string.install_wx), ShadowToast.getTextOfLatestToast());
        payAppsInstalled();
        sum.setText("");
        // performClick runs the listener even when the button is disabled, so the click reaches
        // the input_sum check.
        pay.findViewById(R.id.btn_recharge).performClick(); // 按钮不可用时也不会以空金额下单
        assertEquals(pay.getString(R.string.input_sum), ShadowToast.getTextOfLatestToast());
    }
}
