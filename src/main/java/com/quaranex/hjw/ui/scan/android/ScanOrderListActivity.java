/*
 * Shows the scan order history as a list with pull-to-refresh, a load-more footer and an entry to
 * search. initView attaches the presenter to the model and this view, then requests the list with
 * an empty keyword. The presenter calls back through the contract methods to replace or append
 * rows, report load-more state, or show an empty or failure page. Refresh and retry repeat the
 * request with the flag true, while reaching the list's end requests more with the flag false.
 */
package com.quaranex.hjw.ui.scan.android;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.ScanListBean;
import com.quaranex.hjw.ui.scan.adapter.ScanListAdapter;
import com.quaranex.hjw.ui.scan.contract.ScanOrderListContract;
import com.quaranex.hjw.ui.scan.model.ScanOrderListModel;
import com.quaranex.hjw.ui.scan.presenter.ScanOrderListPresenter;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;

import java.util.List;

public class ScanOrderListActivity extends BaseActivity<ScanOrderListModel, ScanOrderListPresenter> implements ScanOrderListContract.View {

    @BindView(R.id.tb_title)
    TitleBar titleBar;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.rv_content)
    RecyclerView recyclerView;

    @BindView(R.id.ll_search)
    View vSearch;

    /**
     * Holds the rows, the empty view and the load-more state for recyclerView.
     */
    private ScanListAdapter scanListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView uses the views of this layout through the bound fields.
        setContentView(R.layout.scan_activity_history);
    }

    @Override
    public void initView() {
        titleBar.setBack().setOnClickListener(v -> finish());
        // Attach comes before any request, so the presenter's callbacks have a view to reach.
        presenter.attachView(model,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        scanListAdapter = new ScanListAdapter();
        recyclerView.setAdapter(scanListAdapter);
        // Empty keyword with true is the same call used by refresh and retry.
        presenter.getScanGoodsList("",true);
        scanListAdapter.setOnLoadMoreListener(() -> presenter.getScanGoodsList("",false), recyclerView);
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getScanGoodsList("",true));
        vSearch.setOnClickListener(view -> startActivity(new Intent(activity, SearchScanHistoryActivity.class)));
    }

    @Override
    public void loadGoodsList(List<ScanListBean> goodsList) {
        scanListAdapter.setNewData(goodsList);
        // Turns load-more off when this data does not fill the screen, so the footer does not fire
        // a request on its own.
        scanListAdapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void addGoodsList(List<ScanListBean> goodsList) {
        // Appends to the rows already shown; the load-more state is settled by the loadMore
        // callbacks.
        scanListAdapter.addData(goodsList);
    }

    @Override
    public void showLoading(@Nullable String msg) {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void loadFailure() {
        // The failure page's button hides the page and repeats the refresh request, so retry takes
        // the same path as a pull-to-refresh.
        BlankView blankView = BlankView.newInstance(activity, 2);
        blankView.getButton().setOnClickListener(v -> {
            blankView.setVisibility(View.GONE);
            presenter.getScanGoodsList("",true);
        });
        scanListAdapter.setEmptyView(blankView);
    }

    @Override
    public void loadMoreComplete() {
        scanListAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreFail() {
        scanListAdapter.loadMoreFail();
    }

    @Override
    public void loadMoreEnd() {
        scanListAdapter.loadMoreEnd();
    }

    @Override
    public void noData(boolean isRefresh) {
        // Replaces any failure page set before with the blank page for no rows.
        scanListAdapter.setEmptyView(BlankView.newInstance(activity, 1));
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
