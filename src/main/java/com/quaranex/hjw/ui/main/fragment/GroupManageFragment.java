/*
 * Shows the group management page as a RecyclerView whose content is four header views, each owned
 * by a holder, and fills them as the presenter reports statistics, subordinates, group results and
 * excellent entries. initView builds the adapter and the headers, attaches the presenter and shows
 * the refresh spinner. lazyLoad and pull-to-refresh both call presenter.getData, and
 * dismissRefresh stops the spinner and makes the list visible. The loading, empty, failure and
 * load-more callbacks leave the screen unchanged.
 */
package com.quaranex.hjw.ui.main.fragment;

import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseFragment;
import com.quaranex.hjw.bean.ExcellentBean;
import com.quaranex.hjw.bean.GroupDataStatisticsBean;
import com.quaranex.hjw.bean.GroupResultBean;
import com.quaranex.hjw.bean.SubordinateListBean;
import com.quaranex.hjw.ui.main.adapter.GroupManageAdapter;
import com.quaranex.hjw.ui.main.contract.GroupManageContract;
import com.quaranex.hjw.ui.main.model.GroupManageModel;
import com.quaranex.hjw.ui.main.presenter.GroupManagePresenter;
import com.quaranex.hjw.ui.main.viewholder.GroupManageDirectlyHolder;
import com.quaranex.hjw.ui.main.viewholder.GroupManageExcellentHolder;
import com.quaranex.hjw.ui.main.viewholder.GroupManageGroupResultHolder;
import com.quaranex.hjw.ui.main.viewholder.GroupManageStatisticsHolder;

import java.util.List;

/**
 * 集团管理
 */
public class GroupManageFragment extends BaseFragment<GroupManageModel, GroupManagePresenter> implements GroupManageContract.View{

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView recyclerView;


    private GroupManageAdapter groupMannageAdapter;

    /**
     * Each holder wraps one inflated header layout and is fed one section's data by the load
     * methods below; the holders live as long as the view.
     */
    private GroupManageStatisticsHolder groupManageStatisticsHolder;
    private GroupManageDirectlyHolder mainGroupMannageDirectlyHolder;
    private GroupManageGroupResultHolder groupManageGroupResultHolder;
    private GroupManageExcellentHolder groupManageExcellentHolder;

    @Override
    public void initView() {

        groupMannageAdapter = new GroupManageAdapter();

        // The layout manager is set before the adapter, so the list can lay out the headers once
        // they are added.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(groupMannageAdapter);

        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // Headers are inflated with a null parent and then added in this order: statistics,
        // directly subordinate list, group result, then excellent, which is their top-to-bottom
        // order.
        groupManageStatisticsHolder = new GroupManageStatisticsHolder(layoutInflater.inflate(R.layout.main_group_manage_statistics,null),activity);
        groupMannageAdapter.addHeaderView(groupManageStatisticsHolder.rootView);

        mainGroupMannageDirectlyHolder = new GroupManageDirectlyHolder(layoutInflater.inflate(R.layout.main_group_manage_directly,null),activity);
        groupMannageAdapter.addHeaderView(mainGroupMannageDirectlyHolder.rootView);

        groupManageGroupResultHolder = new GroupManageGroupResultHolder(layoutInflater.inflate(R.layout.main_group_manage_result,null),activity);
        groupMannageAdapter.addHeaderView(groupManageGroupResultHolder.rootView);

        groupManageExcellentHolder = new GroupManageExcellentHolder(layoutInflater.inflate(R.layout.main_group_manage_excellent,null),activity);
        groupMannageAdapter.addHeaderView(groupManageExcellentHolder.rootView);

        //触发绑定
        presenter.attachView(model, this);
        // The spinner shows at once even though no request has started yet, because the first
        // fetch happens in lazyLoad.
        showRefresh();

        // Pull-to-refresh reruns the same full getData load as lazyLoad, refreshing all four
        // sections together.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.getData();
        });
    }

    @Override
    public int getRootViewID() {
        return R.layout.main_fragment_group_manage;
    }

    @Override
    public void lazyLoad() {
        // The first fetch happens here rather than in initView, unlike MainFragment, so data loads
        // only when lazyLoad is called.
        presenter.getData();
    }

    // 加载集团统计
    @Override
    public void loadGroupStatistics(GroupDataStatisticsBean bean) {
        // Each load method forwards its data straight to the matching holder; a call before
        // initView would hit a null holder.
        this.groupManageStatisticsHolder.setData(bean);
    }

    // 加载直属下级列表
    @Override
    public void loadSubordinateList(List<SubordinateListBean> data) {
        this.mainGroupMannageDirectlyHolder.setData(data);
    }

    // 加载集团结果
    @Override
    public void loadGroupResult(List<GroupResultBean> data) {
       this.groupManageGroupResultHolder.setList(data);
    }

    // 加载优秀集团
    @Override
    public void loadExcellent(List<ExcellentBean> data) {
        this.groupManageExcellentHolder.setData(data);
    }

    //刷新
    @Override
    public void showRefresh() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissRefresh() {
        swipeRefreshLayout.setRefreshing(false);
        // Ending a refresh also sets the list VISIBLE, and this is the only place the fragment
        // changes its visibility.
        recyclerView.setVisibility(View.VISIBLE);
    }

    //网络加载
    @Override
    public void showLoading(@Nullable String msg) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void noData(boolean canLoadMore) {
    }

    /**
     * Failure sets no error or empty view here, so the headers keep whatever data they last
     * showed.
     */
    @Override
    public void loadFailure() {
    }

    //loadmore
    @Override
    public void loadMoreComplete() {
    }

    /**
     * No load-more listener is registered in this fragment, and these callbacks leave the adapter
     * untouched.
     */
    @Override
    public void loadMoreEnd() {
    }

    @Override
    public void loadMoreFail() {
    }

}
