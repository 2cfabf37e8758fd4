/*
 * Shows a search screen for warehouse history records, where the user switches between two record
 * kinds and toggles between past search terms and paged results. Search text comes from the
 * keyboard search action, a tapped history entry or a "word" extra, and search() sends it with the
 * current type to the presenter. The presenter answers through the SearchHistoryContract.View
 * callbacks below, which fill one of the two adapters. The field showType tracks which list is
 * shown: 0 means the history list, 1 means the results list.
 */
package com.quaranex.hjw.ui.warehouse.activity;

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
import com.quaranex.hjw.bean.MoveWarehouseHistoryBean;
import com.quaranex.hjw.ui.group.adapter.SearchProxyHistoryAdapter;
import com.quaranex.hjw.ui.warehouse.adapter.MoveWarehouseHistoryAdapter;
import com.quaranex.hjw.ui.warehouse.contract.SearchHistoryContract;
import com.quaranex.hjw.ui.warehouse.model.SearchHistoryModel;
import com.quaranex.hjw.ui.warehouse.presenter.SearchHistoryPresenter;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;
import com.quaranex.hjw.widget.dialog.CommonPickerWindow;

import java.util.ArrayList;
import java.util.List;

public class SearchWareHouseHistoryActivity extends BaseActivity<SearchHistoryModel, SearchHistoryPresenter> implements SearchHistoryContract.View {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.rv_content)
    RecyclerView recyclerView;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Shows search results and is told the record kind as a zero-based index (type minus one).
     */
    MoveWarehouseHistoryAdapter groupListAdapter;
    SearchProxyHistoryAdapter searchProxyHistroyAdapter;
    /**
     * Last history list delivered by loadHistoryList; search() hands this same list to putHistory.
     */
    private List<String> history;
    /**
     * Current search text, kept in step with the search view by the TextWatcher and read by
     * search(), retries and load-more.
     */
    String content;
    /**
     * 0 while the history list is visible, 1 after a search; the focus and text listeners only
     * switch back to history when it is 1.
     */
    private int showType;
    private String type;//1表示移仓记录，2表示入库记录
    /**
     * Created on the first tap and reused afterwards, so its preselected row reflects the type at
     * that moment.
     */
    CommonPickerWindow commonPickerWindow;

    public static void startIntent(Context context, String type) {
        Intent intent = new Intent(context, SearchWareHouseHistoryActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_activity_search_proxy);
    }

    /**
     * The picker rows are ordered to match type: row 0 is type "1", row 1 is type "2".
     */
    private void showPicker() {
        if (commonPickerWindow == null) {
            // Integer.parseInt(type) - 1 turns type "2" into preselected row 1.
            commonPickerWindow = CommonPickerWindow.getInstance(
                    activity,
                    new String[]{getString(R.string.moved_warehouse_record), getString(R.string.in_warehouse_history)},
                    titleBar.getTvSearchType().getWidth(), Integer.parseInt(type) - 1);
            commonPickerWindow.setOnPickerListener((position, pickerContent) -> {
                groupListAdapter.setType(position);
                // Choosing row 0 stores type "1", so later searches and load-more requests use the
                // new kind.
                type = String.valueOf(position + 1);
                titleBar.getTvSearchType().setText(pickerContent);
                // Reruns the search only when there is text, so switching kinds on an empty box
                // just changes the label.
                if (!EmptyUtil.isEmpty(content)) {
                    search();
                }
            });
        }
        commonPickerWindow.showAsDropDown(titleBar.getTvSearchType());
    }

    @Override
    public void initView() {
        // startIntent in this class puts only "type"; when "word" is absent or empty the history
        // list is shown instead.
        String word = getIntent().getStringExtra("word");
        type = getIntent().getStringExtra("type");
        // Type 1 shows the moved-record label; any other number shows the in-warehouse label.
        titleBar.getTvSearchType().setText(Integer.parseInt(type) == 1 ? R.string.moved_warehouse_record : R.string.in_warehouse_history);
        titleBar.getTvSearchType().setOnClickListener(v -> showPicker());
        // Attached before any listener can call the presenter, including the getHistoryList or
        // search at the end of this method.
        presenter.attachView(model, this);
        groupListAdapter = new MoveWarehouseHistoryAdapter();
        groupListAdapter.setType(Integer.parseInt(type) - 1);
        searchProxyHistroyAdapter = new SearchProxyHistoryAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(groupListAdapter);

        rvHistory.setLayoutManager(new LinearLayoutManager(activity));
        rvHistory.setAdapter(searchProxyHistroyAdapter);

        titleBar.setRightText(R.string.cancel).setOnClickListener(v -> finish());
        titleBar.getSearchView().setHint(R.string.search_warehouse_hint);
        // Returning true only after a non-empty search consumes the action; an empty box returns
        // false and nothing is searched.
        titleBar.getSearchView().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索功能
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
            content = searchProxyHistroyAdapter.getItem(position);
            titleBar.getSearchView().setText(content);
            search();
        });
        // Gaining focus after a search brings the history list back and reloads it; showType is 0
        // at start, so the first focus does nothing extra.
        titleBar.getSearchView().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (showType == 1) {
                    showType = 0;
                    rvHistory.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    presenter.getHistoryList();
                }
            }
        });
        // Turns off the pull gesture only; showRefresh and dismissRefresh still drive the spinner
        // from code.
        swipeRefreshLayout.setEnabled(false);
        // Load-more passes false, unlike the true used for a fresh search, with the same content
        // and type.
        groupListAdapter.setOnLoadMoreListener(() -> presenter.getGroupList(false, content, type), recyclerView);
        titleBar.getSearchView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box after a search returns to the history list, the same switch as
                // the focus listener.
                content = titleBar.getSearchView().getText().toString();
                if (EmptyUtil.isEmpty(content)) {
                    if (showType == 1) {
                        showType = 0;
                        rvHistory.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        presenter.getHistoryList();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The TextWatcher is already registered, so setText(word) sets content through
        // onTextChanged before search() reads it.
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

    private void search() {
        ((InputMethodManager) App.appContext.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(titleBar.getSearchView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        presenter.getGroupList(true, content, type);
        if (history == null) history = new ArrayList<>(); //没有历史时新列表要留下，否则下一次搜索会覆盖这一次
        presenter.putHistory(history, content);
        rvHistory.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // Moving focus onto the title bar takes it off the search view, so a later tap there fires
        // the focus listener and shows history again.
        titleBar.setFocusableInTouchMode(true);
        titleBar.setFocusable(true);
        titleBar.requestFocus();
        showType = 1;
    }

    @Override
    public void showLoading(@Nullable String title) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadGroupList(List<MoveWarehouseHistoryBean.ItemsBean> list) {
        groupListAdapter.setNewData(list);
        // Turns off load-more when the first page does not fill the list, so a short result never
        // triggers a second request.
        groupListAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    public void addList(List<MoveWarehouseHistoryBean.ItemsBean> list) {
        groupListAdapter.addData(list);
    }

    @Override
    public void loadHistoryList(List<String> list) {
        // Kept so the next search() adds its term to this list instead of a new one.
        history = list;
        searchProxyHistroyAdapter.setNewData(list);
        // The clear footer is added only when there are entries; tapping it asks the presenter to
        // remove history and takes the footer away.
        if (!EmptyUtil.isEmpty(list)) {
            View view = getLayoutInflater().inflate(R.layout.group_item_search_clear, null);
            view.setOnClickListener(v -> {
                presenter.removeHistory();
                searchProxyHistroyAdapter.removeFooterView(view);
            });
            searchProxyHistroyAdapter.setFooterView(view);
        }
    }

    @Override
    public void loadFailure() {
        // Status 2 gives a retry button that repeats a fresh search with the current content and
        // type, then hides itself.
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
    public void noData(boolean isSearch) {
        // Status 1 is used for an empty result, with no retry action.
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
