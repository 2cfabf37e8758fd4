/*
 * Shows an account's group as an expandable tree in a list. initView attaches the presenter and
 * asks for the top level right away. Results arrive through loadTree, noData or loadFailure, and
 * pull-to-refresh repeats the same request. Tapping a node's tag icon drives a per-item viewState
 * cycle that decides whether to fetch the node's sub-tree, fold it, or ignore the tap. Tapping the
 * row opens the account through StateClickUtil.
 */
package com.quaranex.hjw.ui.group.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zenlenix.f.frame.utils.ScreenUtil;
import com.zenlenix.f.frame.view.widget.GridDividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseFragment;
import com.quaranex.hjw.bean.GroupTreeBean;
import com.quaranex.hjw.ui.group.adapter.MyGroupTreeAdapter;
import com.quaranex.hjw.ui.group.contract.MyGroupTreeContract;
import com.quaranex.hjw.ui.group.model.MyGroupTreeModel;
import com.quaranex.hjw.ui.group.presenter.MyGroupTreePresenter;
import com.quaranex.hjw.utils.StateClickUtil;
import com.quaranex.hjw.widget.BlankView;

import java.util.List;

public class MyGroupTreeFragment extends BaseFragment<MyGroupTreeModel, MyGroupTreePresenter> implements MyGroupTreeContract.View {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private MyGroupTreeAdapter myGroupTreeAdapter;
    private String id;

    public static MyGroupTreeFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);

        MyGroupTreeFragment myGroupTreeFragment = new MyGroupTreeFragment();
        myGroupTreeFragment.setArguments(bundle);
        return myGroupTreeFragment;
    }


    @Override
    public int getRootViewID() {
        return R.layout.group_fragment_group_list_content;
    }

    @Override
    public void initView() {
        presenter.attachView(model, this);
        id = getArguments().getString("id");
        presenter.getGroupTree( id);
        rvContent.setLayoutManager(new LinearLayoutManager(activity));
        myGroupTreeAdapter = new MyGroupTreeAdapter();
        rvContent.setAdapter(myGroupTreeAdapter);
        // Shows the spinner for the request that was already started above.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getGroupTree( id));
        myGroupTreeAdapter.setOnItemChildClickListener(onItemChildClickListener);
        myGroupTreeAdapter.openLoadAnimation();
        // Draws 8dp dividers in the background colour between items.
        rvContent.addItemDecoration(new GridDividerDecoration(activity, ScreenUtil.dp2px(activity, 8), getResources().getColor(R.color.background)));
    }

    @Override
    public void loadTree(List<GroupTreeBean> groupTreeBeans) {

        myGroupTreeAdapter.setNewData(groupTreeBeans);

    }

    @Override
    public void loadSubTree(BaseQuickAdapter adapter, int position, GroupTreeBean treeBean) {


    }

    /**
     * view.getId() goes into a local id that hides the account id field inside this lambda.
     */
    private BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = (adapter, view, position) -> {
        GroupTreeBean treeBean = (GroupTreeBean) adapter.getItem(position);
        int id = view.getId();
        if (id == R.id.iv_tag) {
            // Nodes with no lower users have nothing to expand, so the tap does nothing.
            if (treeBean.getAllLowUser() == 0) {
                return;
            }

            // State 1 is set just before a sub-tree request, so taps during that request are
            // ignored.
            if (treeBean.getViewState() == 1) {
                return;
            }
            // State 2 folds back to 0 with a redraw and no request.
            if (treeBean.getViewState() == 2) {
                treeBean.setViewState(0);
                adapter.notifyItemChanged(position);
                return;
            }

            // Any other state, such as 0, marks the node 1, redraws it and asks for this account's
            // sub-tree, passing the adapter, position and node so the answer can be placed; for
            // example, a tap in state 0 goes to 1 and sends a request, a second tap while in state
            // 1 is ignored, and a tap in state 2 goes back to 0.
            treeBean.setViewState(1);
            adapter.notifyItemChanged(position);
            presenter.getGroupSubTree( treeBean.getAccount(), adapter, position, treeBean);


        } else if (id == R.id.ll_group_tree) {
            StateClickUtil.stateClick(activity, treeBean.getRenzhengState(), treeBean.getIslower(), treeBean.getAccount());

        }
    };


    @Override
    public void loadMoreFail() {

    }

    @Override
    public void loadMoreEnd() {

    }

    @Override
    public void loadMoreComplete() {

    }

    @Override
    public void noData(boolean isFirst) {

    }

    @Override
    public void loadFailure() {
        // The retry button repeats the top-level request and hides the blank view.
        BlankView blankView = BlankView.newInstance(activity, 2);
        blankView.getButton().setOnClickListener(v -> {
            presenter.getGroupTree( id);
            blankView.setVisibility(View.GONE);
        });
        myGroupTreeAdapter.setEmptyView(blankView);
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

    @Override
    public void noData() {
        // Status 1 blank view with no retry handler, unlike the one in loadFailure.
        BlankView blankView = BlankView.newInstance(activity, 1);
        myGroupTreeAdapter.setEmptyView(blankView);
    }
}
