/*
 * Shows the group members for a single level as a paged list with pull-to-refresh. Each load,
 * whether from a refresh, load-more, the first show or a filter change, calls presenter.getData
 * with a first-page flag plus type, the level as a string, relationType and id. The presenter
 * answers through loadGroup, addGroup, the load-more callbacks, noData or loadFailure.
 * relationType is the one value that changes after creation, and it changes through
 * GroupFilterEvent.
 */
package com.quaranex.hjw.ui.group.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseFragment;
import com.quaranex.hjw.bean.GroupListBean;
import com.quaranex.hjw.event.GroupFilterEvent;
import com.quaranex.hjw.ui.group.adapter.GroupListAdapter;
import com.quaranex.hjw.ui.group.contract.MyGroupListContentContract;
import com.quaranex.hjw.ui.group.model.MyGroupListContentModel;
import com.quaranex.hjw.ui.group.presenter.MyGroupListPresenter;
import com.quaranex.hjw.utils.StateClickUtil;
import com.quaranex.hjw.widget.BlankView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGroupListContentFragment
        extends BaseFragment<MyGroupListContentModel, MyGroupListPresenter>
        implements MyGroupListContentContract.View {

    @BindView(R.id.rv_content)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private GroupListAdapter groupListAdapter;
    private int type;
    private int level;
    /**
     * Relation filter sent with each request; it is overwritten from the arguments in initView and
     * from filter events.
     */
    private String relationType = "";
    private String id;


    /**
     * All four values go into the arguments and are read back in initView, so a recreated fragment
     * keeps them.
     */
    public static MyGroupListContentFragment newInstance(int type, int level, String relationType, String id) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("level", level);
        bundle.putString("relationType", relationType);
        bundle.putString("id", id);

        MyGroupListContentFragment contentFragment = new MyGroupListContentFragment();
        contentFragment.setArguments(bundle);
        return contentFragment;

    }

    @Override
    public int getRootViewID() {
        return R.layout.group_fragment_group_list_content;
    }

    @Override
    public void initView() {
        id = getArguments().getString("id");
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        type = getArguments().getInt("type");
        level = getArguments().getInt("level");
        relationType = getArguments().getString("relationType");
        presenter.attachView(model, this);
        // true asks for the first page; the load-more listener below passes false to append the
        // next one.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getData(true, type, String.valueOf(level), relationType, id));
        groupListAdapter = new GroupListAdapter(type);
        recyclerView.setAdapter(groupListAdapter);
        groupListAdapter.setOnLoadMoreListener(() -> presenter.getData(false, type, String.valueOf(level), relationType, id), recyclerView);
        // Tapping a row passes its renzheng state, islower flag and account to StateClickUtil,
        // which decides what happens next.
        groupListAdapter.setOnItemClickListener((adapter, view, position) -> {
            GroupListBean item = groupListAdapter.getItem(position);
            int renzhengState = item.getRenzhengState();
            StateClickUtil.stateClick(activity, renzhengState, item.getIslower(), item.getAccount());
        });

    }

    @Override
    public void lazyLoad() {
        swipeRefreshLayout.setRefreshing(true);
        presenter.getData(true, type, String.valueOf(level), relationType, id);
    }

    @Override
    public void addGroup(List<GroupListBean> groupListBeans) {
        groupListAdapter.addData(groupListBeans);
    }

    @Override
    public void loadGroup(List<GroupListBean> groupListBeans) {
        groupListAdapter.setNewData(groupListBeans);
        // After the list is replaced, disableLoadMoreIfNotFullPage turns load-more off when the
        // first page does not fill the list.
        groupListAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    public void noData() {
        // Clears the old rows before showing the blank view with status 1; loadFailure does the
        // same with status 2.
        groupListAdapter.setNewData(null);
        BlankView blankView = new BlankView(activity);
        blankView.setStatus(1);
        groupListAdapter.setEmptyView(blankView);
    }

    @Override
    public void noData(boolean hasFirst) {

    }

    @Override
    public void loadFailure() {
        groupListAdapter.setNewData(null);
        BlankView blankView = new BlankView(activity);
        blankView.setStatus(2);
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
    public void showRefresh() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void showLoading(@Nullable String message) {

    }

    @Override
    public void hideLoading() {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupFilter(GroupFilterEvent groupFilterEvent) {

        // A null type keeps the previous filter instead of clearing it.
        if (groupFilterEvent.type != null) {
            relationType = groupFilterEvent.type;
        }

        // Writing the filter back into the arguments lets initView pick it up if the view is built
        // or rebuilt later.
        if (getArguments() != null) {
            getArguments().putString("relationType", relationType);
        }

        // Reloads only once the view exists; before that, the updated field and arguments serve
        // the next load.
        if (isInitView()) {
            lazyLoad();
        }

    }
}
