/*
 * Walks the shipping flow against the test server. It covers the goods list with single and mixed
 * tabs, spec choice, and the confirm-order screen with address, remark, freight and pay password.
 * It also covers the shipping history with search, and order detail with cancel and logistics.
 * Activities are opened directly and linked by passing one screen's result or started intent into
 * the next. Each test checks the screen and, where an order changes, the server's stock, freight
 * balance and orders.
 */
package com.quaranex.hjw.ui.order;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.quaranex.hjw.R;
import com.quaranex.hjw.Screens;
import com.quaranex.hjw.TestServer;
import com.quaranex.hjw.ui.mine.activity.MyAddressActivity;
import com.quaranex.hjw.ui.mine.activity.PaymentActivity;
import com.quaranex.hjw.ui.order.activity.*;
import com.quaranex.hjw.widget.TitleBar;
import com.quaranex.hjw.widget.dialog.CommonDialog;
import com.quaranex.hjw.widget.dialog.CommonMsgDialog;
import com.quaranex.hjw.widget.dialog.ShareWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import hjwserver.HjwServer;
import hjwserver.OrderActions;

import static com.quaranex.hjw.ui.order.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 发货：商品列表（单品、混批）、确认订单、发货记录、搜索、订单详情、物流
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * Fragments come in ViewPager page order: 0 is the single-goods page, 1 the mixed page.
     */
    private static View page(CommodityListActivity a, int i) {
        return a.getSupportFragmentManager().getFragments().get(i).getView();
    }

    private static ConfirmOrderActivity confirm(boolean isMix, String args) {
        // isMix selects the mixed or single confirm flow; args carries what the goods screen would
        // pass, such as 2002 for the second spec.
        return Screens.open(ConfirmOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class)
                .putExtra("isMix", isMix).putExtra("args", args));
    }

    @Test
    public void goodsListHasSingleAndMixedTabs() {
        TestServer.loginAs("1001");
        CommodityListActivity goods = Screens.open(CommodityListActivity.class);
        SlidingTabLayout tabs = goods.findViewById(R.id.tl_group_type);
        // Tab titles in order; the first page's first row shows the name and stock.
        assertEquals(Arrays.asList("单品", "混批"), Screens.texts(tabs));
        RecyclerView single = rows(page(goods, 0), R.id.rv_content, 6);
        assertEquals(Arrays.asList("玻尿酸面膜", "库存：2005片/盒"), Screens.texts(child(single, 0, 0)));
        ((ViewPager) goods.findViewById(R.id.vp_content)).setCurrentItem(1);
        // After switching, tab 1's title size must be 16 within 0.5.
        assertEquals(16, tabs.getTitleView(1).getTextSize(), 0.5);
        RecyclerView mix = rows(page(goods, 1), R.id.rv_content, 6);
        // Mixed row 1 shows name, spec, chosen quantity 0 and a shippable count of 120.
        has(child(mix, 1, 0), "玻尿酸面膜", "10片/盒", "0", "可发：120");
    }

    @Test
    public void singleOrderPicksASpecAndBuysNow() {
        TestServer.loginAs("1001");
        CommodityListActivity goods = Screens.open(CommodityListActivity.class);
        child(rows(page(goods, 0), R.id.rv_content, 6), 0, 0).performClick();
        TestServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View spec = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView specs = rows(spec, R.id.rv_spec_content, 2);
        assertEquals(Arrays.asList("5片/盒", "10片/盒"), Screens.texts(specs));
        // Choosing the second spec and buying passes 2002 as args.
        click(child(specs, 1, 0));
        click(spec.findViewById(R.id.tv_now_buy));
        Intent next = started(ConfirmOrderActivity.class);
        assertEquals("2002", next.getStringExtra("args"));
    }

    @Test
    public void mixedOrderSumsQuantitiesAndShipsAfterAWrongPayPassword() {
        TestServer.loginAs("1001");
        CommodityListActivity goods = Screens.open(CommodityListActivity.class);
        View mixPage = page(goods, 1);
        RecyclerView mix = rows(mixPage, R.id.rv_content, 6);
        // Row 0 gets plus twice, giving 2; row 1 gets minus at zero (no change, as the later X1
        // shows), then plus, plus, minus, giving 1; 3 pieces in all.
        for (int[] click : new int[][]{{0, R.id.iv_add}, {0, R.id.iv_add}, {1, R.id.iv_less}, {1, R.id.iv_add}, {1, R.id.iv_add}, {1, R.id.iv_less}}) {
            click(child(mix, click[0], click[1]));
        }
        assertEquals("已选：3件", ((TextView) mixPage.findViewById(R.id.tv_sum)).getText().toString());
        click(mixPage.findViewById(R.id.tv_now_buy));
        ConfirmOrderActivity confirm = Screens.next(ConfirmOrderActivity.class);
        RecyclerView list = rows(confirm, R.id.rv_content, 2);
        has(list, "5片/盒", "X2", "10片/盒", "X1");
        // 1.2 kg and 10.0 freight are the expected totals for two 5-piece boxes and one 10-piece
        // box.
        assertEquals("总重量：1.2kg", text(confirm, R.id.tv_widget));
        assertEquals("10.0元", text(confirm, R.id.tv_freight));
        click(confirm.findViewById(R.id.tv_now_buy));
        // 654321 is a wrong pay password here: the stock of 2001 stays at 200.
        payPassword(confirm, "654321");
        assertEquals(200, data().stockOf("1001", "2001").count);
        payPassword(confirm, "123456");
        Screens.next(OrderSucceedActivity.class);
        // The correct password ships: 2001 drops by 2 to 198, 2002 by 1 from 120 to 119, and the
        // freight balance by 10 from 500 to 490.
        assertEquals(198, data().stockOf("1001", "2001").count);
        assertEquals(119, data().stockOf("1001", "2002").count);
        assertEquals(490, data().balanceOf("1001").freightMoney, 0);
    }

    @Test
    public void confirmOrderToAPickedAddressWithRemark() {
        TestServer.loginAs("1001");
        ConfirmOrderActivity confirm = confirm(false, "2002");
        // The account's default address loads first and gives 8.0 freight.
        awaitText(confirm, R.id.tv_receiver_name, "王建国");
        assertEquals("8.0元", text(confirm, R.id.tv_freight));
        assertEquals("当前运费余额：500.00元", text(confirm, R.id.tv_freight_balance));
        click(confirm.findViewById(R.id.ll_new_address));
        ShadowActivity.IntentForResult pick = shadowOf(confirm).getNextStartedActivityForResult();
        MyAddressActivity book = Screens.open(MyAddressActivity.class, pick.intent);
        ((ViewPager) book.findViewById(R.id.vp_content)).setCurrentItem(1);
        child(rows(book.getSupportFragmentManager().getFragments().get(1).getView(), R.id.rv_content, 1), 0, 0).performClick();
        // The address book's result is handed back by hand, as Robolectric does not deliver
        // results between activities.
        shadowOf(confirm).receiveResult(pick.intent, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        assertEquals("浙江省杭州市西湖区文三路88号", text(confirm, R.id.tv_receiver_address));
        // The new address raises freight to 12.0, which later leaves 500 − 12 = 488.
        awaitText(confirm, R.id.tv_freight, "12.0元");
        type(confirm, R.id.et_remake, "请周末送达");
        click(confirm.findViewById(R.id.tv_now_buy));
        payPassword(confirm, "123456");
        Screens.next(OrderSucceedActivity.class);
        OrderActions.Order o = orders().orders.get(0);
        // Order 0 is the new one, carrying the picked receiver's name, the remark, sale type 2 and
        // status 1.
        assertEquals(Arrays.asList("周敏", "请周末送达", 2, 1), Arrays.asList(o.orderName, o.orderMark, o.saleType, o.orderStatus));
        assertEquals(119, data().stockOf("1001", "2002").count);
        assertEquals(488, data().balanceOf("1001").freightMoney, 0);
    }

    @Test
    public void noAddressOrLowFreightBalanceStopsTheOrder() {
        TestServer.loginAs("1003");
        ConfirmOrderActivity noAddress = confirm(false, "2001");
        // Account 1003 has no address, so the new-address prompt shows and buying only toasts.
        TestServer.await(() -> noAddress.findViewById(R.id.tv_new_address).getVisibility() == View.VISIBLE);
        click(noAddress.findViewById(R.id.tv_now_buy));
        assertEquals(noAddress.getString(R.string.pick_address_tips), ShadowToast.getTextOfLatestToast());
        TestServer.loginAs("1001");
        // The balance is lowered directly on the server to 5 before the screen loads it.
        data().balanceOf("1001").freightMoney = 5;
        ConfirmOrderActivity confirm = confirm(false, "2001");
        awaitText(confirm, R.id.tv_freight_balance, "当前运费余额：5.00元，余额不足，去充值");
        click(confirm.findViewById(R.id.tv_now_buy));
        Dialog d = dialog(CommonDialog.class);
        has(d.getWindow().getDecorView(), confirm.getString(R.string.insufficient_balance));
        click(d.findViewById(R.id.btn_confirm));
        // Confirming the dialog opens top-up, and no stock moves for either account.
        started(PaymentActivity.class);
        assertEquals(200, data().stockOf("1001", "2001").count);
        assertEquals(12, data().stockOf("1003", "2001").count);
    }

    @Test
    public void orderHistoryPagesAndOpensDetail() {
        TestServer.loginAs("1001");
        OrderActions.OrderData d = orders();
        for (int i = 0; i < 16; i++) {
            // Sixteen copies of order 2, made by a Gson round trip and each given a new order
            // number, make the list span pages.
            OrderActions.Order copy = HjwServer.GSON.fromJson(HjwServer.GSON.toJson(d.orders.get(2)), OrderActions.Order.class);
            copy.orderNo = "FH7" + i;
            d.orders.add(copy);
        }
        OrderHistoryActivity history = Screens.open(OrderHistoryActivity.class);
        List<Fragment> pages = history.getSupportFragmentManager().getFragments();
        // The first page has 15 rows, headed by order FH8003 waiting to ship.
        RecyclerView mine = rows(pages.get(0).getView(), R.id.rv_content, 15);
        has(child(mine, 0, 0), "王建国", "FH8003", "待发货", "氨基酸洁面乳", "X2");
        // Scrolling near the end loads the next page, giving 18 rows in all.
        mine.scrollToPosition(15);
        rows(pages.get(0).getView(), R.id.rv_content, 18);
        ((ViewPager) history.findViewById(R.id.vp_history)).setCurrentItem(1);
        RecyclerView customers = rows(pages.get(1).getView(), R.id.rv_content, 1);
        click(child(customers, 0, 0));
        Intent detail = started(OrderDetailActivity.class);
        // The customer tab's only order opens detail with its order number as the id extra.
        assertEquals("FH8002", detail.getStringExtra("id"));
    }

    @Test
    public void searchOrderHistoryKeepsItsHistory() {
        TestServer.loginAs("1001");
        OrderHistoryActivity history = Screens.open(OrderHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderHistoryActivity.class).putExtra("index", 1));
        click(((TitleBar) history.findViewById(R.id.tb_title)).setRightRes(R.drawable.ic_search));
        SearchOrderHistoryActivity search = Screens.next(SearchOrderHistoryActivity.class);
        has(search, "发货客户");
        search(search, "精华");
        RecyclerView found = rows(search, R.id.rv_content, 1);
        has(child(found, 0, 0), "FH8002");
        // A new search screen of type 1 still lists the earlier keyword, so search history
        // persists across instances.
        SearchOrderHistoryActivity again = open(SearchOrderHistoryActivity.class, "type", "1");
        assertEquals(Arrays.asList("精华"), Screens.texts(child(rows(again, R.id.rv_history, 1), 0, 0)));
    }

    @Test
    public void orderDetailCancelsAWaitingOrder() {
        TestServer.loginAs("1001");
        OrderDetailActivity detail = open(OrderDetailActivity.class, "id", "FH8003");
        awaitText(detail, R.id.tv_status, "待发货");
        assertEquals("收货地址：广东省深圳市南山区科技园路1号", text(detail, R.id.tv_receiver_address));
        // The row shows the product and the quantity 2 the order took from stock.
        has(child(rows(detail, R.id.rv_stock, 1), 0, 0), "氨基酸洁面乳", "2"); // 库存扣减
        assertEquals(View.GONE, detail.findViewById(R.id.ll_logistics_information).getVisibility());
        click(detail.findViewById(R.id.btn_cancel_order));
        Dialog d = dialog(CommonMsgDialog.class);
        has(d.getWindow().getDecorView(), detail.getString(R.string.cancel_tip));
        click(d.findViewById(R.id.btn_confirm));
        awaitText(detail, R.id.tv_status, "已取消");
        assertEquals(View.GONE, detail.findViewById(R.id.rl_cancel).getVisibility());
        // The cancel is recorded on the server as status 2, with freight balance 508 and stock 152
        // for 2003 afterwards.
        assertEquals(2, orders().orders.get(0).orderStatus);
        assertEquals(508, data().balanceOf("1001").freightMoney, 0);
        assertEquals(152, data().stockOf("1001", "2003").count);
    }

    @Test
    public void shippedOrderDetailShowsLogisticsCopiesAndShares() {
        TestServer.loginAs("1001");
        OrderDetailActivity detail = open(OrderDetailActivity.class, "id", "FH8001");
        awaitText(detail, R.id.tv_logistics_id, "SF1234567890");
        assertEquals("物流公司：顺丰速运", text(detail, R.id.tv_logistics_company));
        // Copying puts the waybill number on the system clipboard as the primary clip's first
        // item.
        click(detail.findViewById(R.id.tv_copy_id));
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1234567890", clip.getPrimaryClip().getItemAt(0).getText().toString());
        click(detail.findViewById(R.id.btn_share_logistics));
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Sharing opens a ShareWindow popup that is showing.
        assertTrue(share instanceof ShareWindow && share.isShowing());
        click(detail.findViewById(R.id.btn_read_logistics));
        // Reading logistics starts the trace list with the order id.
        Intent express = started(ExpressListActivity.class);
        assertEquals("FH8001", express.getStringExtra("id"));
    }

    @Test
    public void logisticsTrackingListsTheTraces() {
        TestServer.loginAs("1001");
        ExpressListActivity express = open(ExpressListActivity.class, "id", "FH8002");
        // Three traces, with the signed-for one in the first row.
        RecyclerView traces = rows(express, R.id.rv_content, 3);
        has(child(traces, 0, 0), "已签收，签收人：周敏");
        // The header shows status, carrier and waybill number.
        has(express.getWindow().getDecorView(), "已签收", "物流公司：中通快递", "ZT7788990011");
    }
}
