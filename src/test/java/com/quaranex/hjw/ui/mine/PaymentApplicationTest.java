/*
 * Drives the payment application form as account 1001 against the test server. A receipt mode
 * comes from a popup, a date from a picker dialog, a bank from a searchable list activity and
 * proof images from the gallery, followed by submission and the paged history. Fields are found by
 * their hint text rather than by id, and submit is the last child of the form's content layout.
 * Validation is checked by reading the toast right after each submit click, so the first missing
 * field is reported in a fixed order.
 */
package com.quaranex.hjw.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.hjw.R;
import com.quaranex.hjw.widget.dialog.CommonDialog;
import com.quaranex.hjw.Screens;
import com.quaranex.hjw.bean.PaymentImageBean;
import com.quaranex.hjw.TestServer;
import com.quaranex.hjw.ui.mine.activity.ApplicationHistoryActivity;
import com.quaranex.hjw.ui.mine.activity.ApplicationPaymentActivity;
import com.quaranex.hjw.ui.mine.activity.BankListActivity;
import com.quaranex.hjw.ui.mine.adapter.PaymentImgAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import hjwserver.HjwServer;
import hjwserver.MoneyActions;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * 申请付款：收款方式、付款时间、银行（可搜索）、凭证上传，校验顺序；申请记录分页
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentApplicationTest {

    /**
     * Depth-first search for the first TextView whose hint equals the given string resource;
     * returns null if nothing matches.
     */
    static TextView byHint(View v, int hint) {
        if (v instanceof TextView && v.getContext().getString(hint).equals(String.valueOf(((TextView) v).getHint()))) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = byHint(((ViewGroup) v).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }

    static void pickRow(RecyclerView rv, int position) {
        // Waits until the adapter position has a ViewHolder, since rows bind only after their data
        // arrives.
        TestServer.await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static View submit(Activity a) {
        ViewGroup content = a.findViewById(R.id.ll_content);
        // Submit is taken as the last child of ll_content; adding a view after it would redirect
        // every submit click.
        return content.getChildAt(content.getChildCount() - 1);
    }

    static String toastAfterSubmit(Activity a) {
        submit(a).performClick();
        // The toast is read right after the click without waiting, so only validation toasts shown
        // synchronously are seen.
        return ShadowToast.getTextOfLatestToast();
    }

    static void pickWay(Activity a, int position) {
        byHint(a.getWindow().getDecorView(), R.string.receipt_mode_hint).performClick();
        // The picker is a PopupWindow whose list is rv_content inside its content view.
        TestServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pickRow(picker.getContentView().findViewById(R.id.rv_content), position);
    }

    @Test
    public void applicationIsSubmittedWithUploadedProof() throws Exception {
        HjwServer server = TestServer.start();
        TestServer.loginAs("1001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ApplicationPaymentActivity a = Screens.open(ApplicationPaymentActivity.class);
        View root = a.getWindow().getDecorView();
        // Picks mode row 2 and waits until that mode's label, payee, branch and account lines are
        // all shown.
        pickWay(a, 2);
        TestServer.await(() -> Screens.texts(root).containsAll(Arrays.asList("银行卡", "收款人：深圳好家物贸易有限公司",
                "开户行：中国工商银行深圳科技园支行", "收款账号：4000 0231 0920 0123 456")));
        byHint(root, R.string.payment_name_hint).setText("王建国");
        byHint(root, R.string.payment_date_hint).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming without changes keeps the picker's default time; only its format is checked
        // next.
        picker.findViewById(R.id.tv_confirm).performClick();
        // The field must read as a four-digit year, two-digit month and day, a space, then hour
        // and minute with a colon.
        TestServer.await(() -> byHint(root, R.string.payment_date_hint).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        byHint(root, R.string.payment_bank_hint).performClick();
        BankListActivity banks = Screens.next(BankListActivity.class);
        EditText search = banks.findViewById(R.id.et_search_text);
        search.setText("招商");
        // Fires the search action directly, as the keyboard would; the list must then shrink to
        // one matching bank.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView bankRows = banks.findViewById(R.id.rv_content);
        TestServer.await(() -> bankRows.getAdapter().getItemCount() == 1);
        pickRow(bankRows, 0);
        // Robolectric does not pass one activity's result to another, so the bank list's result
        // intent is fed to the form by hand.
        shadowOf(a).receiveResult(new Intent(a, BankListActivity.class), Activity.RESULT_OK, shadowOf(banks).getResultIntent());
        TestServer.await(() -> "招商银行".equals(byHint(root, R.string.payment_bank_hint).getText().toString()));

        byHint(root, R.string.payment_account_num_hint).setText("6225880000001234");
        byHint(root, R.string.payment_price_hint).setText("2000");
        RecyclerView images = a.findViewById(R.id.rv_content);
        // Row 0 of the image list is the add tile that opens the gallery.
        pickRow(images, 0); // 添加图片 → 图库
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        File proof = File.createTempFile("proof", ".jpg");
        Files.write(proof.toPath(), new byte[]{1, 2, 3});
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(proof)));
        // Submitting while the proof is still uploading is refused with a wait message.
        assertEquals("图片正在上传，请稍候", toastAfterSubmit(a));
        // Waits for the first image bean to reach status 3, after which the same submit is
        // accepted.
        TestServer.await(() -> ((PaymentImageBean) ((BaseQuickAdapter<?, ?>) images.getAdapter()).getData().get(0)).getStatus() == 3);
        submit(a).performClick();
        // The stored application and the success dialog are awaited together, since the dialog
        // follows the server reply.
        TestServer.await(() -> MoneyActions.money(server.state()).applications.size() == 1
                && ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing());
        Map<String, Object> app = MoneyActions.money(server.state()).applications.get(0);
        assertEquals(2000.0, app.get("money"));
        // The regex drops everything up to the proof marker and its space, and the first
        // comma-separated address must fetch back the three bytes written.
        assertArrayEquals(new byte[]{1, 2, 3}, TestServer.fetch(app.get("payNote").toString().replaceAll(".*凭证 ", "").split(",")[0]));
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(a.getString(R.string.submit_succeed)));
    }

    @Test
    public void proofsUploadWhileTheirRowsAreNotLaidOut() throws Exception {
        TestServer.loginAs("1001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ApplicationPaymentActivity a = Screens.open(ApplicationPaymentActivity.class);
        RecyclerView images = a.findViewById(R.id.rv_content);
        pickRow(images, 0);
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        // Builds a two-item ClipData as a multi-select gallery result; the first file creates it
        // and the next is added.
        ClipData proofs = null;
        for (int i = 0; i < 2; i++) {
            File proof = File.createTempFile("proof", ".jpg");
            Files.write(proof.toPath(), new byte[]{1, 2, 3});
            if (proofs == null) proofs = ClipData.newRawUri("", Uri.fromFile(proof));
            else proofs.addItem(new ClipData.Item(Uri.fromFile(proof)));
        }
        Intent picked = new Intent();
        picked.setClipData(proofs);
        // Freezing layout keeps the two new rows unlaid, so upload progress arrives while no
        // ViewHolder exists for them.
        images.setLayoutFrozen(true); // 上传进度先于新的几行排版到达
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, picked);
        List<PaymentImageBean> data = ((PaymentImgAdapter) images.getAdapter()).getData();
        // Both uploads must still reach status 3 with their rows unbound.
        TestServer.await(() -> data.get(0).getStatus() == 3 && data.get(1).getStatus() == 3);
    }

    @Test
    public void missingFieldsAreNamedInOrder() {
        TestServer.loginAs("1001");
        ApplicationPaymentActivity a = Screens.open(ApplicationPaymentActivity.class);
        View root = a.getWindow().getDecorView();
        // Each submit toasts the hint of the first missing field, in the order mode, name, date,
        // bank, account, amount, attachment.
        assertEquals(a.getString(R.string.receipt_mode_hint), toastAfterSubmit(a));
        pickWay(a, 0);
        assertEquals(a.getString(R.string.payment_name_hint), toastAfterSubmit(a));
        byHint(root, R.string.payment_name_hint).setText("王建国");
        assertEquals(a.getString(R.string.payment_date_hint), toastAfterSubmit(a));
        byHint(root, R.string.payment_date_hint).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(a.getString(R.string.payment_bank_hint), toastAfterSubmit(a));
        byHint(root, R.string.payment_bank_hint).performClick();
        // The bank list is bypassed: a result holding only a name extra is enough for the form to
        // accept a bank.
        shadowOf(a).receiveResult(new Intent(a, BankListActivity.class), Activity.RESULT_OK, new Intent().putExtra("name", "中国银行"));
        assertEquals(a.getString(R.string.payment_account_num_hint), toastAfterSubmit(a));
        byHint(root, R.string.payment_account_num_hint).setText("6217000000001");
        assertEquals(a.getString(R.string.payment_price_hint), toastAfterSubmit(a));
        byHint(root, R.string.payment_price_hint).setText("100");
        assertEquals(a.getString(R.string.payment_annex_hint), toastAfterSubmit(a));
    }

    @Test
    public void historyIsPaged() {
        HjwServer server = TestServer.start();
        TestServer.loginAs("1001");
        List<Map<String, Object>> apps = MoneyActions.money(server.state()).applications;
        // Seventeen applications are added with the last under 1002, so 16 belong to the logged-in
        // account.
        for (int i = 0; i < 17; i++) {
            Map<String, Object> app = new HashMap<>();
            app.put("agentId", i == 16 ? "1002" : "1001");
            app.put("moneyWay", "货款申请");
            apps.add(app);
        }
        ApplicationPaymentActivity pay = Screens.open(ApplicationPaymentActivity.class);
        pay.findViewById(R.id.tv_bar_right).performClick();
        ApplicationHistoryActivity history = Screens.next(ApplicationHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.rv_content);
        // The first page shows at least 15 rows; scrolling to the last row loads the next page.
        TestServer.await(() -> rows.getAdapter().getItemCount() >= 15);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        TestServer.await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 16); // 别人的申请不在其中
        assertTrue(Screens.texts(rows).contains("货款申请"));
    }
}
