/*
 * Shows a list of bank names loaded by the presenter, lets the user filter it with a search term
 * and returns the tapped name to the caller. initView wires the presenter, adapter,
 * pull-to-refresh and search box, then requests the list. The presenter answers through loadBank,
 * which also keeps the full list in originalData, or through loadSearchList for filtered results.
 * Clearing the search box shows originalData again. Tapping a row finishes with RESULT_OK and the
 * name in the "name" extra.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.app.Activity;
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
import android.widget.EditText;

import butterknife.BindView;

import com.zenlenix.f.frame.App;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.ui.mine.contract.BankListContract;
import com.quaranex.hjw.ui.mine.model.BankListModel;
import com.quaranex.hjw.ui.mine.presenter.BankListPresenter;
import com.quaranex.hjw.ui.order.adapter.BankListAdapter;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;

import java.util.List;

public class BankListActivity extends BaseActivity<BankListModel, BankListPresenter> implements BankListContract.View {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.et_search_text)
    EditText editText;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView recyclerView;

    /**
     * Holds the list reference from the latest loadBank. Search filters this list and clearing the
     * box restores it. It stays null until the first load, so the search action is refused until
     * then.
     */
    private BankListAdapter bankListAdapter;
    /*原始数据保存*/
    private List<String> originalData;
    /*搜索内容*/
    private String content;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only an emptied box changes the list here; typing alone never filters, because
            // filtering waits for the keyboard search action.
            if (EmptyUtil.isEmpty(editText.getText().toString())) {
                loadSearchList(originalData);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_pick_bank);
    }

    @Override
    public void initView() {
        // The presenter must be attached before getBankList at the end of this method or any
        // listener can call into it.
        presenter.attachView(model, this);
        titleBar.setBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        bankListAdapter = new BankListAdapter();
        recyclerView.setAdapter(bankListAdapter);

        // A refresh reloads the whole list, and loadBank then replaces both originalData and the
        // shown rows, so any filter on screen is dropped.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.getBankList();
        });

        editText.setOnEditorActionListener((v, actionId, event) -> {
            // The conditions short-circuit left to right, so content is assigned only on the
            // search action. The event is consumed only when both the term and the loaded list are
            // non-empty. For example, pressing search with an empty box returns false and the list
            // stays as it is.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    && !EmptyUtil.isEmpty(content = editText.getText().toString())
                    && !EmptyUtil.isEmpty(originalData)) {
                // Hides the keyboard before the filtered results replace the list.
                InputMethodManager imm = (InputMethodManager) App.appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                presenter.search(originalData, content);
                return true;
            }
            return false;
        });
        editText.addTextChangedListener(textWatcher);
        // Adapter items are read as String, and that text goes back to the caller under the "name"
        // key.
        bankListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("name", (String) adapter.getItem(position));
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        presenter.getBankList();
    }

    @Override
    public void loadBank(List<String> datas) {
        originalData = datas;
        bankListAdapter.setNewData(datas);
    }

    @Override
    public void loadSearchList(List<String> datas) {
        bankListAdapter.setNewData(datas);
    }


    @Override
    public void showRefresh() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }


    /**
     * No load-more listener is set on the adapter in this class, so the paging callbacks are left
     * empty.
     */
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
    public void hideLoading() {

    }

    @Override
    public void loadFailure() {
        // BlankView variant 2 carries a retry button. Pressing it reloads the list and hides the
        // blank view.
        BlankView blankView = BlankView.newInstance(activity, 2);
        blankView.getButton().setOnClickListener(v -> {
            presenter.getBankList();
            blankView.setVisibility(View.GONE);
        });
        bankListAdapter.setEmptyView(blankView);
    }

    @Override
    public void noData(boolean isCache) {
        // Variant 1 is used when nothing came back; isCache is ignored.
        bankListAdapter.setEmptyView(BlankView.newInstance(activity, 1));
    }

    @Override
    public void showLoading(@Nullable String msg) {

    }
}
