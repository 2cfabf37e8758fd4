/*
 * Drives the registration screens under Robolectric against the local test server and checks both
 * the on-screen feedback and the account records the server keeps. Each test first starts the
 * server or logs in, then opens a screen, types and clicks through the shared LoginSteps helpers,
 * and waits for toasts, the next screen or a change on the server. step1 fills in and submits the
 * whole first form in one call. photo plays the camera for the identity step: it writes an image
 * and a text file beside it, then hands the camera's result back to the waiting activity. Later
 * tests set an account's verification state directly on the server data before opening the screen
 * that reacts to it.
 */
package com.quaranex.hjw.ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.quaranex.hjw.R;
import com.quaranex.hjw.Screens;
import com.quaranex.hjw.TestServer;
import com.quaranex.hjw.ui.login.activity.GuildActivity;
import com.quaranex.hjw.ui.login.activity.RegisterStep1Activity;
import com.quaranex.hjw.ui.login.activity.RegisterStep2Activity;
import com.quaranex.hjw.ui.login.activity.RegisterSucceedActivity;
import com.quaranex.hjw.ui.login.activity.SuperiorVerifyFailActivity;
import com.quaranex.hjw.ui.login.activity.VerifiedStateActivity;
import com.quaranex.hjw.ui.main.activity.MainActivity;
import com.zenlenix.f.frame.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import hjwserver.Account;
import hjwserver.Data;
import hjwserver.LoginActions;

import static com.quaranex.hjw.ui.login.LoginSteps.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 注册三步、认证状态、上级审核未通过
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * Fills every field of the first form, ticks the agreement and submits, then returns the
     * freshly opened activity so a caller can keep typing into it. An empty string leaves that
     * field blank, which is how the validation test provokes each tip.
     */
    private static RegisterStep1Activity step1(String phone, String code, String pwd, String recommend) {
        RegisterStep1Activity step1 = Screens.open(RegisterStep1Activity.class);
        type(step1, R.id.et_phone, phone);
        type(step1, R.id.et_code, code);
        type(step1, R.id.et_password, pwd);
        type(step1, R.id.et_recommend_number, recommend);
        click(step1, R.id.cb_agree_protocol);
        click(step1, R.id.btn_register_submit);
        return step1;
    }

    /** 拍证件照：相机替身返回给它的路径，照片旁的 .txt 是识别替身读到的文字 */
    private static void photo(RegisterStep2Activity step2, String text) throws Exception {
        // The preceding click must already have started the camera request; its output-path extra
        // decides where the image and its .txt companion are written.
        Intent camera = nextIntent();
        File image = new File(camera.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH));
        // The image content is arbitrary, but the verification test later compares both uploaded
        // files against exactly these three bytes.
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        Files.write(new File(image.getPath() + ".txt").toPath(), text.getBytes(StandardCharsets.UTF_8));
        // Running CameraActivity with the same request produces the result code and data, which
        // are then delivered to step2 as if the camera had returned.
        Activity shot = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        shadowOf(step2).receiveResult(camera, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
    }

    @Test
    public void registersWithRecommenderAsSuperior() {
        // Starts a server with no session, so the flow runs from the guide screen through a real
        // code request.
        TestServer.start();
        click(Screens.open(GuildActivity.class), R.id.tv_register);
        RegisterStep1Activity step1 = Screens.next(RegisterStep1Activity.class);
        type(step1, R.id.et_phone, "13900000009");
        click(step1, R.id.tv_get_code);
        awaitToast(R.string.get_code_succeed);
        // The code comes from the server for this number, so it can only be read after the
        // get-code toast above.
        type(step1, R.id.et_code, code("13900000009"));
        type(step1, R.id.et_password, "abc123");
        type(step1, R.id.et_recommend_number, "13800000002");
        click(step1, R.id.cb_agree_protocol);
        click(step1, R.id.btn_register_submit);
        Screens.next(RegisterStep2Activity.class);
        // The recommender's phone 13800000002 resolves to agent 1002, who becomes the new
        // account's parent; the new account is also the logged-in App user.
        Account a = account("13900000009");
        assertEquals("1002", a.parentId);
        assertEquals(1, a.renzhengState);
        assertEquals(a.id, App.getUserBean().getId());
    }

    @Test
    public void registerStep1ValidatesAndShowsTheServersMessage() {
        TestServer.start();
        // tips[i] is the toast expected when field i of input[i] is empty, with fields in form
        // order: phone, code, password, recommender. The other fields hold the placeholder 1.
        int[] tips = {R.string.input_phone_number_tips, R.string.input_code1, R.string.input_password1, R.string.recommend_number_tips};
        String[][] input = {{"", "1", "1", "1"}, {"13900000009", "", "1", "1"}, {"13900000009", "1", "", "1"}, {"13900000009", "1", "1", ""}};
        for (int i = 0; i < tips.length; i++) {
            step1(input[i][0], input[i][1], input[i][2], input[i][3]);
            awaitToast(tips[i]);
        }
        RegisterStep1Activity step1 = Screens.open(RegisterStep1Activity.class);
        // 13800000001 is already registered, so asking for its code must show the server's own
        // rejection text.
        type(step1, R.id.et_phone, "13800000001");
        click(step1, R.id.tv_get_code);
        awaitToast("该手机号已注册");
        // Every field is filled, but the code is wrong, so the server's message for a bad code is
        // expected.
        step1("13900000009", "000000", "1", "13800000002");
        awaitToast("验证码错误");
        type(step1, R.id.et_phone, "13900000009");
        // Typing the phone on the earlier screen and asking for a voice code issues the code that
        // the next step1 reads back.
        click(step1, R.id.tv_get_voice_code);
        // The code is correct but the recommender number is unknown; this is the last rejection
        // before an account could be created.
        step1("13900000009", code("13900000009"), "1", "13999999999");
        awaitToast("推荐人不存在");
        // None of the rejected attempts may leave an account behind on the server.
        assertNull(account("13900000009"));
    }

    @Test
    public void verifiesRealNameWithUploadedPhotosAndRecognition() throws Exception {
        TestServer.loginAs("1006");
        RegisterStep2Activity step2 = Screens.open(RegisterStep2Activity.class);
        click(step2, R.id.ll_area);
        // The area click opens a dialog of document types. Child 1 of its content is clicked, and
        // the wait below confirms by its label that it was the passport entry.
        ViewGroup types = ShadowDialog.getLatestDialog().findViewById(R.id.ll_content);
        ((TextView) types.getChildAt(1)).performClick();
        TestServer.await(() -> withText(step2, "护照") != null);
        ((View) step2.findViewById(R.id.iv_card_positive).getParent()).performClick();
        // The front photo carries name, sex and ID-number lines for recognition; the back photo
        // gets empty text.
        photo(step2, "姓名 赵磊\n性别 男\n公民身份号码 110101199001011234");
        ((View) step2.findViewById(R.id.iv_card_negative).getParent()).performClick();
        photo(step2, "");
        // Both upload progress overlays must be gone before continuing, because the asserts at the
        // end fetch both uploaded images.
        TestServer.await(() -> step2.findViewById(R.id.rl_process_front).getVisibility() == View.GONE
                && step2.findViewById(R.id.rl_process_back).getVisibility() == View.GONE);
        click(step2, R.id.tv_get_code);
        // The recognised ID number and name must be on screen before the form is submitted.
        TestServer.await(() -> withText(step2, "110101199001011234") != null && withText(step2, "赵磊") != null);
        click(step2, R.id.btn_register_submit);
        Screens.next(RegisterSucceedActivity.class);
        Account a = account("1006");
        assertEquals(2, a.renzhengState);
        // One concatenated string checks type, number and name together. The type comes from the
        // dialog choice, while the number and name come from the front photo's text.
        assertEquals("护照 110101199001011234 赵磊", a.renzhengType + " " + a.renzhengNo + " " + a.renzhengName);
        // The server's login area keeps the image paths per account; fetching both confirms that
        // the bytes written by photo arrived unchanged.
        String[] images = server().state().area("login.json", LoginActions.LoginData.class).idImages.get("1006");
        assertArrayEquals(new byte[]{1, 2, 3}, TestServer.fetch(images[0]));
        assertArrayEquals(new byte[]{1, 2, 3}, TestServer.fetch(images[1]));
    }

    @Test
    public void step3NotifiesTheSuperiorSharesAndRewrites() {
        TestServer.loginAs("1006");
        // State 2 is set directly on the server account, so the success screen can be opened
        // without repeating the upload.
        account("1006").renzhengState = 2;
        RegisterSucceedActivity step3 = Screens.open(RegisterSucceedActivity.class);
        clickRow(step3, step3.getString(R.string.login_msg_notify));
        awaitToast(R.string.send_succeed);
        // Taking the last message assumes the send appends to the server's message list.
        Data.Message m = server().state().data().messages.get(server().state().data().messages.size() - 1);
        assertEquals("1003", m.agentId);
        assertTrue(m.content.contains("13800000006"));
        clickRow(step3, step3.getString(R.string.login_wx_notify));
        awaitToast(R.string.wx_not_installed); // 本机没有微信
        // Rewrite must lead back to step two.
        withText(step3, step3.getString(R.string.login_rewrite)).performClick();
        Screens.next(RegisterStep2Activity.class);
    }

    @Test
    public void verificationStateContinuesToMainAndDials() {
        TestServer.loginAs("1005");
        account("1005").renzhengState = 5;
        VerifiedStateActivity state = Screens.open(VerifiedStateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VerifiedStateActivity.class).putExtra("state", 5));
        assertTrue(withText(state, account("1005").renzhengNo) != null && withText(state, "陈静") != null);
        click(state, R.id.tv_dial);
        Intent dial = nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getData().toString());
        // Continuing changes the account's state on the server from 5 to 4 and opens the main
        // screen.
        click(state, R.id.rl_action);
        Screens.next(MainActivity.class);
        assertEquals(4, account("1005").renzhengState);
    }

    @Test
    public void rejectedAgentReplacesRecommenderOrLogsOut() {
        TestServer.loginAs("1006");
        account("1006").renzhengState = 6;
        SuperiorVerifyFailActivity fail = Screens.open(SuperiorVerifyFailActivity.class);
        withText(fail, fail.getString(R.string.login_replace_recommend)).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with an empty recommender field must raise the required tip and keep the
        // dialog open for the second attempt.
        dialog.findViewById(R.id.btn_confirm).performClick();
        awaitToast(R.string.recommend_number_tips);
        ((TextView) dialog.findViewById(R.id.et_recommend_number)).setText("13800000002");
        dialog.findViewById(R.id.btn_confirm).performClick();
        awaitToast(R.string.replace_succeed);
        Screens.next(RegisterSucceedActivity.class);
        // Replacing the recommender re-parents the account under 1002 and resets its state to 2,
        // the state step three starts from.
        assertEquals("1002", account("1006").parentId);
        assertEquals(2, account("1006").renzhengState);
        // The fail screen is still usable after the replacement, so logout is tested in the same
        // run; it must clear the App user.
        withText(fail, fail.getString(R.string.login_exit)).performClick();
        Screens.next(GuildActivity.class);
        assertNull(App.getUserBean());
    }

    @Test
    public void stepsWithoutSessionAnswer999() {
        TestServer.loginAs("1006");
        // Starting the server again after login drops the session while the app still holds its
        // login.
        TestServer.start(); // 会话失效
        RegisterSucceedActivity step3 = Screens.open(RegisterSucceedActivity.class);
        clickRow(step3, step3.getString(R.string.login_msg_notify));
        awaitToast("登录已失效，请重新登录");
        // Checks that no matching message exists rather than comparing counts, so seeded messages
        // do not affect the result.
        assertTrue(server().state().data().messages.stream().noneMatch(m -> "1003".equals(m.agentId) && m.content.contains("13800000006")));
    }
}
