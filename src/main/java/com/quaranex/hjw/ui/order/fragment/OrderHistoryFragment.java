/*
 * Lists delivery records for the type passed to newInstance, with pull-to-refresh, paging and a
 * detail screen on tap. initView hands the type to the presenter and asks for the first page with
 * getData(true); load-more asks with getData(false). loadList replaces the rows, addList appends
 * them, and loadMoreComplete, loadMoreFail or loadMoreEnd set the footer state. An
 * OrderChangeEvent reloads from the first page.
 */
package com.quaranex.hjw.ui.order.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseFragment;
import com.quaranex.hjw.bean.OrderHistoryListBean;
import com.quaranex.hjw.event.OrderChangeEvent;
import com.quaranex.hjw.ui.order.activity.OrderDetailActivity;
import com.quaranex.hjw.ui.order.adapter.OrderHistoryListAdapter;
import com.quaranex.hjw.ui.order.contract.OrderHistroyListContract;
import com.quaranex.hjw.ui.order.model.OrderHistroyListModel;
import com.quaranex.hjw.ui.order.presenter.OrderHistoryListPresenter;
import com.quaranex.hjw.widget.BlankView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 发货记录列表：0 我的提货，1 发货客户
 */
public class OrderHistoryFragment extends BaseFragment<OrderHistroyListModel, OrderHistoryListPresenter> implements OrderHistroyListContract.View {
    @BindView(R.id.rv_content)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private OrderHistoryListAdapter orderHistoryListAdapter;

    public static OrderHistoryFragment newInstance(int type) {
        Bundle args = new Bundle();
        // The type goes in the arguments so it survives fragment re-creation; initView reads it
        // back, defaulting to 0.
        args.putInt("type", type);
        OrderHistoryFragment fragment = new OrderHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getRootViewID() {
        return R.layout.order_fragment_history;
    }

    @Override
    public void initView() {
        presenter.attachView(model, this);
        //状态 0：全部
        presenter.setType(getArguments().getInt("type", 0), 0);
        orderHistoryListAdapter = new OrderHistoryListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(orderHistoryListAdapter);
        // A tap opens the detail screen for the order number of that row's order.
        orderHistoryListAdapter.setOnItemClickListener((adapter, v, position) ->
                OrderDetailActivity.startIntent(activity, orderHistoryListAdapter.getItem(position).getOrder().getOrderNo()));
        // Load-more asks for the next page with false; refresh, retry and the first load pass
        // true.
        orderHistoryListAdapter.setOnLoadMoreListener(() -> presenter.getData(false), recyclerView);
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getData(true));
        presenter.getData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderChange(OrderChangeEvent event) {
        // Skips the reload while the views are not bound, since recyclerView is null then, e.g.
        // after unbind.
        if (recyclerView != null) presenter.getData(true);
    }

    @Override
    public void loadList(List<OrderHistoryListBean> list) {
        orderHistoryListAdapter.setNewData(list);
        // Turns load-more off when the first page does not fill the screen, so a short list does
        // not trigger a next-page request.
        orderHistoryListAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    public void addList(List<OrderHistoryListBean> list) {
        orderHistoryListAdapter.addData(list);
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
        BlankView blankView = BlankView.newInstance(activity, 2);
        // Retry reloads from the first page and hides this blank view.
        blankView.getButton().setOnClickListener(v -> {
            presenter.getData(true);
            blankView.setVisibility(View.GONE);
        });
        orderHistoryListAdapter.setEmptyView(blankView);
    }

    @Override
    public void noData(boolean isRefresh) {
        orderHistoryListAdapter.setEmptyView(BlankView.newInstance(activity, 1));
    }

    @Override
    public void loadMoreComplete() {
        orderHistoryListAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreFail() {
        orderHistoryListAdapter.loadMoreFail();
    }

    @Override
    public void loadMoreEnd() {
        orderHistoryListAdapter.loadMoreEnd();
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
