/*
 * Shows the help-center list. initView attaches the presenter, wires pull-to-refresh and the
 * RecyclerView adapter, then asks the presenter for the list. The presenter answers through the
 * contract callbacks: setData fills the adapter, noData and loadFailure install a BlankView as the
 * adapter's empty view, and showRefresh and dismissRefresh drive the spinner. Tapping an item
 * opens H5Activity with that item's news url.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zenlenix.f.frame.utils.ScreenUtil;
import com.zenlenix.f.frame.view.widget.GridDividerDecoration;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.HelpCenterListBean;
import com.quaranex.hjw.ui.common.activity.H5Activity;
import com.quaranex.hjw.ui.mine.adapter.HelpCenterAdapter;
import com.quaranex.hjw.ui.mine.contract.HelpCenterContract;
import com.quaranex.hjw.ui.mine.model.HelpCenterModel;
import com.quaranex.hjw.ui.mine.presenter.HelpCenterPresenter;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;

import java.util.List;

/**
 * 帮助中心
 */
public class HelpCenterActivity extends BaseActivity<HelpCenterModel, HelpCenterPresenter>
        implements HelpCenterContract.View {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.rv_content)
    RecyclerView recyclerView;

    @BindView(R.id.tb_title)
    TitleBar titleBar;

    /**
     * Created in initView; setData, noData, loadFailure and the click handler all assume it
     * exists.
     */
    private HelpCenterAdapter helpCenterAdapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.common_activity_list);
    }

    @Override
    public void initView() {
        titleBar.setBack().setOnClickListener(v -> finish());
        titleBar.setTitle(R.string.help_center);
        // Attached before the refresh listener and the first getList call, so the presenter has
        // its model and view.
        presenter.attachView(model, this);
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getList());

        // The adapter is created and installed before getList, so setData has a target even if the
        // presenter answers at once.
        helpCenterAdapter = new HelpCenterAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(helpCenterAdapter);
        // The divider is 1dp converted to pixels, drawn in the background color.
        recyclerView.addItemDecoration(new GridDividerDecoration(activity,
                ScreenUtil.dp2px(activity, 1.0F), getResources().getColor(R.color.background)));

        presenter.getList();

        // The item is looked up by position at click time, so the url matches the adapter's
        // current data.
        helpCenterAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(activity, H5Activity.class);
            intent.putExtra("h5_url", helpCenterAdapter.getItem(position).getNewsUrl());
            startActivity(intent);
        });
    }

    @Override
    public void setData(List<HelpCenterListBean> list) {
        helpCenterAdapter.setNewData(list);
    }

    @Override
    public void loadFailure() {
        // type 2: network error view with retry button
        BlankView blankView = BlankView.newInstance(activity, 2);
        // Retry requests the list again and hides this blank view; a later noData or loadFailure
        // installs a fresh one.
        blankView.getButton().setOnClickListener(v -> {
            presenter.getList();
            blankView.setVisibility(View.GONE);
        });
        helpCenterAdapter.setEmptyView(blankView);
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
    public void showLoading(@Nullable String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void noData(boolean isReqSuc) {
        // An empty result shows a BlankView of type 1 whatever isReqSuc holds.
        helpCenterAdapter.setEmptyView(BlankView.newInstance(activity, 1));
    }

    @Override
    public void showRefresh() {
        // Spinner state is set only through these presenter callbacks and the pull gesture.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }
}
