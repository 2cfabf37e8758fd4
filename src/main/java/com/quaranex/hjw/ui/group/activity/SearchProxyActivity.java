/*
 * Lets the user search one of two lists, picked from a drop-down under the title bar, and switches
 * the screen between past keywords and a paged result list. The presenter is attached in initView
 * and answers through the View callbacks: loadGroupList replaces results, addList appends a page,
 * and loadHistoryList refills history. The listeners share state through three fields: content
 * holds the current text, type holds the chosen list as "1" or "2", and showType records which
 * list is visible. Fresh queries from the keyboard, history taps and picker changes all go through
 * search(), which also records the keyword.
 */
package com.quaranex.hjw.ui.group.activity;

import android.content.Context;
import android.content.Intent;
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
import com.quaranex.hjw.bean.GroupListBean;
import com.quaranex.hjw.ui.group.adapter.GroupListAdapter;
import com.quaranex.hjw.ui.group.adapter.SearchProxyHistoryAdapter;
import com.quaranex.hjw.ui.group.contract.SearchProxyContract;
import com.quaranex.hjw.ui.group.model.SearchProxyModel;
import com.quaranex.hjw.ui.group.presenter.SearchProxyPresenter;
import com.quaranex.hjw.utils.StateClickUtil;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;
import com.quaranex.hjw.widget.dialog.CommonPickerWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:查询代理
 * 1:代理列表，2：推荐列表
 */
public class SearchProxyActivity extends BaseActivity<SearchProxyModel, SearchProxyPresenter> implements SearchProxyContract.View {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.rv_content)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    /**
     * Holds "1" or "2" as a string. Every use parses it, so a missing or non-numeric extra makes
     * Integer.parseInt throw in initView; picker rows and the adapter type use this value minus
     * one.
     */
    private String type;
    SearchProxyHistoryAdapter searchProxyHistroyAdapter;
    GroupListAdapter groupListAdapter;
    /**
     * The list last handed over by loadHistoryList; search passes this same instance to
     * putHistory.
     */
    private List<String> history;
    /**
     * Refreshed on every keystroke as well as on submit, so load-more, retry and a picker change
     * all query whatever text is in the box now.
     */
    String content;
    //    1为搜索结果，0为历史
    private int showType;
    //直接搜索跳转界面
    private String word;

    /**
     * The caller must pass type as "1" or "2". For example, "2" labels the box my_recommend and
     * preselects picker row 1.
     */
    public static void startIntent(Context context, String type) {
        Intent intent = new Intent(context, SearchProxyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_activity_search_proxy);
    }

    /**
     * Created on the first tap of the search-type label and reused after that, so its initial
     * selection reflects type only at that first creation.
     */
    CommonPickerWindow commonPickerWindow;

    /**
     * Shows a two-option drop-down as wide as the search-type label. Choosing row position sets
     * the adapter type to position and type to position+1 (row 0 gives "1"), then reruns the
     * search only if some text is present.
     */
    private void showPicker() {
        if (commonPickerWindow == null) {
            commonPickerWindow = CommonPickerWindow.getInstance(activity,
                    new String[]{getString(R.string.mine_subordinate), getString(R.string.my_recommend)}, titleBar.getTvSearchType().getWidth(),Integer.parseInt(type)-1);
            commonPickerWindow.setOnPickerListener((position, selectedStr) -> {
                groupListAdapter.setType(position);
                type = String.valueOf(position + 1);
                titleBar.getTvSearchType().setText(selectedStr);
                if (!EmptyUtil.isEmpty(content)) {
                    search();
                }
            });
        }
        commonPickerWindow.showAsDropDown(titleBar.getTvSearchType());
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        // Only a value of 1 shows mine_subordinate; any other number shows my_recommend.
        titleBar.getTvSearchType().setText(Integer.parseInt(type) == 1 ? R.string.mine_subordinate : R.string.my_recommend);
        titleBar.getTvSearchType().setOnClickListener(v -> showPicker());
        // Must run before the history request a few lines below, since results return through this
        // view.
        presenter.attachView(model, this);
        searchProxyHistroyAdapter = new SearchProxyHistoryAdapter();
        groupListAdapter = new GroupListAdapter();
        // The adapter type is zero-based, the same index the picker uses, e.g. type "1" gives 0.
        groupListAdapter.setType(Integer.parseInt(type)-1);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(groupListAdapter);
        rvHistory.setLayoutManager(new LinearLayoutManager(activity));
        rvHistory.setAdapter(searchProxyHistroyAdapter);
        presenter.getHistoryList();
        titleBar.setRightText(R.string.cancel).setOnClickListener(v -> finish());
        // Only the keyboard's search action with non-empty text is consumed; anything else returns
        // false so the editor keeps its default handling.
        titleBar.getSearchView().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                content = titleBar.getSearchView().getText().toString();
                if (!EmptyUtil.isEmpty(content)) {
                    search();
                    return true;
                }
            }
            return false;
        });
        groupListAdapter.setOnItemClickListener((adapter, view, position) -> {
            GroupListBean item = groupListAdapter.getItem(position);
            StateClickUtil.stateClick(activity, item.getRenzhengState(), item.getIslower(), item.getAccount());
        });
        searchProxyHistroyAdapter.setOnItemClickListener((adapter, view, position) -> {
            content = searchProxyHistroyAdapter.getItem(position);
            titleBar.getSearchView().setText(content);
            search();
        });
        // Focusing the box again while results are visible switches back to history. search()
        // moves focus away to the title bar so that this later focus gain is noticed.
        titleBar.getSearchView().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && showType == 1) {
                showType = 0;
                rvHistory.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                presenter.getHistoryList();
            }
        });
        // Pull-to-refresh is turned off; the spinner is moved only through showRefresh and
        // dismissRefresh.
        swipeRefreshLayout.setEnabled(false);
        // Later pages pass false where search() passes true, using the current content and type.
        groupListAdapter.setOnLoadMoreListener(() -> presenter.getGroupList(false, content, type), recyclerView);
        titleBar.getSearchView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                content = titleBar.getSearchView().getText().toString();
                // Clearing the text while results are shown returns to history and reloads it; in
                // history mode nothing changes here.
                if (EmptyUtil.isEmpty(content) && showType == 1) {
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
        // With a preset word the search runs at once and results are shown; otherwise history is
        // requested and shown.
        if (!EmptyUtil.isEmpty(word)) {
            titleBar.getSearchView().setText(word);
            search();
            rvHistory.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            presenter.getHistoryList();
            rvHistory.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the keyboard, requests a fresh first page, records the keyword, shows the result list
     * and sets showType to 1.
     */
    private void search() {
        InputMethodManager imm = (InputMethodManager) App.appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(titleBar.getSearchView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        presenter.getGroupList(true, content, type);
        if (history == null) history = new ArrayList<>(); //没有历史时新列表要留下，否则下一次搜索会覆盖这一次
        presenter.putHistory(history, content);
        rvHistory.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // The title bar must be made focusable before it can take focus from the search box; that
        // focus change lets the focus listener fire when the box is tapped again.
        titleBar.setFocusableInTouchMode(true);
        titleBar.setFocusable(true);
        titleBar.requestFocus();
        showType = 1;
    }

    @Override
    public void loadGroupList(List<GroupListBean> groupInfoList) {
        groupListAdapter.setNewData(groupInfoList);
        // Stops load-more when the first page doesn't fill the list.
        groupListAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    public void addList(List<GroupListBean> groupInfoList) {
        groupListAdapter.addData(groupInfoList);
    }

    @Override
    public void loadHistoryList(List<String> list) {
        this.history = list;
        searchProxyHistroyAdapter.setNewData(list);
        // The clear footer is added only for a non-empty list. Tapping it asks the presenter to
        // clear history and removes the footer.
        if (!EmptyUtil.isEmpty(list)) {
            //底部添加一个清除历史记录
            View clearView = getLayoutInflater().inflate(R.layout.group_item_search_clear, null);
            clearView.setOnClickListener(v -> {
                presenter.removeHistory();
                searchProxyHistroyAdapter.removeFooterView(clearView);
            });
            searchProxyHistroyAdapter.setFooterView(clearView);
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
        // A status 2 empty view whose button repeats a fresh search for the current content and
        // type and then hides itself.
        BlankView blankView = new BlankView(activity);
        blankView.setStatus(2);
        blankView.getButton().setOnClickListener(v -> {
            presenter.getGroupList(true, content, type);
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
    public void noData(boolean show) {
        // A status 1 empty view takes the list's place when a query returns nothing.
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
