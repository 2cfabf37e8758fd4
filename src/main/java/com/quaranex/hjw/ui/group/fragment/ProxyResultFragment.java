/*
 * Shows one paged list of proxy results in a swipe-refresh RecyclerView, fetched by
 * ProxyResultPresenter with the id, time and type held in the arguments. initView restores those
 * values, attaches the presenter and wires refresh and load-more, and lazyLoad then requests the
 * first page. The presenter answers through the contract callbacks: setData replaces the rows and
 * reports the total through OnFragmentCallback, addData appends a page, and the other callbacks
 * drive the load-more footer or a BlankView. A ProxyResultFilterEvent from EventBus swaps the time
 * filter and restarts from the first page.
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
import com.quaranex.hjw.bean.ProxyResultBean;
import com.quaranex.hjw.bean.ProxyResultListBean;
import com.quaranex.hjw.event.ProxyResultFilterEvent;
import com.quaranex.hjw.ui.group.activity.ProxyResultActivity;
import com.quaranex.hjw.ui.group.adapter.ProxyResultListAdapter;
import com.quaranex.hjw.ui.group.contract.ProxyResultContract;
import com.quaranex.hjw.ui.group.listener.OnFragmentCallback;
import com.quaranex.hjw.ui.group.model.ProxyResultModel;
import com.quaranex.hjw.ui.group.presenter.ProxyResultPresenter;
import com.quaranex.hjw.widget.BlankView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 结果查询下面选项卡fragment
 */
public class ProxyResultFragment extends BaseFragment<ProxyResultModel, ProxyResultPresenter> implements ProxyResultContract.View {


    @BindView(R.id.rv_content)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private ProxyResultListAdapter proxyResultListAdapter;
    @Override
    public int getRootViewID() {
        return R.layout.group_fragment_proxy_result;
    }
    private String id;
    private String time;
    private String type;

    /**
     * The parameter order is id, type, time, but all three are stored under their own keys, so
     * initView reads them back regardless of order.
     */
    public static ProxyResultFragment newInstance(String id, String type, String time) {
        Bundle args = new Bundle();
        ProxyResultFragment fragment = new ProxyResultFragment();
        args.putString("id", id);
        args.putString("time", time);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // The arguments must have been set, as newInstance does, because the Bundle is read
        // without a null check.
        Bundle args = getArguments();
        id = args.getString("id");
        time = args.getString("time");
        type = args.getString("type");

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        presenter.attachView(model, this);

        proxyResultListAdapter = new ProxyResultListAdapter();

        recyclerView.setAdapter(proxyResultListAdapter);

        // Load-more passes false and pull-to-refresh passes true, and both read the id, time and
        // type fields when they fire, so a time changed by onPickerDate also applies to later
        // pages.
        proxyResultListAdapter.setOnLoadMoreListener(() -> {
            presenter.getData(false, id, time, type);
        }, recyclerView);

        swipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.getData(true, id, time, type);
        });
    }

    @Override
    public void lazyLoad() {
        // The spinner is turned on by hand because this first fetch does not start with a swipe
        // gesture.
        showRefresh();
        presenter.getData(true, id, time, type);

    }

    @Override
    public void addData(List<ProxyResultListBean> data) {
        proxyResultListAdapter.addData(data);
    }

    private ProxyResultBean proxyResultBean;


    @Override
    public void setData(ProxyResultBean t) {
        this.proxyResultBean = t;
        proxyResultListAdapter.setNewData(t.getItems());
        // A short first page that does not fill the screen turns load-more off, so the listener
        // does not request a next page at once.
        proxyResultListAdapter.disableLoadMoreIfNotFullPage(recyclerView);

        // The total is sent only to a registered callback, formatted with R.string.result_sum. For
        // example, a count of 12 is passed as "12", and a null bean falls back to "0".
        if (onFragmentCallback != null) {
            if (proxyResultBean != null) {
                onFragmentCallback.onFragmentCallback(getString(R.string.result_sum, String.valueOf(proxyResultBean.getCount())));
            } else {
                onFragmentCallback.onFragmentCallback(getString(R.string.result_sum, String.valueOf(0)));
            }
        }
    }


    /**
     * Writes the last stored total straight into the host's tvCount without a request. The host
     * must be a ProxyResultActivity for the cast to succeed, and with no activity attached the
     * method does nothing.
     */
    public void setCacheData() {
        if (this.activity == null) {
            return;
        }
        ProxyResultActivity proxyResultActivity = (ProxyResultActivity) activity;
        if (proxyResultBean != null && this.activity != null) {
            proxyResultActivity.tvCount.setText(getString(R.string.result_sum, String.valueOf(proxyResultBean.getCount())));

        } else {
            proxyResultActivity.tvCount.setText(getString(R.string.result_sum, String.valueOf(0)));
        }
    }

    @Override
    public void loadFailure() {
        // On failure a status-2 BlankView becomes the adapter's empty view, and its button
        // requests the first page again.
        BlankView blankView = new BlankView(activity);
        blankView.setStatus(2);
        blankView.getButton().setOnClickListener(v -> {
            presenter.getData(true, id, time, type);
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
    public void noData(boolean isShowLoad) {
        BlankView blankView = new BlankView(activity);
        // A status-1 BlankView is the empty view when the presenter reports no data, and
        // isShowLoad is not used.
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
    public void hideLoading() {

    }

    @Override
    public void showLoading(@Nullable String msg) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPickerDate(ProxyResultFilterEvent date) {
        // The event's type field carries the new time. It is also written back into the arguments
        // so that a later initView reads the new value and not the old one.
        time = date.type;
        Bundle args = getArguments();
        if (args != null) {
            args.putString("time", date.type);
        }

        // The adapter is created only in initView, so before then only the stored time changes and
        // lazyLoad later fetches with it.
        if (isInitView()) {
            showRefresh();

            // The rows are cleared first so that results for the old time are not shown while the
            // new first page loads.
            proxyResultListAdapter.setNewData(null);


            presenter.getData(true, id, time, type);
        }
    }


    public void removeListener() {

        // With the callback cleared, setData keeps storing the bean but reports no totals.
        onFragmentCallback = null;
    }


    private OnFragmentCallback onFragmentCallback;

    public void setOnFragmentCallback(OnFragmentCallback onFragmentCallback) {
        this.onFragmentCallback = onFragmentCallback;
    }

}
