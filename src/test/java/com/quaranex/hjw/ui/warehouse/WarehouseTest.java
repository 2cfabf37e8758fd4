/*
 * Robolectric tests of the warehouse screens: stock record tabs with paging and search, exchanging
 * goods money for stock, moving stock to a subordinate behind a pay password, capping picked
 * quantities, and returning stock from the stocked-in tab. Each test logs in through TestServer
 * and drives screens with local helpers that poll TestServer.await. It then checks stock counts
 * and balances read from the state of HjwServer.startOnce(0), which one test also fills with extra
 * stock logs before opening a screen. The local rows helper accepts any adapter, and the local
 * payPassword returns the launch unanswered, so each test picks the password.
 */
package com.quaranex.hjw.ui.warehouse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.quaranex.hjw.R;
import com.quaranex.hjw.Screens;
import com.quaranex.hjw.TestServer;
import com.quaranex.hjw.bean.PickGoodsBean;
import com.quaranex.hjw.ui.group.activity.ProxyDetailActivity;
import com.quaranex.hjw.ui.main.activity.ActionActivity;
import com.quaranex.hjw.ui.mine.activity.ApplicationPaymentActivity;
import com.quaranex.hjw.ui.mine.activity.PayPasswordActivity;
import com.quaranex.hjw.ui.warehouse.activity.ConfirmMoveWarehouseActivity;
import com.quaranex.hjw.ui.warehouse.activity.ExchangeStockActivity;
import com.quaranex.hjw.ui.warehouse.activity.PickGoodsActivity;
import com.quaranex.hjw.ui.warehouse.activity.PickOutWarehouseGoodsActivity;
import com.quaranex.hjw.ui.warehouse.activity.PickProxyActivity;
import com.quaranex.hjw.ui.warehouse.activity.SearchWareHouseHistoryActivity;
import com.quaranex.hjw.ui.warehouse.activity.WareHouseHistoryActivity;
import com.quaranex.hjw.widget.TitleBar;
import com.quaranex.hjw.widget.dialog.CommonDialog;
import com.zenlenix.f.frame.utils.MD5Util;
import com.zenlenix.f.frame.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import hjwserver.Data;
import hjwserver.HjwServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 仓库：库存记录（移仓/入库、分页、搜索）、兑换库存、移仓给下级、返仓
 */
@RunWith(RobolectricTestRunner.class)
public class WarehouseTest {

    /**
     * Reads the count live from server state, so it reflects whatever the UI just submitted.
     */
    private static int stock(String agentId, String productItemId) {
        return HjwServer.startOnce(0).state().data().stockOf(agentId, productItemId).count;
    }

    /**
     * The index extra is passed through as given; tests open index 0 or 1 and then inspect the tab
     * of the same number.
     */
    private static WareHouseHistoryActivity history(int index) {
        return Screens.open(WareHouseHistoryActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                WareHouseHistoryActivity.class).putExtra("index", index));
    }

    /** 记录页第 type 个标签的页面 */
    private static View page(WareHouseHistoryActivity activity, int type) {
        // Pages are found by their type argument, not their position, and only among fragments
        // already in the manager. A fragment without arguments would throw here, and no match
        // fails the test.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("type") == type) return f.getView();
        }
        throw new AssertionError("no page " + type);
    }

    private static RecyclerView list(View root) {
        return root.findViewById(R.id.rv_content);
    }

    /** 等列表有 n 行且都已排好 */
    private static RecyclerView rows(RecyclerView rv, int n) {
        // Same wait as Steps.rows, but the count goes through size, so plain adapters work too.
        TestServer.await(() -> rv.getAdapter() != null && size(rv) == n && (n == 0 || rv.getChildCount() > 0));
        return rv;
    }

    /**
     * For a BaseQuickAdapter the data list is counted, which leaves out the header, footer and
     * load-more rows that getItemCount includes. For example, 15 records plus a load-more row give
     * 15 here and 16 from getItemCount.
     */
    private static int size(RecyclerView rv) {
        return rv.getAdapter() instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size()
                : rv.getAdapter().getItemCount();
    }

    /**
     * Unlike Steps.child, there is no whole-row shortcut: the id is always looked up inside the
     * bound row.
     */
    private static View child(RecyclerView rv, int position, int id) {
        TestServer.await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Clicks go straight to performClick, with one await pass after each, so every tap's effect
     * settles before the next one.
     */
    private static void click(RecyclerView rv, int position, int id, int times) {
        for (int i = 0; i < times; i++) {
            child(rv, position, id).performClick();
            TestServer.await(() -> true);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Pops the next launched intent without checking its class.
     */
    private static Intent started() {
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void recordsShowMovesOutAndStockInAndANameOpensTheAgent() {
        TestServer.loginAs("1001");
        WareHouseHistoryActivity activity = history(0);
        // For this login, the first tab holds one record and the second holds six.
        RecyclerView out = rows(list(page(activity, 0)), 1);
        rows(list(page(activity, 1)), 6);
        assertTrue(Screens.texts(out).containsAll(Arrays.asList("移", "李秀英", "YC000101", "共10件", "-10")));
        assertEquals(View.GONE, page(activity, 1).findViewById(R.id.ll_bottom2).getVisibility()); // 股东不返仓
        // Tapping the other party's name opens the agent detail, with that party's account in the
        // id extra.
        child(out, 0, R.id.tv_action_name).performClick();
        Intent detail = started();
        assertEquals(ProxyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("13800000002", detail.getStringExtra("id"));
    }

    @Test
    public void recordsLoadTheNextPageAtTheEnd() {
        TestServer.loginAs("1001");
        Data d = HjwServer.startOnce(0).state().data();
        // Twenty logs of depot type 1 for 1001, with times rising by i, are added before the
        // screen opens so its first load sees them. With the existing record, that makes 21.
        for (int i = 0; i < 20; i++) {
            Data.StockLog l = new Data.StockLog();
            l.depotType = 1;
            l.depotNumber = "YC9" + i;
            l.agentId = "1001";
            l.otherId = "1003";
            l.productItemId = "2003";
            l.count = 1;
            l.createTime = 1795740900000L + i;
            d.stockLogs.add(l);
        }
        // The first page returns 15 records.
        RecyclerView out = rows(list(page(history(0), 0)), 15);
        TestServer.await(() -> out.getAdapter().getItemCount() == 16); // 加载更多行
        // Scrolling to position 15, the load-more row, fetches the remaining six.
        out.scrollToPosition(15);
        rows(out, 21);
    }

    @Test
    public void returnGoodsFromTheStockedInTab() {
        TestServer.loginAs("1002");
        View in = page(history(1), 1);
        assertTrue(Screens.texts(rows(list(in), 6)).containsAll(Arrays.asList("进", "王建国", "YC000101", "+10")));
        in.findViewById(R.id.btn_out_warehouse).performClick();
        PickOutWarehouseGoodsActivity pick = Screens.next(PickOutWarehouseGoodsActivity.class);
        RecyclerView goods = rows(list(pick.getWindow().getDecorView()), 5);
        // Three adds and one less on the first row leave 2 picked.
        click(goods, 0, R.id.iv_add, 3);
        click(goods, 0, R.id.iv_less, 1);
        assertEquals("已选：2件", text(pick, R.id.tv_sum));
        pick.findViewById(R.id.btn_next).performClick();
        // The pick screen finishes once the return is accepted. The two picked units of item 2001
        // leave 1002's stock and arrive in 1001's.
        TestServer.await(pick::isFinishing);
        assertEquals(28, stock("1002", "2001"));
        assertEquals(202, stock("1001", "2001"));
    }

    @Test
    public void searchRecordsByTypeAndProductWithItsOwnHistory() {
        TestServer.loginAs("1001");
        // The right title bar icon on the records screen opens the record search.
        history(0).findViewById(R.id.iv_bar_right).performClick();
        SearchWareHouseHistoryActivity search = Screens.next(SearchWareHouseHistoryActivity.class);
        TitleBar bar = search.findViewById(R.id.tb_title);
        bar.getSearchView().setText("面膜");
        bar.getSearchView().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = list(search.getWindow().getDecorView());
        assertTrue(Screens.texts(rows(found, 1)).contains("YC000101"));

        bar.getTvSearchType().performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView types = picker.getContentView().findViewById(R.id.rv_content);
        // Only waits for picker row 1 to be bound; the radio button itself is not used.
        child(types, 1, R.id.rb_7_day);
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Choosing row 1 switches the search type, so the same term now matches two stock-in
        // numbers and the type label changes.
        assertTrue(Screens.texts(rows(found, 2)).containsAll(Arrays.asList("KC000001", "KC000002")));
        assertEquals("入库记录", bar.getTvSearchType().getText().toString());

        bar.getSearchView().setText("口红");
        bar.getSearchView().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A term with no match gives an empty list but still enters the history checked below.
        rows(found, 0);
        search.finish();

        // The search screen is reopened with type 2 to check that its history outlives the
        // finished one.
        SearchWareHouseHistoryActivity again = Screens.open(SearchWareHouseHistoryActivity.class,
                new Intent(search, SearchWareHouseHistoryActivity.class).putExtra("type", "2"));
        RecyclerView history = rows(again.findViewById(R.id.rv_history), 2);
        // History lists terms newest first.
        assertEquals(Arrays.asList("口红", "面膜"), ((BaseQuickAdapter<?, ?>) history.getAdapter()).getData());
        // Position 2, after the two terms, is the clear-history row; the View.NO_ID lookup only
        // makes sure that row is bound.
        child(history, 2, View.NO_ID);
        ((ViewGroup) history.findViewHolderForAdapterPosition(2).itemView).getChildAt(0).performClick(); // 清除历史
        TestServer.await(() -> size(history) == 0);
        // Clearing also writes an empty JSON list under the preference key, not just empties the
        // view.
        assertEquals("[]", PreferenceUtil.getString("search_warehouse_history"));
    }

    @Test
    public void exchangeStockWithGoodsMoney() {
        TestServer.loginAs("1001");
        ExchangeStockActivity exchange = Screens.open(ExchangeStockActivity.class);
        RecyclerView goods = rows(list(exchange.getWindow().getDecorView()), 6);
        // The balance starts at 3000.00. Adding 2 of the first product gives 198.00, which is
        // 99.00 each. After submitting, 3000.00 − 198.00 = 2802.00 remains, and 1001's stock rises
        // from 200 to 202.
        assertEquals("货款余额：3000.00元", text(exchange, R.id.tv_tips));
        click(goods, 0, R.id.iv_add, 2);
        assertEquals(exchange.getString(R.string.exchange_sum, "2", "198.00"), text(exchange, R.id.tv_sum));
        exchange.findViewById(R.id.btn_next).performClick();
        TestServer.await(() -> text(exchange, R.id.tv_tips).equals("货款余额：2802.00元"));
        assertEquals(202, stock("1001", "2001"));
        assertTrue(Screens.texts(goods).contains("我的库存：202"));
    }

    @Test
    public void exchangeBeyondTheBalanceOffersAPaymentApplication() {
        TestServer.loginAs("1001");
        ExchangeStockActivity exchange = Screens.open(ExchangeStockActivity.class);
        RecyclerView goods = rows(list(exchange.getWindow().getDecorView()), 6);
        ((EditText) child(goods, 0, R.id.tv_pick_single_num)).setText("40");
        TestServer.await(() -> text(exchange, R.id.tv_sum).equals(exchange.getString(R.string.exchange_sum, "40", "3960.00")));
        exchange.findViewById(R.id.btn_next).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains(exchange.getString(R.string.insufficient_balance1)));
        dialog.findViewById(R.id.btn_confirm).performClick();
        // Confirming leads to the payment application screen while the balance stays at 3000; the
        // 0 delta makes the double comparison exact.
        assertEquals(ApplicationPaymentActivity.class.getName(), started().getComponent().getClassName());
        assertEquals(3000, HjwServer.startOnce(0).state().data().balanceOf("1001").goodsMoney, 0);
    }

    @Test
    public void emptySelectionSendsNothing() {
        TestServer.loginAs("1001");
        ExchangeStockActivity exchange = Screens.open(ExchangeStockActivity.class);
        rows(list(exchange.getWindow().getDecorView()), 6);
        PickGoodsActivity pick = Screens.open(PickGoodsActivity.class, new Intent(exchange, PickGoodsActivity.class)
                .putExtra("account", "13800000003").putExtra("name", "张伟"));
        rows(list(pick.getWindow().getDecorView()), 6);
        // Toasts are reset each round, so the latest toast comes from that screen's click. Both
        // screens refuse an empty selection with the same tip.
        for (Activity a : new Activity[]{exchange, pick}) {
            ShadowToast.reset();
            a.findViewById(R.id.btn_next).performClick();
            TestServer.await(() -> true);
            assertEquals(a.getString(R.string.pick_goods_tips), ShadowToast.getTextOfLatestToast());
        }
        // No screen was launched and no goods money was spent.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(3000, HjwServer.startOnce(0).state().data().balanceOf("1001").goodsMoney, 0);
    }

    @Test
    public void moveStockToASubordinate() {
        TestServer.loginAs("1001");
        PickProxyActivity proxies = Screens.open(PickProxyActivity.class);
        RecyclerView members = rows(list(proxies.getWindow().getDecorView()), 3);
        // Three subordinates are listed, each with name, account and level.
        assertEquals(Arrays.asList("李秀英", "13800000002", "总代理", "刘洋", "13800000004", "二级代理", "张伟", "13800000003", "一级代理"),
                Screens.texts(members));
        assertEquals(View.VISIBLE, proxies.findViewById(R.id.bar_list).getVisibility());
        ((TitleBar) proxies.findViewById(R.id.tb_title)).getSearchView().setText("张");
        rows(list(proxies.getWindow().getDecorView()), 1);
        list(proxies.getWindow().getDecorView()).findViewHolderForAdapterPosition(0).itemView.performClick();

        PickGoodsActivity pick = Screens.next(PickGoodsActivity.class);
        assertEquals("移仓给：张伟（13800000003）", text(pick, R.id.tv_tips));
        // Three units of the first product are picked for the chosen member.
        click(rows(list(pick.getWindow().getDecorView()), 6), 0, R.id.iv_add, 3);
        assertEquals("已选：3件", text(pick, R.id.tv_sum));
        pick.findViewById(R.id.btn_next).performClick();

        ConfirmMoveWarehouseActivity confirm = Screens.next(ConfirmMoveWarehouseActivity.class);
        confirm.findViewById(R.id.btn_next).performClick();
        // The confirm screen asks for the pay password for result, and the test answers as that
        // screen would, with the MD5 of the password.
        ShadowActivity.IntentForResult ask = payPassword(confirm);
        shadowOf(confirm).receiveResult(ask.intent, Activity.RESULT_OK,
                new Intent().putExtra("password", MD5Util.MD5Encode("123456", "UTF-8")));
        TestServer.await(confirm::isFinishing);
        // Success finishes the confirm screen with RESULT_OK. The recipient's stock of item 2001
        // goes from 12 to 15, and 1001's goes from 200 to 197.
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        assertEquals(15, stock("1003", "2001"));
        assertEquals(197, stock("1001", "2001"));
        // The move also shows among recent actions under the recipient's name.
        ActionActivity actions = Screens.open(ActionActivity.class); // 最近动态
        TestServer.await(() -> Screens.texts(actions.getWindow().getDecorView()).contains("张伟"));
    }

    /** 804/805：打开支付密码页（请求码 1001） */
    private static ShadowActivity.IntentForResult payPassword(Activity activity) {
        ShadowActivity.IntentForResult[] ask = new ShadowActivity.IntentForResult[1];
        TestServer.await(() -> (ask[0] = shadowOf(activity).getNextStartedActivityForResult()) != null
                && ask[0].intent.getComponent().getClassName().equals(PayPasswordActivity.class.getName()));
        assertEquals(PayPasswordActivity.class.getName(), ask[0].intent.getComponent().getClassName());
        assertEquals(1001, ask[0].requestCode);
        return ask[0];
    }

    @Test
    public void wrongPayPasswordAsksAgainAndMovesNothing() {
        TestServer.loginAs("1001");
        ArrayList<PickGoodsBean> goods = new ArrayList<>();
        // One goods line is built from JSON (item 2001, count 200, 2 picked) and passed along with
        // the recipient's account and name.
        goods.add(new Gson().fromJson("{\"productItemId\":\"2001\",\"count\":200,\"pickNum\":2}", PickGoodsBean.class));
        ConfirmMoveWarehouseActivity confirm = Screens.open(ConfirmMoveWarehouseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConfirmMoveWarehouseActivity.class)
                        .putExtra("account", "13800000003").putExtra("name", "张伟").putParcelableArrayListExtra("goods", goods));
        confirm.findViewById(R.id.btn_next).performClick();
        ShadowActivity.IntentForResult ask = payPassword(confirm);
        shadowOf(confirm).receiveResult(ask.intent, Activity.RESULT_OK,
                new Intent().putExtra("password", MD5Util.MD5Encode("654321", "UTF-8")));
        // A wrong password makes the confirm screen launch the password screen again, and waiting
        // for that second launch is itself the check.
        payPassword(confirm);
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isFinishing());
        // Recipient stock stays at 12, so nothing moved.
        assertEquals(12, stock("1003", "2001"));
    }

    @Test
    public void pickedQuantitiesAreCappedAtStock() {
        TestServer.loginAs("1001");
        PickGoodsActivity pick = Screens.open(PickGoodsActivity.class, new Intent(RuntimeEnvironment.getApplication(), PickGoodsActivity.class)
                .putExtra("account", "13800000003").putExtra("name", "张伟"));
        RecyclerView goods = rows(list(pick.getWindow().getDecorView()), 6);
        ((EditText) child(goods, 1, R.id.tv_pick_single_num)).getText().append("999");
        TestServer.await(() -> text(pick, R.id.tv_sum).equals("已选：120件"));
        // The add button cannot raise it past 120 either.
        click(goods, 1, R.id.iv_add, 1);
        assertEquals("120", ((EditText) child(goods, 1, R.id.tv_pick_single_num)).getText().toString());
        assertEquals("已选：120件", text(pick, R.id.tv_sum));
        EditText num = (EditText) child(goods, 1, R.id.tv_pick_single_num);
        // Replacing the text with 5 and then inserting 11 in front gives 115, which is under the
        // cap, so it is kept and the sum follows.
        num.setText("5"); // 整段替换
        num.getText().insert(0, "11"); // 插在前面
        assertEquals("115", num.getText().toString());
        TestServer.await(() -> text(pick, R.id.tv_sum).equals("已选：115件"));
        // Eleven more digits make a value far beyond the int range, yet the field still ends at
        // 120.
        num.getText().append("12345678901");
        assertEquals("120", num.getText().toString());
    }
}
