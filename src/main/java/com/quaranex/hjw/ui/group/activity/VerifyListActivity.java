/*
 * Shows a list of GroupListBean items that is loaded on start and reloaded by pull-to-refresh.
 * initView attaches the presenter, which answers through the callbacks: loadVerifyList fills the
 * adapter, showLoading and hideLoading move the spinner, and loadFailure or noData put an empty
 * view in the list. Tapping an item hands its state and account to StateClickUtil.
 */
package com.quaranex.hjw.ui.group.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.GroupListBean;
import com.quaranex.hjw.ui.group.adapter.GroupListAdapter;
import com.quaranex.hjw.ui.group.contract.VerifyListContract;
import com.quaranex.hjw.ui.group.model.VerifyListModel;
import com.quaranex.hjw.ui.group.presenter.VerifyListPresenter;
import com.quaranex.hjw.utils.StateClickUtil;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;

import java.util.List;

/**
 * Description:实名认证列表
 */
public class VerifyListActivity extends BaseActivity<VerifyListModel, VerifyListPresenter> implements VerifyListContract.View {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView recyclerView;
    private GroupListAdapter groupListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_list);
    }

    @Override
    public void initView() {
        titleBar.setBack().setOnClickListener(v -> finish());
        titleBar.setTitle(R.string.verify_list);
        // Must run before getData, since the results come back through this view.
        presenter.attachView(model, this);
        groupListAdapter = new GroupListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(groupListAdapter);
        presenter.getData();
        // Pull-to-refresh repeats the same full load as the first one.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getData());
        groupListAdapter.setOnItemClickListener((adapter, view, position) -> {
            GroupListBean groupListBean = groupListAdapter.getItem(position);
            // The third argument is fixed at 1 here, where the search screen passes each item's
            // getIslower value.
            StateClickUtil.stateClick(activity,groupListBean.getRenzhengState(),1,groupListBean.getAccount());
        });
    }

    @Override
    public void loadVerifyList(List<GroupListBean> groupInfoList) {
        groupListAdapter.setNewData(groupInfoList);
    }

    @Override
    public void showLoading(@Nullable String msg) {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void loadFailure() {
        // A status 2 empty view whose button requests the data again and hides itself.
        BlankView blankView = BlankView.newInstance(activity, 2);
        blankView.getButton().setOnClickListener(v -> {
            presenter.getData();
            blankView.setVisibility(View.GONE);
        });
        groupListAdapter.setEmptyView(blankView);
    }

    @Override
    public void noData(boolean show) {
        // A status 1 view shown when the list comes back empty.
        groupListAdapter.setEmptyView(BlankView.newInstance(activity, 1));
    }

    @Override
    public void addVerifyList(List<GroupListBean> VerifyInfoList) {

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
    public void loadMoreEnd() {

    }

    @Override
    public void loadMoreFail() {

    }
}
