/*
 * Searches the scan order history by keyword and keeps a list of past keywords. Two lists share
 * the screen: rvHistory shows saved keywords and recyclerView shows results, and showType records
 * which one is visible. A keyword passed in the intent is searched at once; otherwise the saved
 * keywords are loaded. Submitting from the keyboard or tapping a saved keyword calls search, which
 * hides the keyboard, requests the first result page, stores the keyword and shows the results.
 * Focusing the box or clearing it while results show switches back to history.
 */
package com.quaranex.hjw.ui.scan.android;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;

import com.zenlenix.f.frame.App;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.ScanListBean;
import com.quaranex.hjw.ui.group.adapter.SearchProxyHistoryAdapter;
import com.quaranex.hjw.ui.scan.adapter.ScanListAdapter;
import com.quaranex.hjw.ui.scan.contract.SearchScanHistoryContract;
import com.quaranex.hjw.ui.scan.model.SearchScanHistoryModel;
import com.quaranex.hjw.ui.scan.presenter.SearchScanHistoryPresenter;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class SearchScanHistoryActivity extends BaseActivity<SearchScanHistoryModel, SearchScanHistoryPresenter> implements SearchScanHistoryContract.View {
    @BindView(R.id.tb_title)
    TitleBar titleBar;

    @BindView(R.id.rv_history)
    RecyclerView rvHistory;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView recyclerView;

    /**
     * Result list adapter; its load-more listener requests further pages for content.
     */
    ScanListAdapter groupListAdapter;
    SearchProxyHistoryAdapter searchProxyHistroyAdapter;
    /**
     * The current keyword, rewritten on every text change and reused by load more and retry, so
     * they follow the box's latest text.
     */
    String content;
    private String word;
    /**
     * 显示内容  0，代表历史  1，代表搜索结果
     */
    private int showType;

    /**
     * Saved keywords from the last loadHistoryList; search creates an empty list when none has
     * arrived.
     */
    private List<String> history;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_activity_search_proxy);
    }

    @Override
    public void initView() {
        // When the extra is absent this is null, and the else branch below shows history.
        word = getIntent().getStringExtra("word");
        presenter.attachView(model,this);
        groupListAdapter = new ScanListAdapter();
        searchProxyHistroyAdapter = new SearchProxyHistoryAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(groupListAdapter);
        rvHistory.setLayoutManager(new LinearLayoutManager(activity));
        rvHistory.setAdapter(searchProxyHistroyAdapter);

        titleBar.setRightText(R.string.cancel).setOnClickListener(v -> finish());
        titleBar.getSearchView().setHint(R.string.search_order_hint);
        // Only the search action with non-empty text is consumed; returning false leaves other
        // actions to default handling.
        titleBar.getSearchView().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                content = titleBar.getSearchView().getText().toString();
                if (!EmptyUtil.isEmpty(content)) {
                    search();
                    return true;
                }
            }
            return false;
        });
        groupListAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        searchProxyHistroyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Setting the text fires onTextChanged, which sets content again before search runs.
            content = searchProxyHistroyAdapter.getItem(position);
            titleBar.getSearchView().setText(content);
            search();
        });

        // Search moves focus to the title bar, so a later tap on the box fires this and goes back
        // to history.
        titleBar.getSearchView().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && showType == 1){
                showType = 0;
                rvHistory.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                presenter.getHistoryList();
            }
        });
        // The pull gesture is off; showRefresh and dismissRefresh still drive the spinner.
        swipeRefreshLayout.setEnabled(false);
        // false asks for a further page of the current keyword.
        groupListAdapter.setOnLoadMoreListener(() -> presenter.getGroupList(false,content),recyclerView);
        titleBar.getSearchView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                content = titleBar.getSearchView().getText().toString();
                //如果输入为空，显示历史记录
                if (EmptyUtil.isEmpty(content) && showType == 1){
                    showType = 0;
                    rvHistory.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    presenter.getHistoryList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if (!EmptyUtil.isEmpty(word)){
            // showType starts at 0, so the text change fired here does not switch to history
            // before search runs.
            titleBar.getSearchView().setText(word);
            search();
            rvHistory.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }else {
            presenter.getHistoryList();
            rvHistory.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void search() {
        InputMethodManager imm =(InputMethodManager) App.appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden before results load so they are not covered.
        imm.hideSoftInputFromWindow(titleBar.getSearchView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        presenter.getGroupList(true,content);
        if (history == null) history = new ArrayList<>(); //没有历史时新列表要留下，否则下一次搜索会覆盖这一次
        // The same list object is passed, so this field and the presenter work on one instance.
        presenter.putHistory(history,content);
        rvHistory.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // Taking focus off the search box lets the focus listener fire when the user returns to
        // it.
        titleBar.setFocusableInTouchMode(true);
        titleBar.setFocusable(true);
        titleBar.requestFocus();
        // Set last; the text and focus listeners test it to decide whether to go back to history.
        showType = 1;
    }



    @Override
    public void loadGroupList(List<ScanListBean> found) {
        groupListAdapter.setNewData(found);
        // Turns load-more off when the first page does not fill recyclerView.
        groupListAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    public void addList(List<ScanListBean> found) {
        groupListAdapter.addData(found);
    }

    @Override
    public void loadHistoryList(List<String> history) {
        // Kept so the next search passes this list to putHistory.
        this.history = history;
        searchProxyHistroyAdapter.setNewData(history);
        // The clear footer is added only when there are saved keywords; its tap asks the presenter
        // to clear and removes the footer.
        if (!EmptyUtil.isEmpty(history)) {
            View view = getLayoutInflater().inflate(R.layout.group_item_search_clear, null);
            view.setOnClickListener(v -> {
                presenter.removeHistory();
                searchProxyHistroyAdapter.removeFooterView(view);
            });
            searchProxyHistroyAdapter.setFooterView(view);
        }
    }

    @Override
    public void showLoading(@Nullable String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadFailure() {
        // Retry repeats the first page for the current keyword and hides this page.
        BlankView blankView = new BlankView(activity);
        blankView.setStatus(2);
        blankView.getButton().setOnClickListener(v -> {
            presenter.getGroupList(true,content);
            blankView.setVisibility(View.GONE);
        });
        groupListAdapter.setEmptyView(blankView);
    }

    @Override
    public void loadMoreComplete() {
        groupListAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreFail() {
        groupListAdapter.loadMoreFail();
    }

    @Override
    public void loadMoreEnd() {
        groupListAdapter.loadMoreEnd();
    }

    @Override
    public void noData(boolean isFirstPage) {
        // Shown in the result list when the keyword matches nothing.
        BlankView blankView = new BlankView(activity);
        blankView.setStatus(1);
        groupListAdapter.setEmptyView(blankView);
    }

    @Override
    public void showRefresh() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

}
