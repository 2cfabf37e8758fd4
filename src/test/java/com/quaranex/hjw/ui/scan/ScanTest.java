/*
 * Robolectric tests of shipping by scanned code: codes typed in place of the camera, sending them
 * to an account, the result screen, and the paged and searchable scan records. Each test logs in
 * through TestServer and may add scan records straight into the server's order data. It then
 * drives screens with the Steps helpers and checks both the UI and server state, such as serial
 * holders, stock counts and scan states.
 */
package com.quaranex.hjw.ui.scan;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.quaranex.hjw.R;
import com.quaranex.hjw.Screens;
import com.quaranex.hjw.TestServer;
import com.quaranex.hjw.ui.main.activity.MainActivity;
import com.quaranex.hjw.ui.order.activity.*;
import com.quaranex.hjw.ui.scan.android.*;
import com.quaranex.hjw.ui.scan.bean.ZxingConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import hjwserver.OrderActions;

import static com.quaranex.hjw.ui.order.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 扫码发货：输入商品码、提交给收货账号、结果页、扫码记录与搜索
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /**
     * Full-screen scan is switched off, and the config travels under the zxingConfig extra.
     */
    private static CaptureActivity capture() {
        ZxingConfig config = new ZxingConfig();
        config.setFullScreenScan(false);
        return Screens.open(CaptureActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CaptureActivity.class).putExtra("zxingConfig", config));
    }

    /** 手动输入商品码（代替相机），等件数变化或提示出现 */
    private static void enter(CaptureActivity scan, String... codes) {
        // For each code, the sum text and toast count are read first, and the wait ends when
        // either changes. An accepted code (the count rises) and a rejected one (a toast) both
        // move on, while a code that does neither leaves the wait unsatisfied.
        for (String code : codes) {
            String sum = text(scan, R.id.tv_sum);
            int toasts = ShadowToast.shownToastCount();
            type(scan, R.id.et_scan, code);
            click(scan.findViewById(R.id.btn_confirm));
            TestServer.await(() -> !sum.equals(text(scan, R.id.tv_sum)) || ShadowToast.shownToastCount() > toasts);
        }
    }

    /**
     * Every seeded record uses agent 1001 and product item 2001; only receiver, serial, state and
     * time vary.
     */
    private static void record(String receiverId, String serial, int state, long time) {
        OrderActions.Scan s = new OrderActions.Scan();
        s.agentId = "1001";
        s.receiverId = receiverId;
        s.serialnumber = serial;
        s.productItemId = "2001";
        s.state = state;
        s.createTime = time;
        orders().scans.add(s);
    }

    /**
     * Returns null when the serial is not in the server's serial list.
     */
    private static String holder(String serial) {
        for (OrderActions.Serial s : orders().serials) if (s.serialnumber.equals(serial)) return s.agentId;
        return null;
    }

    @Test
    public void scannedCodesCountUpAndShipToAnAccount() {
        TestServer.loginAs("1001");
        CaptureActivity scan = capture();
        enter(scan, "HJW2001000001", "HJW2001000002", "HJW2003000001");
        TestServer.await(() -> "已扫描：3件".equals(text(scan, R.id.tv_sum)));
        // A repeated code is rejected with a toast, which ends the enter wait while the count
        // stays at 3.
        enter(scan, "HJW2001000001");
        assertEquals(scan.getString(R.string.scan_repeat), ShadowToast.getTextOfLatestToast());
        assertEquals("已扫描：3件", text(scan, R.id.tv_sum));
        click(scan.findViewById(R.id.ll_bottom));
        PopupWindow list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Three codes show as two goods lines, the first counting 2 of them.
        RecyclerView goods = rows(list.getContentView(), R.id.rv_content, 2);
        assertEquals(Arrays.asList("玻尿酸面膜", "数量：2"), Screens.texts(child(goods, 0, 0)));
        list.dismiss();
        type(scan, R.id.et_account, "13800000002");
        click(scan.findViewById(R.id.tv_now_buy));
        ScanOrderSucceedActivity done = Screens.next(ScanOrderSucceedActivity.class);
        click(done.findViewById(R.id.btn_back_main));
        started(MainActivity.class);
        // After shipping, all three serials belong to agent 1002.
        assertEquals(Arrays.asList("1002", "1002", "1002"), Arrays.asList(holder("HJW2001000001"), holder("HJW2001000002"), holder("HJW2003000001")));
        assertEquals(198, data().stockOf("1001", "2001").count);
        assertEquals(32, data().stockOf("1002", "2001").count);
    }

    @Test
    public void partlyFailedShipShowsTheReasonsAndBothButtonsWork() {
        TestServer.loginAs("1001");
        CaptureActivity scan = capture();
        enter(scan, "HJW2001000001", "HJW2005000101");
        TestServer.await(() -> "已扫描：2件".equals(text(scan, R.id.tv_sum)));
        type(scan, R.id.et_account, "13800000003");
        click(scan.findViewById(R.id.tv_now_buy));
        ScanOrderSucceedActivity fail = Screens.next(ScanOrderSucceedActivity.class);
        // One code is sent and one refused with its reason. The main-screen button is hidden,
        // leaving the history button and the second back button.
        assertEquals("成功1件，失败1件：\nHJW2005000101 商品不在您的库存中", text(fail, R.id.tv_fail_tips));
        assertEquals(View.GONE, fail.findViewById(R.id.btn_back_main).getVisibility());
        click(fail.findViewById(R.id.btn_read_history));
        started(ScanOrderListActivity.class);
        // The result screen stays open after launching the list, so its other button can still be
        // tested.
        click(fail.findViewById(R.id.btn_back_main1));
        started(MainActivity.class);
        // The refused serial stays with its holder 1002, while the accepted one moves to 1003.
        assertEquals(Arrays.asList("1003", "1002"), Arrays.asList(holder("HJW2001000001"), holder("HJW2005000101")));
        assertEquals(Arrays.asList(2, 1), Arrays.asList(orders().scans.get(0).state, orders().scans.get(1).state));
    }

    @Test
    public void scanRecordsArePaged() {
        TestServer.loginAs("1001");
        // Seventeen records have timestamps falling by i, so i = 0 is newest; its serial ends in
        // 910, and it alone has state 2.
        for (int i = 0; i < 17; i++) record("1002", "HJW20010009" + (10 + i), i == 0 ? 2 : 1, 1796000000000L - i);
        ScanOrderListActivity records = Screens.open(ScanOrderListActivity.class);
        // The first page holds 15 rows.
        RecyclerView list = rows(records, R.id.rv_content, 15);
        has(child(list, 0, 0), "李秀英  13800000002", "HJW2001000910", "玻尿酸面膜");
        // Only the state 2 record shows a failure reason.
        assertEquals(View.VISIBLE, child(list, 0, R.id.ll_fail_reason).getVisibility());
        assertEquals(View.GONE, child(list, 1, R.id.ll_fail_reason).getVisibility());
        // Scrolling to position 15 asks for the next page, which brings the list to 17.
        list.scrollToPosition(15);
        rows(records, R.id.rv_content, 17);
        click(records.findViewById(R.id.ll_search));
        started(SearchScanHistoryActivity.class);
    }

    @Test
    public void searchScanRecordsKeepsAHistoryApartFromOrders() {
        TestServer.loginAs("1001");
        record("1002", "HJW2001000001", 1, 1796000000000L);
        record("1004", "HJW2001000002", 1, 1796000000001L);
        SearchScanHistoryActivity search = Screens.open(SearchScanHistoryActivity.class);
        // The search term matches the receiver of only one of the two seeded records.
        search(search, "刘洋");
        RecyclerView found = rows(search, R.id.rv_content, 1);
        has(child(found, 0, 0), "刘洋  13800000004", "HJW2001000002");
        SearchScanHistoryActivity again = Screens.open(SearchScanHistoryActivity.class);
        // Reopening the scan search shows the term in its history.
        assertEquals(Arrays.asList("刘洋"), Screens.texts(child(rows(again, R.id.rv_history, 1), 0, 0)));
        SearchOrderHistoryActivity orderSearch = Screens.open(SearchOrderHistoryActivity.class);
        rows(orderSearch, R.id.rv_history, 0);
        // rows with 0 passes as soon as the list is empty, so one more await pass runs before the
        // item count is checked. The scan search term must not show up in the order search
        // history.
        TestServer.await(() -> true);
        assertEquals(0, ((RecyclerView) orderSearch.findViewById(R.id.rv_history)).getAdapter().getItemCount());
    }
}
