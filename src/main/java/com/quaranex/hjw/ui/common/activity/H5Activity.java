/*
 * Shows a web page in a WebView under a title bar, and can optionally offer to share a price page.
 * startIntent passes the address in the "h5_url" extra. initWeb picks the address, configures the
 * WebView and loads it, while the WebViewClient and WebChromeClient keep the title and progress
 * bar in step with the page. When the share flag is set, the right title-bar button calls the
 * presenter's getLevel; the result reaches loadActionList, which opens a level picker. Picking a
 * level calls getCode, whose returned address reaches loadUrl for sharing, and groupLevelBeans and
 * shareWindow carry state between these calls.
 */
package com.quaranex.hjw.ui.common.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.f.frame.utils.URLUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.GroupLevelBean;
import com.quaranex.hjw.event.LoginSucceedEvent;
import com.quaranex.hjw.ui.common.contract.H5Contract;
import com.quaranex.hjw.ui.common.model.H5Model;
import com.quaranex.hjw.ui.common.presenter.H5Presenter;
import com.quaranex.hjw.ui.common.web.JavaScriptObject;
import com.quaranex.hjw.utils.WXApiHelper;
import com.quaranex.hjw.widget.TitleBar;
import com.quaranex.hjw.widget.dialog.SharePriceWindow;

import java.util.List;

public class H5Activity extends BaseActivity<H5Model, H5Presenter> implements H5Contract.View {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    private WebView webView;
    private ProgressBar bar;
    /**
     * Address as received, before URLUtil.appendParam; kept so loginSucceed can rebuild the loaded
     * address.
     */
    private String originalUrl;

    /**
     * Null until the first level fetch succeeds, then reused; while it is null, the share button
     * fetches levels instead of showing the window.
     */
    private SharePriceWindow shareWindow;
    private WXApiHelper wxApiHelper;
    /**
     * Levels from the last getLevel response, reused to reopen the share window without another
     * request.
     */
    private List<GroupLevelBean> groupLevelBeans;

    public static void startIntent(Context context, String url) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("h5_url", url);
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument form plus the isSharePrice extra, which initRight reads to show a
     * share button instead of a close button.
     */
    public static void startIntent(Context context, String url, boolean isSharePrice) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("h5_url", url);
        intent.putExtra("isSharePrice", isSharePrice);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        initWeb();

        initRight();
    }

    /**
     * The right button either shares or closes the page, and the back arrow steps back through web
     * history before closing.
     */
    private void initRight() {
        if (getIntent().getBooleanExtra("isSharePrice", false)) {
            titleBar.setRightRes(R.drawable.ic_white_share).setOnClickListener(v -> {
                if (null == shareWindow) {
                    // On the first tap only the levels are fetched; the window is built once they
                    // arrive in loadActionList.
                    presenter.getLevel();
                } else {
                    showShareWindow(groupLevelBeans);
                }
            });
        } else {
            titleBar.setRightRes(R.drawable.icon_close).setOnClickListener(v -> finish());
        }
        titleBar.setTitle("");
        titleBar.setBack().setOnClickListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                //返回箭头点击，直接退出页面
                finish();
            }
        });
    }

    /**
     * Needs webView already assigned by initView, since its settings are read straight away.
     */
    private void initWeb() {
        presenter.attachView(model, this);
        final String url;
        String fromUrl = getIntent().getStringExtra("h5_url");
        if (TextUtils.isEmpty(fromUrl) || !fromUrl.startsWith("http")) {
            fromUrl = getIntent().getStringExtra("param");
        }
        originalUrl = fromUrl;
        url = URLUtil.appendParam(fromUrl);
        WebSettings settings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Android 5.0 and later, a page loaded over HTTPS is not allowed to pull in HTTP
            // resources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        // Exposes JavaScriptObject to page scripts under the name "app", which is usable only
        // because JavaScript was enabled just before.
        webView.addJavascriptInterface(new JavaScriptObject(this), "app");
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.requestFocus();
        // An address ending in .apk is handed to the system viewer, and this page closes instead
        // of loading it.
        if (url.endsWith(".apk")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
            finish();
        } else {
            webView.loadUrl(url);
        }
        // The clients are attached after loadUrl starts, and bar is looked up before the chrome
        // client is set so progress callbacks find it assigned.
        webView.setWebViewClient(webViewClient);
        bar = findViewById(R.id.myProgressBar);
        webView.setWebChromeClient(webChromeClient);
    }

    /**
     * Builds the picker only on the first call, using the levels passed then; later calls just
     * show the same window at the bottom over titleBar.
     */
    private void showShareWindow(List<GroupLevelBean> levels) {
        if (null == shareWindow) {
            wxApiHelper = WXApiHelper.newInstance(activity);
            shareWindow = SharePriceWindow.getInstance(activity, levels);
            shareWindow.setSingle();
            // options1 indexes into levels, so the chosen entry's level goes to getCode, and its
            // result comes back through loadUrl.
            shareWindow.setOnPickerListener((options1, option2) -> presenter.getCode(levels.get(options1).getLevel()));
        }
        shareWindow.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.ac_h5_wv);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    WebChromeClient webChromeClient = new WebChromeClient() {
        /**
         * 通过该函数回调获取页面加载百分比，根据情况设置ProgressBar的加载进度
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden; any lower value re-shows a hidden bar, so a later
            // navigation shows progress again.
            if (newProgress == 100) {
                //加载完毕，ProgressBar消失
                bar.setVisibility(View.INVISIBLE);
            } else {
                //加载中
                if (View.INVISIBLE == bar.getVisibility()) {
                    bar.setVisibility(View.VISIBLE);
                }
                bar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    };

    private WebViewClient webViewClient = new WebViewClient() {

        /**
         * 当页面加载完毕时，获取到title，此时的title才是正确的
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            // When the page reports no title, the title bar keeps its previous text.
            String title = view.getTitle();

            if (null != titleBar && !TextUtils.isEmpty(title)) {
                titleBar.setTitle(title);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from loading the .apk and sends it to the system
            // viewer; unlike the same case in initWeb, the page stays open. Other addresses keep
            // the default handling.
            if (url.endsWith(".apk")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }


    };

    /**
     * Reloads from originalUrl with appendParam applied again, so after login the page restarts at
     * its first address instead of the current one.
     */
    @Override
    public void loginSucceed(LoginSucceedEvent event) {
        webView.loadUrl(URLUtil.appendParam(originalUrl));
    }

    /**
     * System back, the title-bar back listener and clickEvent all follow one rule: go back in web
     * history if possible, otherwise close.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @OnClick({R.id.rl_title_back})
    public void clickEvent(View v) {
        switch (v.getId()) {
            case R.id.rl_title_back:
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    //返回箭头点击，直接退出页面
                    finish();
                }
                break;
        }
    }

    /**
     * The refresh and list-paging callbacks required by the view contract do nothing on this
     * screen.
     */
    @Override
    public void dismissRefresh() {

    }

    @Override
    public void loadFailure() {

    }

    @Override
    public void loadMoreComplete() {

    }

    @Override
    public void loadMoreEnd() {

    }

    @Override
    public void loadMoreFail() {

    }

    @Override
    public void noData(boolean isEmptyList) {

    }

    @Override
    public void showRefresh() {

    }

    /**
     * Caches the levels so later share taps skip the request, then shows the picker.
     */
    @Override
    public void loadActionList(List<GroupLevelBean> beans) {
        groupLevelBeans = beans;
        showShareWindow(beans);
    }

    @Override
    public void loadUrl(String url) {
        // The address is shared through wxApiHelper with the share-price title and text, the
        // launcher icon and the session scene; wxApiHelper is created in showShareWindow, which
        // runs before any getCode call.
        wxApiHelper.shareH5(activity, url, getString(R.string.share_price_title), getString(R.string.share_price_content), R.mipmap.ic_launcher, wxApiHelper.mWXSceneSession);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed and dropped before the base class tears down the activity.
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    @Override
    public void showLoading(@Nullable String loadingContent) {
        // The content text is ignored and the default loading dialog is shown.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
}
