/*
 * Lists the warehouse stock rows of one proxy, fetched by ProxyWareHousePresenter.getProxyHouse
 * with the id and type from the arguments plus three search filters: name, startTime and endTime.
 * Refresh, load-more, retry and lazyLoad all pass the current filter fields, so whatever search or
 * removeSearch last stored applies to each later page. setData replaces the rows and hands two
 * formatted summary strings to an OnFragmentCallback, and setCacheData pushes the same strings
 * from the stored bean into the host ProxyWarehouseActivity. The presenter reports paging and
 * empty states through the contract callbacks, which update the adapter footer or a BlankView.
 */
package com.quaranex.hjw.ui.group.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseFragment;
import com.quaranex.hjw.bean.ProxyWarehouseBean;
import com.quaranex.hjw.ui.group.activity.ProxyWarehouseActivity;
import com.quaranex.hjw.ui.group.adapter.ProxyWarehouseAdapter;
import com.quaranex.hjw.ui.group.contract.ProxyWarehouseContract;
import com.quaranex.hjw.ui.group.listener.OnFragmentCallback;
import com.quaranex.hjw.ui.group.model.ProxyWarehouseModel;
import com.quaranex.hjw.ui.group.presenter.ProxyWareHousePresenter;
import com.quaranex.hjw.widget.BlankView;

import java.util.List;

/**
 * 代理仓库列表fragment
 */
public class ProxyWarehouseFragment extends BaseFragment<ProxyWarehouseModel, ProxyWareHousePresenter> implements ProxyWarehouseContract.View {


    @BindView(R.id.rv_content)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private ProxyWarehouseAdapter proxyWarehouseAdapter;
    @Override
    public int getRootViewID() {
        return R.layout.group_fragment_proxy_warehouse;
    }

    private String id;
    private String type;
    private String name;
    private String startTime;
    private String endTime;
    private String proxyName;

    /**
     * The account name is stored under "proxyName" and given to the adapter when initView builds
     * it.
     */
    public static ProxyWarehouseFragment newInstance(String id, String type, String accountName) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("type", type);
        args.putString("proxyName", accountName);
        ProxyWarehouseFragment fragment = new ProxyWarehouseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // The arguments are read without a null check, so the fragment has to come from
        // newInstance or carry an equivalent Bundle.
        id = getArguments().getString("id");
        type = getArguments().getString("type");
        proxyName = getArguments().getString("proxyName");

        presenter.attachView(model, this);

        // The adapter gets proxyName at construction, so the name has to be read from the
        // arguments before this line.
        proxyWarehouseAdapter = new ProxyWarehouseAdapter(proxyName);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        recyclerView.setAdapter(proxyWarehouseAdapter);

        // name, startTime and endTime stay null until search or a setter fills them, so the first
        // requests go out without those filters.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.getProxyHouse(true, id, type, name, startTime, endTime);
        });

        proxyWarehouseAdapter.setOnLoadMoreListener(() -> {
            presenter.getProxyHouse(false, id, type, name, startTime, endTime);
        }, recyclerView);
    }


    public void setOnFragmentCallback(OnFragmentCallback onFragmentCallback) {
        this.onFragmentCallback = onFragmentCallback;
    }


    public void removeListener() {

    }

    @Override
    public void lazyLoad() {
        // The spinner is started by hand because the first load does not begin with a swipe.
        showRefresh();
        presenter.getProxyHouse(true, id, type, name, startTime, endTime);
    }

    @Override
    public void addData(List<ProxyWarehouseBean.ItemsBean> data) {
        proxyWarehouseAdapter.addData(data);
    }

    private ProxyWarehouseBean proxyWarehouseBean;
    private OnFragmentCallback onFragmentCallback;

    @Override
    public void setData(ProxyWarehouseBean t) {
        this.proxyWarehouseBean = t;
        proxyWarehouseAdapter.setNewData(t.getItems());
        // A first page too short to fill the screen turns load-more off.
        proxyWarehouseAdapter.disableLoadMoreIfNotFullPage(recyclerView);

        // Both summary strings are built only when a callback is registered. For example,
        // recordCount 3, stockCount 40 and totalPrice 120.5 produce stock_all_sum with "3" and
        // "40" and sum_price with "120.5", while a null bean uses "0" for each value.
        if (onFragmentCallback != null) {
            if (proxyWarehouseBean != null) {
                onFragmentCallback.onFragmentCallback(
                        getString(R.string.stock_all_sum, String.valueOf(proxyWarehouseBean.getRecordCount()),
                                String.valueOf(proxyWarehouseBean.getStockCount()))
                        , getString(R.string.sum_price, String.valueOf(proxyWarehouseBean.getTotalPrice())));
            } else {

                onFragmentCallback.onFragmentCallback(
                        getString(R.string.stock_all_sum, String.valueOf(0),
                                String.valueOf(0)), getString(R.string.sum_price, String.valueOf(0)));
            }
        }
    }

    /**
     * Sends the same two summary strings to the host through setBottomText, with no request. The
     * host must be a ProxyWarehouseActivity, and with no activity attached nothing happens.
     */
    public void setCacheData() {
        if (this.activity == null) {
            return;
        }
        ProxyWarehouseActivity proxyWarehouseActivity = (ProxyWarehouseActivity) this.activity;
        if (proxyWarehouseBean != null && this.activity != null) {
          proxyWarehouseActivity.setBottomText(
                    getString(R.string.stock_all_sum, String.valueOf(proxyWarehouseBean.getRecordCount()),
                            String.valueOf(proxyWarehouseBean.getStockCount()))
                    , getString(R.string.sum_price, String.valueOf(proxyWarehouseBean.getTotalPrice())));

        } else {
            proxyWarehouseActivity.setBottomText(
                    getString(R.string.stock_all_sum, String.valueOf(0),
                            String.valueOf(0)), getString(R.string.sum_price, String.valueOf(0)));
        }
    }

    @Override
    public void loadFailure() {
        // Failure installs a status-2 BlankView as the empty view. Its button requests the first
        // page again and hides the BlankView itself, so the view does not stay visible while the
        // retry runs.
        BlankView blankView = new BlankView(activity);
        blankView.setStatus(2);
        blankView.getButton().setOnClickListener(v -> {
            presenter.getProxyHouse(true, id, type, name, startTime, endTime);
            blankView.setVisibility(View.GONE);
        });
        proxyWarehouseAdapter.setEmptyView(blankView);
    }

    @Override
    public void loadMoreComplete() {
        proxyWarehouseAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreFail() {
        proxyWarehouseAdapter.loadMoreFail();
    }

    @Override
    public void loadMoreEnd() {
        proxyWarehouseAdapter.loadMoreEnd();
    }

    @Override
    public void noData(boolean isShowLoad) {
        // A status-1 BlankView is the empty view for a no-data result, and isShowLoad is ignored.
        BlankView blankView = new BlankView(activity);
        blankView.setStatus(1);
        proxyWarehouseAdapter.setEmptyView(blankView);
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


    /**
     * Stores the keyword and dates first, so that later refreshes and load-more pages keep the
     * same search. It then clears the rows, shows the spinner and requests the first page with
     * those values.
     */
    public void search(String searchKeyword, String startTime1, String endTime1) {
        setName(searchKeyword);
        setStartTime(startTime1);
        setEndTime(endTime1);
        showRefresh();
        proxyWarehouseAdapter.setNewData(null);
        presenter.getProxyHouse(true, id, type, searchKeyword, startTime1, endTime1);
    }

    public void removeSearch() {

        // All three filters become empty strings only if at least one is non-empty according to
        // EmptyUtil.isEmpty. Otherwise they keep their current values.
        if (!EmptyUtil.isEmpty(name) || !EmptyUtil.isEmpty(startTime) || !EmptyUtil.isEmpty(endTime)) {
            name = "";
            startTime = "";
            endTime = "";
        }

        // Unlike search, this request leaves the current rows on screen and shows no spinner until
        // setData replaces the rows.
        presenter.getProxyHouse(true, id, type, name, startTime, endTime);
    }

    /**
     * Each setter only stores its value, and the next getProxyHouse call picks it up.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setName(String name){
        this.name = name;
    }
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
