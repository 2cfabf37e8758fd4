/*
 * Lists newly added proxies for an account within a time filter, with paging, pull-to-refresh and
 * retry on failure, inside ProxyGroupResultActivity. Every request goes through
 * presenter.getProxyNewProxy with a first-page flag, id and time. Results come back through
 * setData for a first page and addData for later pages. The last first-page result is kept in
 * newProxyBean so the activity's shared count label can show this tab's total, either at load time
 * when this fragment is the checked one or later through setCacheData. The time filter changes
 * through ProxyGroupResultFilterEvent, which clears the list and reloads it.
 */
package com.quaranex.hjw.ui.group.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenlenix.f.frame.bean.CommonListBean;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseFragment;
import com.quaranex.hjw.bean.NewProxyBean;
import com.quaranex.hjw.event.ProxyGroupResultFilterEvent;
import com.quaranex.hjw.ui.group.activity.ProxyDetailActivity;
import com.quaranex.hjw.ui.group.activity.ProxyGroupResultActivity;
import com.quaranex.hjw.ui.group.adapter.NewProxyListAdapter;
import com.quaranex.hjw.ui.group.contract.ProxyGroupResultContract;
import com.quaranex.hjw.ui.group.model.ProxyGroupResultModel;
import com.quaranex.hjw.ui.group.presenter.ProxyGroupResultPresenter;
import com.quaranex.hjw.widget.BlankView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewProxyFragment extends BaseFragment<ProxyGroupResultModel, ProxyGroupResultPresenter> implements ProxyGroupResultContract.View {

    @BindView(R.id.rv_content)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private NewProxyListAdapter proxyResultListAdapter;
    /**
     * id and time come from the arguments; time is later replaced by filter events.
     */
    private String id;
    private String time;
    /**
     * Last first-page result, read for its count; it stays null until setData runs.
     */
    private NewProxyBean newProxyBean;

    /**
     * id and time are kept in the arguments so initView can read them back after recreation.
     */
    public static NewProxyFragment newInstance(String id, String time) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("time", time);

        NewProxyFragment proxyResultFragment = new NewProxyFragment();
        proxyResultFragment.setArguments(bundle);
        return proxyResultFragment;
    }

    @Override
    public int getRootViewID() {
        return R.layout.group_fragment_proxy_result;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        id = arguments.getString("id");
        time = arguments.getString("time");
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        presenter.attachView(model, this);
        proxyResultListAdapter = new NewProxyListAdapter();
        recyclerView.setAdapter(proxyResultListAdapter);
        proxyResultListAdapter.setOnLoadMoreListener(() -> {
            // false asks for the next page to append; refresh and retry pass true for the first
            // page.
            presenter.getProxyNewProxy(false, id, time);
        }, recyclerView);

        proxyResultListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the detail screen for the tapped row's account.
            ProxyDetailActivity.startIntent(activity, proxyResultListAdapter.getItem(position).getAccount());
        });
        swipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.getProxyNewProxy(true, id, time);
        });
    }

    @Override
    public void lazyLoad() {
        // On first show the spinner is turned on, then the first page is requested.
        showRefresh();
        presenter.getProxyNewProxy(true, id, time);
    }

    @Override
    public void addData(List data) {
        proxyResultListAdapter.addData(data);
    }

    @Override
    public void setData(CommonListBean data) {
        // The cast requires the presenter to hand a NewProxyBean here, because the count label
        // needs it.
        newProxyBean = (NewProxyBean) data;
        proxyResultListAdapter.setNewData(data.getItems());
        proxyResultListAdapter.disableLoadMoreIfNotFullPage(recyclerView);
        // The host is cast to ProxyGroupResultActivity, so this fragment must live in that
        // activity; the count label is shared, so only the fragment the activity marks as checked
        // writes to it.
        if (newProxyBean != null && activity != null) {
            ProxyGroupResultActivity activity = (ProxyGroupResultActivity) this.activity;
            if (activity.checkedFragment == this) {
                activity.tvCount.setText(getString(R.string.result_sum_people, String.valueOf(newProxyBean.getCount())));
            }
        }
    }

    /**
     * Refills the shared count label from the cached result without a request, showing 0 when
     * nothing has loaded yet; for example, a cached count of 12 is formatted through
     * result_sum_people with "12".
     */
    public void setCacheData() {
        if (activity == null) {
            return;
        }

        ProxyGroupResultActivity activity = (ProxyGroupResultActivity) this.activity;
        if (newProxyBean != null) {
            activity.tvCount.setText(getString(R.string.result_sum_people, String.valueOf(newProxyBean.getCount())));
        } else {
            activity.tvCount.setText(getString(R.string.result_sum_people, String.valueOf(0)));
        }
    }

    @Override
    public void loadFailure() {
        // Status 2 blank view whose button reloads the first page.
        BlankView blankView = new BlankView(activity);
        blankView.setStatus(2);
        blankView.getButton().setOnClickListener(v -> {
            presenter.getProxyNewProxy(true, id, time);
        });
        proxyResultListAdapter.setEmptyView(blankView);
    }

    @Override
    public void loadMoreComplete() {
        proxyResultListAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreFail() {
        proxyResultListAdapter.loadMoreFail();
    }

    @Override
    public void loadMoreEnd() {
        proxyResultListAdapter.loadMoreEnd();
    }

    @Override
    public void noData(boolean hasFirst) {
        // Shows the status 1 blank view as the adapter's empty view.
        BlankView blankView = new BlankView(activity);
        blankView.setStatus(1);
        proxyResultListAdapter.setEmptyView(blankView);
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
    public void onPickerDate(ProxyGroupResultFilterEvent event) {
        // The event's value replaces time and is written back into the arguments so a rebuilt view
        // keeps it.
        time = event.type;
        if (getArguments() != null) {
            getArguments().putString("time", event.type);
        }
        // Before the view exists only the stored value changes; after that, the old rows are
        // cleared at once and the first page is requested with the new time.
        if (isInitView()) {
            showRefresh();
            proxyResultListAdapter.setNewData(null);
            presenter.getProxyNewProxy(true, id, time);
        }
    }
}
