/*
 * Drives the team screens through Robolectric while the app talks to the stub server, then checks
 * results on screen and in the server state directly. Each test logs in with TestServer.loginAs,
 * which resets the server, then opens a screen and works it by shown text. Accounts and stock are
 * read or edited in place through account() and server().state(). Some tests change seed data
 * first, so the screen shows a chosen case. see, dialog and toast poll through TestServer.await
 * and fail at its timeout rather than hanging.
 */
package com.quaranex.hjw.ui.group;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.quaranex.hjw.R;
import com.quaranex.hjw.Screens;
import com.quaranex.hjw.TestServer;
import com.quaranex.hjw.ui.group.activity.BackStockActivity;
import com.quaranex.hjw.ui.group.activity.GroupLevelActivity;
import com.quaranex.hjw.ui.group.activity.MyGroupListActivity;
import com.quaranex.hjw.ui.group.activity.OpenProxyActivity;
import com.quaranex.hjw.ui.group.activity.ProxyDetailActivity;
import com.quaranex.hjw.ui.group.activity.ProxyGroupResultActivity;
import com.quaranex.hjw.ui.group.activity.ProxyInfoActivity;
import com.quaranex.hjw.ui.group.activity.ProxyResultActivity;
import com.quaranex.hjw.ui.group.activity.ProxyStockActivity;
import com.quaranex.hjw.ui.group.activity.ProxyVerifyActivity;
import com.quaranex.hjw.ui.group.activity.ProxyWarehouseActivity;
import com.quaranex.hjw.ui.group.activity.SearchProxyActivity;
import com.quaranex.hjw.ui.group.activity.VerifyListActivity;
import com.quaranex.hjw.ui.group.fragment.MyGroupClassFragment;
import com.quaranex.hjw.ui.login.activity.SuperiorVerifyFailActivity;
import com.quaranex.hjw.ui.login.activity.VerifiedStateActivity;
import com.quaranex.hjw.ui.main.activity.LauncherActivity;
import com.quaranex.hjw.ui.main.activity.SplashActivity;
import com.quaranex.hjw.widget.dialog.ShareWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import com.google.gson.Gson;
import com.quaranex.hjw.utils.LoginUtil;
import com.zenlenix.f.frame.bean.UserBean;
import com.zenlenix.f.frame.common.BaseConstant;
import com.zenlenix.f.frame.net.retrofit.ApiClient;

import hjwserver.Account;
import hjwserver.Data;
import hjwserver.HjwServer;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 团队页面：从页面操作，对着 stubs/server 的状态检查结果（1001 王建国 的团队）
 */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {

    /**
     * Extras come as name/value pairs. An Integer value becomes an int extra, and any other value
     * is cast to String: null goes in as a null String, and other types throw ClassCastException.
     * An odd count throws ArrayIndexOutOfBoundsException. For example, ("id", "1", "index", 0)
     * gives a String id and an int index.
     */
    private static Intent intent(Class<?> clazz, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), clazz);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
            else intent.putExtra((String) extras[i], (String) extras[i + 1]);
        }
        return intent;
    }

    private static List<String> texts(View root) {
        return Screens.texts(root);
    }

    /** 等页面上出现该文字 */
    private static void see(View root, String text) {
        // Texts are read again on each poll, so text added by a later callback is found.
        TestServer.await(() -> texts(root).contains(text));
    }

    private static View root(Activity a) {
        // The decor view covers the whole activity window, not just its content view.
        return a.getWindow().getDecorView();
    }

    /** 点击显示该文字的控件 */
    private static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text + " in " + texts(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * The search is depth-first and returns the first exact full-text match in child order.
     * Subtrees that are not VISIBLE are skipped entirely, so hidden copies of a text are ignored.
     * EditText and Button match too, since they extend TextView.
     */
    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static Dialog dialog() {
        // Progress dialogs are excluded, because a loading spinner can be the latest dialog before
        // the real one appears.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog)
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static void toast(String text) {
        // Only the latest toast counts, so an older toast with the same text is not enough once
        // another has shown.
        TestServer.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static HjwServer server() {
        // Every caller runs after loginAs has already started the server on the base URL's port.
        return HjwServer.startOnce(0);
    }

    private static Account account(String id) {
        // Looks up by id or phone number and returns null when there is no such account. Tests
        // edit the returned object in place to set up a case.
        return server().state().account(id);
    }

    private static OpenProxyActivity openProxy(String phone, String name) {
        OpenProxyActivity a = Screens.open(OpenProxyActivity.class);
        // The form is filled only after this text shows, that is, after the page's data has
        // loaded.
        see(root(a), "总代理");
        ((EditText) a.findViewById(R.id.tv_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_password)).setText(name);
        a.findViewById(R.id.btn_confirm).performClick();
        return a;
    }

    @Test
    public void openSubProxyThenShare() {
        TestServer.loginAs("1001");
        OpenProxyActivity a = openProxy("13900000009", "孙丽");
        Dialog d = dialog();
        // Only the success title separates this from an error dialog.
        assertEquals(a.getString(R.string.open_succeed), ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        Account made = account("13900000009");
        // The new account is keyed by its phone number and hangs under the logged-in agent.
        assertEquals("1001", made.parentId);
        assertEquals("孙丽", made.renzhengName);
        assertEquals(2, made.agencyLevel); // the first level offered below 联合创始人
        // Confirming the success dialog leads on to sharing, seen as a ShareWindow popup.
        d.findViewById(R.id.btn_confirm).performClick();
        TestServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof ShareWindow);
    }

    @Test
    public void openSubProxyValidates() {
        TestServer.loginAs("1001");
        // The count taken here lets the last assert prove that none of the three attempts created
        // an account.
        int before = server().state().accounts().size();
        openProxy("", "孙丽");
        toast("请输入手机号");
        openProxy("13900000009", "");
        toast("请输入姓名");
        openProxy("13800000002", "李秀英"); // a phone already registered: the server refuses
        toast("该手机号已注册");
        assertEquals(before, server().state().accounts().size());
        TestServer.loginAs("1004"); // 二级代理：没有可开通的级别，确认不提交
        OpenProxyActivity none = Screens.open(OpenProxyActivity.class);
        // The blank view hiding means the level request has returned before the submit.
        TestServer.await(() -> none.findViewById(R.id.bv_blank_view).getVisibility() == View.GONE);
        ((EditText) none.findViewById(R.id.tv_phone)).setText("13900000009");
        ((EditText) none.findViewById(R.id.et_password)).setText("孙丽");
        none.findViewById(R.id.btn_confirm).performClick();
        // No account for that phone proves the click sent nothing.
        assertNull(account("13900000009"));
        HjwServer.stop(); // 级别加载失败：显示加载失败，点一下重新加载
        OpenProxyActivity failed = Screens.open(OpenProxyActivity.class);
        // A visible retry button means the level request failed against the stopped server.
        TestServer.await(() -> failed.findViewById(R.id.btn_blank_retry).getVisibility() == View.VISIBLE);
        // Logging in again goes through start(), bringing the server back so the retry can
        // succeed.
        TestServer.loginAs("1001");
        // Clicking the blank view itself triggers the reload.
        failed.findViewById(R.id.bv_blank_view).performClick();
        TestServer.await(() -> failed.findViewById(R.id.bv_blank_view).getVisibility() == View.GONE);
    }

    @Test
    public void proxyDetailLinksToStock() {
        TestServer.loginAs("1001");
        ProxyDetailActivity a = Screens.open(ProxyDetailActivity.class, intent(ProxyDetailActivity.class, "id", "13800000002"));
        see(root(a), "李秀英");
        assertTrue(texts(root(a)).contains("（TA的上级）")); // the title: 王建国 is her superior
        a.findViewById(R.id.tv_sum_warehouse).performClick();
        ProxyStockActivity stock = Screens.next(ProxyStockActivity.class);
        // The expected line is built from server data, with the piece total summed by stockOf, so
        // it follows whatever the seed holds.
        see(root(stock), "共5条，" + stockOf("1002") + "件");
    }

    private static int stockOf(String agent) {
        // Sums count over every stock row of one agent id, and gives 0 when the agent has none.
        int n = 0;
        for (Data.Stock s : server().state().data().stock) if (s.agentId.equals(agent)) n += s.count;
        return n;
    }

    @Test
    public void proxyInfoOfSuperiorButNotOfOthers() {
        TestServer.loginAs("1002");
        ProxyInfoActivity a = Screens.open(ProxyInfoActivity.class, intent(ProxyInfoActivity.class, "id", "13800000001"));
        // The logged-in agent can open the info of its own superior.
        see(root(a), "王建国");
        ProxyDetailActivity other = Screens.open(ProxyDetailActivity.class, intent(ProxyDetailActivity.class, "id", "13800000003"));
        // For an agent outside the viewer's chain the page ends on its retry placeholder, and that
        // agent's name never shows.
        TestServer.await(() -> other.findViewById(R.id.btn_blank_retry) != null && other.findViewById(R.id.btn_blank_retry).isShown());
        assertFalse(texts(root(other)).contains("张伟"));
    }

    /** 一条若干天前的库存记录 */
    private static void log(String agent, int depotType, int count, int daysAgo) {
        // Appends a stock log for product 2001 straight into server data. It gets a fresh id, a
        // depot number made from that id, and a time daysAgo whole days back. For example, daysAgo
        // 9 gives now minus 777,600,000 ms.
        Data d = server().state().data();
        Data.StockLog l = new Data.StockLog();
        l.id = d.newId();
        l.depotNumber = "T" + l.id;
        l.depotType = depotType;
        l.agentId = agent;
        l.productItemId = "2001";
        l.count = count;
        l.createTime = System.currentTimeMillis() - daysAgo * 86400000L;
        d.stockLogs.add(l);
    }

    @Test
    public void personalResultsFilterByPeriod() {
        TestServer.loginAs("1001");
        // The seed log YC000101 is moved to 15 days ago, so it falls inside the all-time total but
        // outside a 7-day window.
        for (Data.StockLog l : server().state().data().stockLogs) if (l.depotNumber.equals("YC000101")) l.createTime = System.currentTimeMillis() - 15 * 86400000L;
        // Added logs: type 2 with 7 pieces today, and type 4 with 3 pieces a day ago and with 20
        // pieces nine days ago.
        log("1002", 2, 7, 0);
        log("1002", 4, 3, 1);
        log("1002", 4, 20, 9);
        ProxyResultActivity a = Screens.open(ProxyResultActivity.class,
                intent(ProxyResultActivity.class, "id", "13800000002", "index", 0, "type", "all", "name", "李秀英"));
        see(root(a), "合计：17"); // with the seed's 进货 of 10 pieces, 15 days ago
        // The all-time type-2 total is 10 from YC000101 plus the 7 added today, which gives 17.
        // The 7-day window drops the 15-day-old record and leaves 7.
        a.pickData(R.id.rb_7_day);
        see(root(a), "合计：7");
        ((android.support.v4.view.ViewPager) a.findViewById(R.id.vp_group_list)).setCurrentItem(1); // 零售, loaded for 7 days
        // Only the 3-piece type-4 log lies within 7 days; the 20-piece one from nine days ago is
        // outside.
        see(root(a), "合计：3");
    }

    @Test
    public void teamResultsCountNewAgents() {
        TestServer.loginAs("1001");
        // A null name reaches the intent as a null String extra.
        ProxyGroupResultActivity a = Screens.open(ProxyGroupResultActivity.class,
                intent(ProxyGroupResultActivity.class, "id", "", "index", 2, "type", "all", "name", null));
        see(root(a), "合计：5人");
        assertTrue(texts(root(a)).contains("陈静"));
        // Of the five agents counted over all time, one falls inside the last 7 days.
        a.pickData(R.id.rb_7_day);
        see(root(a), "合计：1人"); // 陈静 applied an hour before the seed day
    }

    private static void search(SearchProxyActivity a, String word, String found) {
        // The IME search action is fired on the title bar's search field, as the keyboard's search
        // key would, and then the expected result is awaited.
        EditText search = ((com.quaranex.hjw.widget.TitleBar) a.findViewById(R.id.tb_title)).getSearchView();
        search.setText(word);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        see(root(a), found);
    }

    @Test
    public void searchKeepsHistory() {
        TestServer.loginAs("1001");
        SearchProxyActivity a = Screens.open(SearchProxyActivity.class, intent(SearchProxyActivity.class, "type", "1"));
        search(a, "刘", "刘洋");
        search(a, "13800000002", "李秀英");
        // A new instance of the page shows both earlier words, so the history outlives the first
        // page.
        SearchProxyActivity again = Screens.open(SearchProxyActivity.class, intent(SearchProxyActivity.class, "type", "1"));
        see(root(again), "13800000002"); // the history, both words
        see(root(again), "刘");
        // History lists only the words; no results show until one is picked.
        assertFalse(texts(root(again)).contains("刘洋"));
        // Clicking a history word runs that search again.
        click(root(again), "刘");
        see(root(again), "刘洋");
    }

    @Test
    public void searchResultOpensTheAgent() {
        TestServer.loginAs("1001");
        SearchProxyActivity a = Screens.open(SearchProxyActivity.class, intent(SearchProxyActivity.class, "type", "1"));
        search(a, "13800000002", "李秀英");
        click(root(a), "李秀英");
        // The detail page gets the tapped agent's phone number as its id extra.
        assertEquals("13800000002", Screens.next(ProxyDetailActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void auditListOpensApproval() {
        TestServer.loginAs("1001");
        VerifyListActivity a = Screens.open(VerifyListActivity.class);
        see(root(a), "陈静");
        click(root(a), "陈静");
        ProxyVerifyActivity v = Screens.next(ProxyVerifyActivity.class);
        // The approval page shows the applicant's details fetched from the server, checked here by
        // one value.
        see(root(v), "320101199505050055");
    }

    @Test
    public void teamBrowserByLevelListAndTree() {
        TestServer.loginAs("1001");
        MyGroupListActivity a = Screens.open(MyGroupListActivity.class);
        see(root(a), "李秀英"); // the tree's first level
        see(root(a), a.getString(R.string.group_tree_open)); // the toggle's word
        // The first view of the tree leaves deeper agents hidden.
        assertFalse(texts(root(a)).contains("刘洋"));
        click(root(a), "李秀英");
        // A tree row opens the detail page, and the test then goes on in the same list screen.
        Screens.next(ProxyDetailActivity.class);
        // Clicking a level label lists the agents of that level, where the deeper agent shows.
        click(root(a), "一级代理");
        see(root(a), "张伟");
    }

    @Test
    public void recommendListRowsAndRelationFilter() {
        TestServer.loginAs("1001");
        account("13800000005").parentId = "1002"; // 陈静（待审核）算李秀英的推荐：王建国看来不可发货
        MyGroupListActivity a = Screens.open(MyGroupListActivity.class, intent(MyGroupListActivity.class, "id", "13800000002", "name", "李秀英"));
        ((android.support.v4.view.ViewPager) a.findViewById(R.id.vp_group)).setCurrentItem(1);
        // The search is limited to the recommend fragment's view, so text in other pages the pager
        // keeps can't match.
        View page = recommendPage(a);
        see(page, "不可发货");
        // The state is changed on the server, and the next filter tap reloads the rows with the
        // new state.
        account("13800000005").renzhengState = 3;
        click(page, "有关系");
        see(page, "已认证待审批");
        assertFalse(texts(page).contains("不可发货"));
        // The break-relation filter drops the row; the first tab brings it back.
        click(page, "断关系");
        TestServer.await(() -> !texts(page).contains("陈静"));
        ((com.flyco.tablayout.CommonTabLayout) page.findViewById(R.id.ctl_filter)).getTitleView(0).performClick(); // 全部
        see(page, "陈静");
    }

    private static View recommendPage(MyGroupListActivity a) {
        // Fragments without arguments are skipped. The match returns the fragment's root view,
        // which is null if its view has not been created yet.
        for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type") == MyGroupClassFragment.GROUP_RECOMMEND) return f.getView();
        }
        throw new AssertionError("no recommend page");
    }

    @Test
    public void stockLogOfAnAgent() {
        TestServer.loginAs("1001");
        ProxyWarehouseActivity a = Screens.open(ProxyWarehouseActivity.class,
                intent(ProxyWarehouseActivity.class, "index", 0, "name", "李秀英", "id", "13800000002"));
        see(root(a), "共6条，90件"); // the seed's five initial stocks and one move in
    }

    @Test
    public void levelChainNamesTheSuperiors() {
        TestServer.loginAs("1001");
        GroupLevelActivity a = Screens.open(GroupLevelActivity.class,
                intent(GroupLevelActivity.class, "name", "刘洋", "id", "13800000004"));
        see(root(a), "刘洋");
        // containsAll only checks that the superiors' names and the level title appear somewhere
        // on the page, in any order.
        assertTrue(texts(root(a)).containsAll(java.util.Arrays.asList("王建国", "李秀英", "一级代理")));
    }

    @Test
    public void backStockOfSealedAgent() {
        TestServer.loginAs("1001");
        // Both totals are taken from server data before the move.
        int mine = stockOf("1001"), his = stockOf("1004");
        BackStockActivity a = Screens.open(BackStockActivity.class, intent(BackStockActivity.class, "id", "13800000004"));
        // The click is held back until the page has enabled the button.
        TestServer.await(() -> a.findViewById(R.id.btn_confirm).isEnabled());
        a.findViewById(R.id.btn_confirm).performClick();
        // The first click asks for confirmation, and the dialog's own confirm sends the request.
        dialog().findViewById(R.id.btn_confirm).performClick();
        // The page finishing marks success.
        TestServer.await(a::isFinishing);
        assertEquals(0, stockOf("1004"));
        // All of the sealed agent's stock moves up. For example, 40 and 15 end as 55 and 0.
        assertEquals(mine + his, stockOf("1001"));
    }

    @Test
    public void backStockRefusedForActiveAgent() {
        TestServer.loginAs("1001");
        int his = stockOf("1002");
        BackStockActivity a = Screens.open(BackStockActivity.class, intent(BackStockActivity.class, "id", "13800000002"));
        TestServer.await(() -> a.findViewById(R.id.btn_confirm).isEnabled());
        a.findViewById(R.id.btn_confirm).performClick();
        dialog().findViewById(R.id.btn_confirm).performClick();
        // The server's refusal for an unsealed agent comes back as a toast, and the stock stays as
        // it was.
        toast("该代理未封存");
        assertEquals(his, stockOf("1002"));
    }

    private static ProxyVerifyActivity verify() {
        // Logging in resets the server, so each approval test starts from the same pending
        // application.
        TestServer.loginAs("1001");
        ProxyVerifyActivity v = Screens.open(ProxyVerifyActivity.class, intent(ProxyVerifyActivity.class, "id", "13800000005", "state", 2));
        see(root(v), "陈静");
        return v;
    }

    /** 申请人下次启动：以他的身份登录（不重置服务器状态），从闪屏进入 */
    private static void applicantStarts(Class<? extends Activity> expected) {
        // This repeats the cookie and user setup of TestServer.loginAs without calling start(), so
        // the approval just stored on the server is kept.
        HjwServer s = server();
        HttpUrl url = HttpUrl.get(BaseConstant.getBaseUrl());
        ((OkHttpClient) ApiClient.retrofit().callFactory()).cookieJar().saveFromResponse(url, Collections.singletonList(
                new Cookie.Builder().name("token").value(s.state().openSession("1005")).hostOnlyDomain(url.host()).path("/").build()));
        LoginUtil.registerSucceed(new Gson().fromJson(s.state().account("1005").toApp(), UserBean.class));
        // From the splash, the app goes through LauncherActivity to the screen its renzhengState
        // chooses.
        Screens.open(SplashActivity.class);
        Screens.next(LauncherActivity.class);
        Screens.next(expected);
    }

    @Test
    public void approveSetsLevelAndState() {
        ProxyVerifyActivity v = verify();
        // The level is picked before approving, and its stored value is checked below.
        click(root(v), "一级代理");
        click(root(v), "通过审核");
        TestServer.await(v::isFinishing);
        assertEquals(5, account("1005").renzhengState);
        assertEquals(3, account("1005").agencyLevel);
        // State 5 leads to VerifiedStateActivity at startup, matching the state table in
        // LoginTest.
        applicantStarts(VerifiedStateActivity.class);
    }

    @Test
    public void rejectAsksReason() {
        ProxyVerifyActivity v = verify();
        click(root(v), "拒绝");
        // Rejecting opens a dialog for the reason, which is typed before confirming.
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.et_reason)).setText("资料不全");
        d.findViewById(R.id.btn_confirm).performClick();
        TestServer.await(v::isFinishing);
        // The rejection is stored as state 6, which routes the applicant to
        // SuperiorVerifyFailActivity.
        assertEquals(6, account("1005").renzhengState);
        applicantStarts(SuperiorVerifyFailActivity.class);
    }
}
