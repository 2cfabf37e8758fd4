/*
 * Lists the user's subordinates grouped by first letter, filters them through the title bar's
 * search box, and opens the goods picker for the one tapped. initView binds the views, attaches
 * the presenter and asks it for the list. The presenter answers through loadProxyList, loadSearch,
 * loadFailure, noData and hideLoading. proxyList keeps the full list, and the search hands that
 * full list to the presenter, so each query starts from all entries rather than from the last
 * filtered set. The blank view moves between loading (3), no data (1) and failure (2).
 */
package com.quaranex.hjw.ui.warehouse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.PickProxyBean;
import com.quaranex.hjw.ui.warehouse.adapter.PickProxyAdapter;
import com.quaranex.hjw.ui.warehouse.contract.PickProxyContract;
import com.quaranex.hjw.ui.warehouse.model.PickProxyModel;
import com.quaranex.hjw.ui.warehouse.presenter.PickProxyPresenter;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;
import com.quaranex.hjw.widget.azlist.AZItemEntity;
import com.quaranex.hjw.widget.azlist.AZSideBarView;
import com.quaranex.hjw.widget.azlist.AZTitleDecoration;

import java.util.List;

/**
 * 我要移仓：选择下级（可按账号、姓名搜索），再选商品
 */
public class PickProxyActivity extends BaseActivity<PickProxyModel, PickProxyPresenter> implements PickProxyContract.View {
    private TitleBar titleBar;
    private RecyclerView recyclerView;
    private AZSideBarView sideBarView;
    private BlankView blankView;
    private PickProxyAdapter pickProxyAdapter;
    /**
     * Full, unfiltered list from the last successful load. It stays null until then, and both
     * hideLoading and the search watcher read null as "nothing has loaded".
     */
    private List<AZItemEntity<PickProxyBean.ItemsBean>> proxyList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.warehouse_activity_pick_proxy);
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.tb_title);
        recyclerView = findViewById(R.id.rv_content);
        sideBarView = findViewById(R.id.bar_list);
        blankView = findViewById(R.id.bv_blank_view);
        // The presenter gets its model and this view here, before the getProxy call at the end of
        // this method.
        presenter.attachView(model, this);
        titleBar.setBack().setOnClickListener(v -> finish());
        titleBar.getSearchView().setHint(R.string.search_proxy_hint);
        titleBar.getSearchView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing before the first load does nothing, since there is nothing to filter yet.
                if (proxyList == null) return;
                // A blank or all-space query restores the full list at once. Otherwise the trimmed
                // text is searched within the full list, so "  li " searches for "li".
                if (EmptyUtil.isEmpty(s.toString().trim())) loadSearch(proxyList);
                else presenter.search(proxyList, s.toString().trim());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(activity), activity));
        sideBarView.setOnLetterChangeListener(letter -> {
            // The adapter exists only after the first result arrives. Before that, and for a
            // letter with no entries, position is -1 and the list does not move.
            int position = pickProxyAdapter == null ? -1 : pickProxyAdapter.getSortLettersFirstPosition(letter);
            // Offset 0 puts the letter's first entry at the top of the list, instead of only
            // scrolling it into view.
            if (position != -1) ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        });
        // Status 3 shows the spinner until the presenter answers.
        blankView.setStatus(3);
        presenter.getProxy();
    }

    @Override
    public void loadProxyList(List<AZItemEntity<PickProxyBean.ItemsBean>> items) {
        // Keeps the full list for later searches, and shows the letter bar only once data exists.
        proxyList = items;
        sideBarView.setVisibility(View.VISIBLE);
        loadSearch(items);
    }

    @Override
    public void loadSearch(List<AZItemEntity<PickProxyBean.ItemsBean>> items) {
        // A new adapter is built for each result, so the letter jump always looks up positions in
        // the list currently shown.
        pickProxyAdapter = new PickProxyAdapter(items);
        // Tapping a person opens the goods picker with that person's account and renzhengName.
        pickProxyAdapter.setOnClickProxyListener(item -> PickGoodsActivity.startIntent(activity, item.getAccount(), item.getRenzhengName()));
        recyclerView.setAdapter(pickProxyAdapter);
        // An empty result, whether the whole list or a search, shows the no-data state; any other
        // result hides the blank view.
        if (EmptyUtil.isEmpty(items)) noData(false);
        else blankView.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1000 together with RESULT_OK closes this screen; other codes or a
        // cancelled result leave it open.
        super.onActivityResult(requestCode, resultCode, data);
        //移仓成功
        if (requestCode == 1000 && resultCode == RESULT_OK) finish();
    }

    @Override
    public void showLoading(@Nullable String msg) {
    }

    /**
     * 没有下级或加载失败
     */
    @Override
    public void hideLoading() {
        // If loading ends and no list was ever delivered, the no-data state replaces the spinner.
        // After a successful load this does nothing.
        if (proxyList == null) noData(false);
    }

    @Override
    public void loadFailure() {
        // The blank view is made visible first, because loadSearch may have hidden it.
        blankView.setVisibility(View.VISIBLE);
        blankView.setStatus(2);
        // Status 2 shows the retry button; tapping it goes back to the spinner and asks the
        // presenter again.
        blankView.getButton().setOnClickListener(v -> {
            blankView.setStatus(3);
            presenter.getProxy();
        });
    }

    @Override
    public void noData(boolean isRefresh) {
        // Made visible before the status is set, because an earlier non-empty result may have
        // hidden the blank view.
        blankView.setVisibility(View.VISIBLE);
        blankView.setStatus(1);
    }

    @Override
    public void showRefresh() {
    }

    @Override
    public void dismissRefresh() {
    }

    @Override
    public void loadMoreComplete() {
    }

    @Override
    public void loadMoreFail() {
    }

    @Override
    public void loadMoreEnd() {
    }
}
