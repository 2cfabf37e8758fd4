/*
 * Shows the user's payment application history as a paged, pull-to-refresh list whose rows open a
 * detail screen. initView attaches the presenter, wires the title bar, adapter and listeners, then
 * asks for the first page. The presenter then calls the View methods below to fill, extend or
 * empty the list and to switch the refresh and load-more indicators. Refresh, load-more and retry
 * all go through getHistoryList: true asks for the first page, false for the next one. The second
 * argument is always the empty string here.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenlenix.f.frame.utils.ScreenUtil;
import com.zenlenix.f.frame.view.widget.GridDividerDecoration;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.FreightBean;
import com.quaranex.hjw.ui.mine.adapter.FreightAdapter;
import com.quaranex.hjw.ui.mine.contract.ApplicationHistoryContract;
import com.quaranex.hjw.ui.mine.model.ApplicationHistoryModel;
import com.quaranex.hjw.ui.mine.presenter.ApplicationHistoryPresenter;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;

import java.util.List;

/**
 * 申请付款记录，点击查看详情
 */
public class ApplicationHistoryActivity extends BaseActivity<ApplicationHistoryModel, ApplicationHistoryPresenter>
        implements ApplicationHistoryContract.View {

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private FreightAdapter freightAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_list);
    }

    @Override
    public void initView() {
        // The presenter is attached first because every listener wired below, and the load at the
        // end, calls into it.
        presenter.attachView(model, this);
        TitleBar titleBar = (TitleBar) findViewById(R.id.tb_title);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        titleBar.setBack().setOnClickListener(v -> finish());
        titleBar.setTitle(R.string.application_payment_history);

        freightAdapter = new FreightAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(freightAdapter);
        // Puts a 1dp divider in the background color between rows.
        recyclerView.addItemDecoration(new GridDividerDecoration(activity, ScreenUtil.dp2px(activity, 1.0F), getResources().getColor(R.color.background)));
        // Passes the tapped FreightBean itself to the detail screen, so the detail shows the data
        // the list last loaded for that row.
        freightAdapter.setOnItemClickListener((adapter, view, position) ->
                FreightDetailActivity.startIntent(activity, freightAdapter.getItem(position)));
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getHistoryList(true, ""));
        freightAdapter.setOnLoadMoreListener(() -> presenter.getHistoryList(false, ""), recyclerView);
        // Starts the first page load as soon as the views exist.
        presenter.getHistoryList(true, "");
    }

    @Override
    public void loadList(List<FreightBean> list) {
        freightAdapter.setNewData(list);
        // This must run after setNewData. The adapter checks whether the rows just set fill the
        // screen and, if they don't, turns load-more off, so a short first page does not trigger a
        // request for a second page.
        freightAdapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void addList(List<FreightBean> list) {
        freightAdapter.addData(list);
    }

    @Override
    public void loadFailure() {
        BlankView blankView = BlankView.newInstance(activity, 2);
        // The retry button reloads from the first page and hides this blank view so the list can
        // show the new result.
        blankView.getButton().setOnClickListener(v -> {
            presenter.getHistoryList(true, "");
            blankView.setVisibility(View.GONE);
        });
        freightAdapter.setEmptyView(blankView);
    }

    @Override
    public void noData(boolean isCache) {
        freightAdapter.setEmptyView(BlankView.newInstance(activity, 1));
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
    public void showRefresh() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void loadMoreComplete() {
        freightAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        freightAdapter.loadMoreEnd();
    }

    @Override
    public void loadMoreFail() {
        freightAdapter.loadMoreFail();
    }
}
