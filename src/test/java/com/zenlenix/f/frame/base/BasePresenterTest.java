/*
 * Exercises BasePresenter.addSubscription against the local TestServer in four forms: a response
 * listener, an ApiCallback, a list listener that parses a class, and a list listener that parses a
 * TypeToken. ListView records each view callback as a string in the shared calls list, and the
 * listeners add their own entries there. Each test waits for "onFinish" to appear before it
 * asserts, and clears calls between requests. presenter.listPager is read to check paging, which
 * advances after a page with data and stays put on an empty or failed page. TestServer.loginAs
 * supplies the session, and the session token is checked as a cookie.
 */
package com.zenlenix.f.frame.base;

import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.TestServer;
import com.quaranex.hjw.base.AppBaseModel;
import com.quaranex.hjw.net.ApiService;
import com.quaranex.hjw.net.ApiServiceFactory;
import com.zenlenix.f.frame.App;
import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.bean.TextBean;
import com.zenlenix.f.frame.bean.UserBean;
import com.zenlenix.f.frame.common.BaseConstant;
import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.net.retrofit.ApiCallback;
import com.zenlenix.f.frame.net.retrofit.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * 框架的接口调用：ApiServiceFactory → ApiService → BasePresenter.addSubscription，对本机后台
 */
@RunWith(RobolectricTestRunner.class)
public class BasePresenterTest {
    /**
     * An ordered log of view and listener callbacks; the await conditions look for "onFinish" in
     * it, so entries from an earlier request must be cleared first or the wait would end at once.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * JUnit makes a new instance of the test class for each test, so each test gets its own
     * presenter and page counter.
     */
    private final Presenter presenter = new Presenter();
    private ApiService api;

    /** 记录回调的列表页面 */
    private class ListView implements BaseView, IListView {
        public void showLoading(String msg) { calls.add("showLoading"); }
        public void hideLoading() { calls.add("hideLoading"); }
        public void loadFailure() { calls.add("loadFailure"); }
        public void showRefresh() { calls.add("showRefresh"); }
        public void dismissRefresh() { calls.add("dismissRefresh"); }
        public void noData(boolean isRefresh) { calls.add("noData"); }
        public void loadMoreComplete() { calls.add("loadMoreComplete"); }
        public void loadMoreFail() { calls.add("loadMoreFail"); }
        public void loadMoreEnd() { calls.add("loadMoreEnd"); }
    }

    /**
     * An empty subclass that fixes the generic types to AppBaseModel and ListView, so the
     * presenter can be built directly.
     */
    private static class Presenter extends BasePresenter<AppBaseModel, ListView> {
    }

    /** 记录列表回调的监听 */
    private class ListListener<T> implements OnListResponseListener<T> {
        T data;
        public void onResponse(T bean) { data = bean; calls.add("onResponse"); }
        public void onFail() { calls.add("onFail"); }
        public void onFinish() { calls.add("onFinish"); }
        public void addPage() { calls.add("addPage"); }
    }

    @Before
    public void setUp() {
        TestServer.start();
        AppBaseModel model = new AppBaseModel();
        // The model takes its service from ApiServiceFactory, and api is read back from the model,
        // so requests go through the same service that the presenter was attached with.
        model.setService(ApiServiceFactory.getApiServiceInstance());
        presenter.attachView(model, new ListView());
        api = model.apiService;
    }

    /**
     * Runs the response-listener form and blocks until onFinish. It clears calls afterwards so the
     * next request's wait does not match this one, and returns null if onResponse never ran.
     */
    private CommonBean respond(Observable<CommonBean> call, boolean isShowMsg) {
        final CommonBean[] result = new CommonBean[1];
        presenter.addSubscription(call, new OnResponseListener<CommonBean>() {
            public void onResponse(CommonBean bean) { result[0] = bean; }
            public void onFailure(String error) { calls.add("onFailure"); }
            public void onFinish() { calls.add("onFinish"); }
        }, isShowMsg);
        TestServer.await(() -> calls.contains("onFinish"));
        calls.clear();
        return result[0];
    }

    /**
     * Unlike respond, this keeps calls intact so the caller can check which view callbacks ran.
     */
    private <T> ListListener<T> list(Observable<CommonBean> call, TypeToken<T> type, boolean isRefresh) {
        ListListener<T> listener = new ListListener<>();
        presenter.addSubscription(call, listener, type, isRefresh);
        TestServer.await(() -> calls.contains("onFinish"));
        return listener;
    }

    @Test
    public void responseFormGivesEnvelope() {
        // The summary action needs no session and succeeds with a TextBean payload.
        CommonBean summary = respond(api.getAction("agency_common_get_summary"), true);
        assertTrue(summary.isSucceed());
        assertNotNull(summary.getResultBean(TextBean.class));

        // 没有会话：999，isShowMsg 时提示服务器的消息
        CommonBean user = respond(api.getAction("agency_user_info"), true);
        // Without a session the server answers recode 999, and because isShowMsg is true the
        // presenter toasts the server's remsg.
        assertFalse(user.isSucceed());
        assertEquals("999", user.getRecode());
        assertEquals(user.getRemsg(), ShadowToast.getTextOfLatestToast());

        // Resetting toasts makes the count below see only this request; an unknown action gets
        // recode 400 and, with isShowMsg false, shows no toast.
        ShadowToast.reset();
        CommonBean unknown = respond(api.getAction("agency_no_such_call"), false);
        assertEquals("400", unknown.getRecode());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void subscriberFormWithSession() {
        TestServer.loginAs("1001");
        assertFalse(App.getToken().isEmpty());
        final UserBean[] user = new UserBean[1];
        presenter.addSubscription(api.getAction("agency_user_info"), new ApiCallback<CommonBean>() {
            public void onSuccess(CommonBean response) { user[0] = response.getResultBean(UserBean.class); }
            public void onFailure(String msg) { calls.add("onFailure"); }
            public void onFinish() { calls.add("onFinish"); }
        });
        TestServer.await(() -> calls.contains("onFinish"));
        // The ApiCallback form hands over the raw envelope, and the user fields are parsed from it
        // in onSuccess.
        assertEquals("13800000001", user[0].getAccount());
        assertEquals(4, user[0].getRenzhengState());
        assertTrue(user[0].isShareholder());

        // 令牌只发给设置它的主机；服务器让它过期（退出登录）后不再保存
        CookieJar jar = ((OkHttpClient) ApiClient.retrofit().callFactory()).cookieJar();
        HttpUrl url = HttpUrl.get(BaseConstant.getBaseUrl());
        assertTrue(jar.loadForRequest(url.newBuilder().host("127.0.0.1").build()).isEmpty());
        jar.saveFromResponse(url, Collections.singletonList(Cookie.parse(url, "token=; Max-Age=0")));
        assertNull(ApiClient.getCookie("token"));
    }

    @Test
    public void classListFormParsesPage() {
        TestServer.loginAs("1002");
        ListListener<UserBean> listener = new ListListener<>();
        // Class form with refresh true: the payload is parsed into a UserBean, and a page with
        // data moves listPager to 2 and reports loadMoreComplete.
        presenter.addSubscription(api.getAction("agency_user_info"), listener, UserBean.class, true);
        TestServer.await(() -> calls.contains("onFinish"));
        assertEquals("总代理", listener.data.getAgencyLevelName());
        assertEquals(2, presenter.listPager);
        assertTrue(calls.contains("loadMoreComplete"));
    }

    @Test
    public void typeTokenListFormPages() {
        TestServer.loginAs("1001");
        TypeToken<List<Map<String, Object>>> type = new TypeToken<List<Map<String, Object>>>() {
        };
        // 团队 5 人，每页 2 人：2、2、1，第 4 页为空
        int[] sizes = {2, 2, 1};
        // listPager is sent as the page number, and after page i it is expected to be i + 2. For
        // example, five members at two per page give pages of 2, 2 and 1, and listPager goes 2, 3,
        // 4. Only the first request is a refresh.
        for (int i = 0; i < sizes.length; i++) {
            calls.clear();
            ListListener<List<Map<String, Object>>> page = list(api.searchProxy("agency_team_search", "1", "",
                    String.valueOf(presenter.listPager), "2"), type, i == 0);
            assertEquals(sizes[i], page.data.size());
            assertEquals(i + 2, presenter.listPager);
            assertTrue(calls.contains("addPage") && calls.contains("loadMoreComplete"));
        }
        calls.clear();
        // Page 4 is empty, so on load-more it reports loadMoreEnd and listPager stays at 4.
        list(api.searchProxy("agency_team_search", "1", "", "4", "2"), type, false);
        assertTrue(calls.contains("loadMoreEnd"));
        assertEquals(4, presenter.listPager);

        // 第一页为空：noData
        calls.clear();
        // A keyword that matches nobody makes the first, refreshing page empty, which gives noData
        // and no addPage.
        list(api.searchProxy("agency_team_search", "1", "没有这个人", "1", "2"), type, true);
        assertTrue(calls.contains("noData"));
        assertFalse(calls.contains("addPage"));
    }

    @Test
    public void listFormFailures() {
        TypeToken<List<Map<String, Object>>> type = new TypeToken<List<Map<String, Object>>>() {
        };
        // 没有会话（999）：刷新时无数据，加载更多时结束
        list(api.searchProxy("agency_team_search", "1", "", "1", "2"), type, true);
        // Without a login the server answers 999. A refresh failure then shows noData, a load-more
        // failure shows loadMoreEnd, and listPager stays at 1 in both.
        assertTrue(calls.contains("onFail") && calls.contains("noData"));
        calls.clear();
        list(api.searchProxy("agency_team_search", "1", "", "2", "2"), type, false);
        assertTrue(calls.contains("onFail") && calls.contains("loadMoreEnd"));
        assertEquals(1, presenter.listPager);
    }
}
