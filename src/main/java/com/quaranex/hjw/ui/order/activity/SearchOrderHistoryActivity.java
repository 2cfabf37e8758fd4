/*
 * Searches shipment records of one of two types and shows either the saved search history or the
 * result list in the same space. The presenter loads results, further pages and history, while
 * this view switches between the two lists through showHistory and search, tracked in showType.
 * The fields type, content and history are shared by the listeners: the picker rewrites type,
 * typing rewrites content, and each search hands history to the presenter to record the query.
 * Results page in through the adapter's load-more hook with the same query and type, and a failed
 * load shows a blank view with a retry button.
 */
package com.quaranex.hjw.ui.order.activity;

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
import com.quaranex.hjw.bean.OrderHistoryListBean;
import com.quaranex.hjw.ui.group.adapter.SearchProxyHistoryAdapter;
import com.quaranex.hjw.ui.order.adapter.OrderHistoryListAdapter;
import com.quaranex.hjw.ui.order.contract.SearchOrderHistoryContract;
import com.quaranex.hjw.ui.order.model.SearchOrderHistoryModel;
import com.quaranex.hjw.ui.order.presenter.SearchOrderHistoryPresenter;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;
import com.quaranex.hjw.widget.dialog.CommonPickerWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索发货记录（extra "type"：1 我的提货，2 发货客户；"word" 可选）
 */
public class SearchOrderHistoryActivity extends BaseActivity<SearchOrderHistoryModel, SearchOrderHistoryPresenter> implements SearchOrderHistoryContract.View {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.rv_content)
    RecyclerView recyclerView;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private OrderHistoryListAdapter orderHistoryListAdapter;
    private SearchProxyHistoryAdapter searchProxyHistoryAdapter;
    /**
     * Created on the first tap of the type label and reused after that, so it keeps its own
     * selection between openings.
     */
    private CommonPickerWindow commonPickerWindow;
    /**
     * The last list received through loadHistoryList. It is handed back to putHistory on each
     * search.
     */
    private List<String> history;
    /**
     * The current query text, updated on every keystroke as well as on search, so load more and
     * the type picker use whatever is in the box.
     */
    private String content;
    /**
     * A value of "2" selects the second label and second picker row; any other value maps to the
     * first through the index checks below.
     */
    private String type;
    /**
     * 显示内容  0，代表历史  1，代表搜索结果
     */
    private int showType;

    /**
     * Leaves out the word extra, so the screen opens on the history list.
     */
    public static void startIntent(Context context, String type) {
        Intent intent = new Intent(context, SearchOrderHistoryActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_activity_search_proxy);
    }

    @Override
    public void initView() {
        String word = getIntent().getStringExtra("word");
        type = EmptyUtil.checkString(getIntent().getStringExtra("type"), "1");
        // The view must be attached before the first request, and both the search and history
        // branches at the end of initView call into the presenter.
        presenter.attachView(model, this);
        String[] types = {getString(R.string.order_my_pick), getString(R.string.order_client)};
        // Maps type to a label index, "2" to 1 and anything else to 0, so type "1" shows the
        // my-pick label.
        titleBar.getTvSearchType().setText(types["2".equals(type) ? 1 : 0]);
        titleBar.getTvSearchType().setOnClickListener(v -> {
            if (commonPickerWindow == null) {
                commonPickerWindow = CommonPickerWindow.getInstance(activity, types, titleBar.getTvSearchType().getWidth(), "2".equals(type) ? 1 : 0);
                commonPickerWindow.setOnPickerListener((position, pickerContent) -> {
                    // Turns the picker position back into a type: position 0 gives "1" and
                    // position 1 gives "2".
                    type = String.valueOf(position + 1);
                    titleBar.getTvSearchType().setText(pickerContent);
                    // Reruns the search only when a query exists, so switching type with an empty
                    // box just changes the label.
                    if (!EmptyUtil.isEmpty(content)) search();
                });
            }
            commonPickerWindow.showAsDropDown(titleBar.getTvSearchType());
        });

        orderHistoryListAdapter = new OrderHistoryListAdapter();
        searchProxyHistoryAdapter = new SearchProxyHistoryAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(orderHistoryListAdapter);
        rvHistory.setLayoutManager(new LinearLayoutManager(activity));
        rvHistory.setAdapter(searchProxyHistoryAdapter);

        titleBar.setRightText(R.string.cancel).setOnClickListener(v -> finish());
        titleBar.getSearchView().setHint(R.string.search_order_hint);
        titleBar.getSearchView().setOnEditorActionListener((v, actionId, event) -> {
            // Only the search key starts a query. With an empty box the method returns false,
            // leaving the key event unconsumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                content = titleBar.getSearchView().getText().toString();
                if (!EmptyUtil.isEmpty(content)) {
                    search();
                    return true;
                }
            }
            return false;
        });
        orderHistoryListAdapter.setOnItemClickListener((adapter, view, position) ->
                OrderDetailActivity.startIntent(activity, orderHistoryListAdapter.getItem(position).getOrder().getOrderNo()));
        searchProxyHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping a history entry fills the box and searches it. setText also fires the text
            // watcher, which sets content to the same value.
            content = searchProxyHistoryAdapter.getItem(position);
            titleBar.getSearchView().setText(content);
            search();
        });
        titleBar.getSearchView().setOnFocusChangeListener((v, hasFocus) -> {
            // Focusing the box while results are shown switches back to history; when history is
            // already shown nothing happens.
            if (hasFocus && showType == 1) showHistory();
        });
        // Pull-to-refresh is off, and the layout is kept only for the spinner that showRefresh and
        // dismissRefresh drive.
        swipeRefreshLayout.setEnabled(false);
        // Load more passes false where a new search passes true, together with the current content
        // and type.
        orderHistoryListAdapter.setOnLoadMoreListener(() -> presenter.getGroupList(false, content, type), recyclerView);
        titleBar.getSearchView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the search view instead of s, though both hold the same text when this
                // runs.
                content = titleBar.getSearchView().getText().toString();
                //如果输入为空，显示历史记录
                if (EmptyUtil.isEmpty(content) && showType == 1) showHistory();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // With a word extra the screen searches at once. setText runs the watcher, which stores
        // the word in content before search reads it.
        if (!EmptyUtil.isEmpty(word)) {
            titleBar.getSearchView().setText(word);
            search();
        } else {
            showType = 1;
            showHistory();
        }
    }

    private void showHistory() {
        // Setting showType to 0 tells the focus and text handlers that history is already on
        // screen, so they do not reload it.
        showType = 0;
        rvHistory.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // History is requested afresh on every switch instead of being reused from the history
        // field.
        presenter.getHistoryList();
    }

    private void search() {
        ((InputMethodManager) App.appContext.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(titleBar.getSearchView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        presenter.getGroupList(true, content, type);
        if (history == null) history = new ArrayList<>(); //没有历史时新列表要留下，否则下一次搜索会覆盖这一次
        // Hands the held list and the current query to the presenter to be recorded.
        presenter.putHistory(history, content);
        rvHistory.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // Moving focus to the title bar takes it off the search box, so the next tap on the box
        // fires the focus listener and brings the history back.
        titleBar.setFocusableInTouchMode(true);
        titleBar.requestFocus();
        showType = 1;
    }

    @Override
    public void loadGroupList(List<OrderHistoryListBean> list) {
        // Replacing the data resets paging, and disableLoadMoreIfNotFullPage then turns load more
        // off when the first page does not fill the list.
        orderHistoryListAdapter.setNewData(list);
        orderHistoryListAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    public void addList(List<OrderHistoryListBean> list) {
        orderHistoryListAdapter.addData(list);
    }

    @Override
    public void loadHistoryList(List<String> list) {
        history = list;
        searchProxyHistoryAdapter.setNewData(list);
        // The clear footer is added only when history exists. Its click clears the history through
        // the presenter and removes the footer.
        if (!EmptyUtil.isEmpty(list)) {
            // Inflated with a null parent, so layout params on the item's root are not applied.
            View view = getLayoutInflater().inflate(R.layout.group_item_search_clear, null);
            view.setOnClickListener(v -> {
                presenter.removeHistory();
                searchProxyHistoryAdapter.removeFooterView(view);
            });
            searchProxyHistoryAdapter.setFooterView(view);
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
        // The blank view's button reruns the first-page query with the current content and type,
        // then hides the blank view.
        BlankView blankView = BlankView.newInstance(activity, 2);
        blankView.getButton().setOnClickListener(v -> {
            presenter.getGroupList(true, content, type);
            blankView.setVisibility(View.GONE);
        });
        orderHistoryListAdapter.setEmptyView(blankView);
    }

    @Override
    public void loadMoreComplete() {
        orderHistoryListAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreFail() {
        orderHistoryListAdapter.loadMoreFail();
    }

    @Override
    public void loadMoreEnd() {
        orderHistoryListAdapter.loadMoreEnd();
    }

    @Override
    public void noData(boolean isRefresh) {
        // Sets the same empty view whether or not the load was a refresh, because isRefresh is not
        // read.
        orderHistoryListAdapter.setEmptyView(BlankView.newInstance(activity, 1));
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
