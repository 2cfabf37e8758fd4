/*
 * Drives the account detail screens against the local test server, covering the freight and
 * payment money flows. The flows include paging, filtering by money kind, opening a row's detail,
 * and the freight refund request with its refusal case. Helper waits poll until the list adapter
 * holds an exact row count, or until a non-progress dialog shows. The tests read and change the
 * server's data directly, so they can check balances after each UI action.
 */
package com.quaranex.hjw.ui.mine;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.hjw.R;
import com.quaranex.hjw.Screens;
import com.quaranex.hjw.TestServer;
import com.quaranex.hjw.ui.mine.activity.AccountDetailsActivity;
import com.quaranex.hjw.ui.mine.activity.BalanceActivity;
import com.quaranex.hjw.ui.mine.activity.FreightDetailActivity;
import com.quaranex.hjw.ui.mine.activity.RefundDetailActivity;
import com.quaranex.hjw.ui.mine.activity.RefundListActivity;
import hjwserver.Data;
import hjwserver.HjwServer;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * 账户明细（运费与货款流水、分页、按款项筛选、详情）与运费退款（申请、退款中 / 已退款）
 */
@RunWith(RobolectricTestRunner.class)
public class AccountMoneyTest {

    /**
     * Waits until the adapter's data size equals count exactly, so the wait fails if the list
     * overshoots as well as if it stays short.
     */
    static RecyclerView rows(AccountDetailsActivity a, int count) {
        RecyclerView rv = a.findViewById(R.id.rv_content);
        TestServer.await(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == count);
        return rv;
    }

    @Test
    public void flowsAreListedAndRowOpensDetail() {
        TestServer.loginAs("1001");
        BalanceActivity balance = Screens.open(BalanceActivity.class);
        balance.findViewById(R.id.tv_bar_right).performClick();
        AccountDetailsActivity details = Screens.next(AccountDetailsActivity.class);
        RecyclerView rv = rows(details, 1);
        // The list holds one freight recharge row for user 1001. Clicking it opens that row's
        // freight detail.
        PaymentApplicationTest.pickRow(rv, 0);
        assertTrue(Screens.texts(rv).containsAll(Arrays.asList("运费充值", "支付宝", "+500.00")));
        FreightDetailActivity detail = Screens.next(FreightDetailActivity.class);
        assertEquals("运费充值", BalanceTest.text(detail, R.id.tv_refund_id));
        assertEquals("R202611200001", BalanceTest.text(detail, R.id.tv_relative_refund_id));
        assertEquals("2026112022001400001", BalanceTest.text(detail, R.id.tv_refund_finish_time));
        assertEquals("可退款", BalanceTest.text(detail, R.id.tv_refund_enable));
        // Switching to the payment radio button reloads the list with payment-money flows, so the
        // payment recharge row appears.
        details.findViewById(R.id.rb_payment).performClick();
        TestServer.await(() -> Screens.texts(rv).containsAll(Arrays.asList("货款充值", "+3000.00")));
    }

    @Test
    public void pagesAndFiltersByKind() {
        HjwServer server = TestServer.start();
        TestServer.loginAs("1003");
        // Seeds 20 freight logs with money 10 to 29 and createTime 60000 apart. Only the last one,
        // with i equal to 19 and money 29, carries the refund remark.
        for (int i = 0; i < 20; i++) {
            Data.MoneyLog l = new Data.MoneyLog();
            l.id = "77" + i;
            l.agentId = "1003";
            l.moneyType = "1";
            l.moneyWay = "2";
            l.money = 10 + i;
            l.remark = i == 19 ? "运费退款" : "订单运费";
            l.createTime = 1795000000000L + i * 60000L;
            server.state().data().moneyLogs.add(l);
        }
        AccountDetailsActivity details = Screens.open(AccountDetailsActivity.class);
        // The first page shows 15 of the 20 seeded rows. The kind radio group is hidden for this
        // screen's user.
        RecyclerView rv = rows(details, 15);
        assertEquals(View.GONE, details.findViewById(R.id.rg_type).getVisibility());
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1); // 拉到底，加载下一页
        // Scrolling to the end loads the next page, which brings the total to 20.
        rows(details, 20);

        details.findViewById(R.id.tv_bar_right).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        PaymentApplicationTest.pickRow(picker.getContentView().findViewById(R.id.rv_content), 3); // 运费退款
        // After filtering, only the one refund log remains. Its detail shows minus 29.0, from
        // money 10 plus 19.
        PaymentApplicationTest.pickRow(rows(details, 1), 0);
        FreightDetailActivity refund = Screens.next(FreightDetailActivity.class);
        assertEquals("-29.0", BalanceTest.text(refund, R.id.tv_freight_sum));
        assertEquals(View.VISIBLE, refund.findViewById(R.id.ll_refund_really_sum).getVisibility());
        assertEquals("运费退款", BalanceTest.text(refund, R.id.tv_refund_info));
    }


    static RecyclerView refundRows(RefundListActivity a, int count) {
        RecyclerView rv = a.findViewById(R.id.rv_content);
        // Also waits for the last row's view holder to be bound, so callers can read and click
        // that row's itemView.
        TestServer.await(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == count
                && rv.findViewHolderForAdapterPosition(count - 1) != null);
        return rv;
    }

    static Dialog confirmDialog() {
        // A ProgressDialog can show while requests run, so it is skipped to return only the
        // confirmation dialog.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog)
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void refundRequestMakesRechargeRefunding() {
        HjwServer server = TestServer.start();
        TestServer.loginAs("1001");
        BalanceActivity balance = Screens.open(BalanceActivity.class);
        balance.findViewById(R.id.ll_refund).performClick();
        RefundListActivity list = Screens.next(RefundListActivity.class);
        RecyclerView rv = refundRows(list, 1);
        // User 1001 starts with a 500.00 freight balance and one refundable recharge.
        assertEquals("500.00元", BalanceTest.text(list, R.id.tv_freight_money));
        List<String> row = Screens.texts(rv.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(row.containsAll(java.util.Arrays.asList("运费充值", "可退款", "+500.00")));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        confirmDialog().findViewById(R.id.btn_confirm).performClick();
        RefundDetailActivity detail = Screens.next(RefundDetailActivity.class);
        assertEquals(list.getString(R.string.apply_refund_succeed), ShadowToast.getTextOfLatestToast());
        assertEquals("退款中", BalanceTest.text(detail, R.id.tv_status));
        // A refund of 500.00 splits into 497.00 paid out and a 3.00 handling fee, because 500
        // minus 497 is 3.
        assertEquals("497.00元", BalanceTest.text(detail, R.id.tv_refund_really_sum));
        assertEquals("3.00元", BalanceTest.text(detail, R.id.tv_refund_handle_fee));
        TestServer.await(() -> BalanceTest.text(list, R.id.tv_freight_money).equals("0.00元"));
        assertTrue(Screens.texts(refundRows(list, 1)).contains("不可退款"));
        // The request moves the whole freight balance into the refund, leaving 0 on the server and
        // showing the row as not refundable.
        assertEquals(0.0, server.state().data().balanceOf("1001").freightMoney, 0.001);
        // Account details now has 2 rows, and the refund log sits at index 0.
        PaymentApplicationTest.pickRow(rows(Screens.open(AccountDetailsActivity.class), 2), 0); // 运费退款
        FreightDetailActivity refund = Screens.next(FreightDetailActivity.class);
        assertEquals("497.00元", BalanceTest.text(refund, R.id.tv_refund_really_sum));
        assertEquals("3.00元", BalanceTest.text(refund, R.id.tv_refund_handle_fee));
    }

    @Test
    public void refundedRowOpensItsDetail() {
        TestServer.loginAs("1002");
        RefundListActivity list = Screens.open(RefundListActivity.class);
        refundRows(list, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        RefundDetailActivity detail = Screens.next(RefundDetailActivity.class);
        assertEquals("已退款", BalanceTest.text(detail, R.id.tv_status));
        assertEquals("微信", BalanceTest.text(detail, R.id.tv_payment_model));
        assertEquals("200.00元", BalanceTest.text(detail, R.id.tv_payment_sum));
    }

    @Test
    public void refundAboveFreightBalanceIsRefused() {
        HjwServer server = TestServer.start();
        TestServer.loginAs("1001");
        // Lowering the freight balance to 100, below the 500 recharge, makes the server refuse the
        // refund. The balance and the refundable row then stay as they were.
        server.state().data().balanceOf("1001").freightMoney = 100;
        RefundListActivity list = Screens.open(RefundListActivity.class);
        refundRows(list, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        confirmDialog().findViewById(R.id.btn_confirm).performClick();
        TestServer.await(() -> "运费余额不足，不能退款".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(100.0, server.state().data().balanceOf("1001").freightMoney, 0.001);
        assertTrue(Screens.texts(refundRows(list, 1)).contains("可退款"));
    }
}
