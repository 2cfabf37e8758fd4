/*
 * Loads the proxy-stock record for id through ProxyStockPresenter and shows it in a
 * pull-to-refresh list with summary text and stock buttons. The first request goes out in lazyLoad
 * and another on each swipe, and the result arrives in loadProxyStock. That method writes the
 * totals, switches the bottom bars and hands the items to the adapter. noData and loadFailure
 * clear the list and show a BlankView, status 1 or 2; the failure view's button retries.
 * showLoading and hideLoading drive the swipe spinner.
 */
package com.quaranex.hjw.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.f.frame.App;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseFragment;
import com.quaranex.hjw.bean.ProxyStockBean;
import com.quaranex.hjw.ui.group.activity.ProxyStockActivity;
import com.quaranex.hjw.ui.group.adapter.ProxyStockAdapter;
import com.quaranex.hjw.ui.group.contract.ProxyStockContract;
import com.quaranex.hjw.ui.group.listener.OnFragmentCallback;
import com.quaranex.hjw.ui.group.model.ProxyStockModel;
import com.quaranex.hjw.ui.group.presenter.ProxyStockPresenter;
import com.quaranex.hjw.ui.warehouse.activity.ExchangeStockActivity;
import com.quaranex.hjw.ui.warehouse.activity.PickProxyActivity;
import com.quaranex.hjw.widget.BlankView;

/**
 * The OnFragmentCallback method does nothing.
 */
public class WarehouseFragment extends BaseFragment<ProxyStockModel, ProxyStockPresenter> implements ProxyStockContract.View, OnFragmentCallback {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView recyclerView;

    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_sum)
    TextView tvSum;

    @BindView(R.id.tv_num2)
    TextView tvNum2;
    @BindView(R.id.tv_sum2)
    TextView tvSum2;

    @BindView(R.id.btn_exchange_stock)
    Button btnExchangeStock;

    @BindView(R.id.ll_bottom1)
    LinearLayout lkBottom1;
    @BindView(R.id.ll_bottom2)
    LinearLayout lkBottom2;

    /**
     * Created in initView; every method that touches the list depends on that having run.
     */
    private ProxyStockAdapter proxyStockAdapter;

    /**
     * Passed unchanged to every getProxyStock request: first load, swipe and retry.
     */
    String id;

    /**
     * Starts ProxyStockActivity, not this fragment, with the name and id extras.
     */
    public static void startIntent(Context context, String name, String id) {
        Intent intent = new Intent(context, ProxyStockActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int getRootViewID() {
        return R.layout.main_fragment_warehouse;
    }

    @Override
    public void initView() {
        presenter.attachView(model, this);
        proxyStockAdapter = new ProxyStockAdapter();
        proxyStockAdapter.isMine(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(proxyStockAdapter);

        // A swipe repeats the same request; the spinner it shows is stopped through hideLoading.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getProxyStock(id));
        // The exchange button is shown only to shareholders, so its branch in onClick is reachable
        // only for them.
        if (App.isShareholder()) {
            btnExchangeStock.setVisibility(View.VISIBLE);
        } else {
            btnExchangeStock.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFragmentCallback(String... data) {

    }

    @Override
    public void lazyLoad() {
        presenter.getProxyStock(id);
    }

    @Override
    public void loadProxyStock(ProxyStockBean bean) {
        // Record count and stock count fill the two arguments of stock_all_sum; for 3 records
        // holding 12 units the strings "3" and "12" are formatted in.
        tvNum2.setText(getString(R.string.stock_all_sum, String.valueOf(bean.getRecordCount()), String.valueOf(bean.getStockCount())));
        tvSum2.setText(getString(R.string.stock_all_sum_price, String.valueOf(bean.getTotalPrice())));
        // Swaps the first bottom bar for the second once data arrives; no method in this class
        // switches them back.
        lkBottom1.setVisibility(View.GONE);
        lkBottom2.setVisibility(View.VISIBLE);
        // Replaces the whole list rather than appending.
        proxyStockAdapter.setNewData(bean.getItems());
    }

    @OnClick({R.id.btn_exchange_stock, R.id.btn_move_stock})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_exchange_stock:
                startActivity(new Intent(activity, ExchangeStockActivity.class));
                break;
            case R.id.btn_move_stock:
                startActivity(new Intent(activity, PickProxyActivity.class));
                break;
        }
    }

    @Override
    public void showLoading(@Nullable String message) {
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Status 1 marks the empty state; a new BlankView is built on each call.
     */
    @Override
    public void noData() {
        BlankView blankView = new BlankView(activity);
        blankView.setStatus(1);
        // Clearing the previous rows makes the empty view what the list shows, instead of stale
        // data.
        proxyStockAdapter.setNewData(null);
        proxyStockAdapter.setEmptyView(blankView);
    }

    @Override
    public void backSucceed() {

    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void dismissRefresh() {

    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void loadFailure() {
        BlankView blankView = new BlankView(activity);
        blankView.setStatus(2);
        // Retry sends the same request again and hides the blank view; a new result or error view
        // replaces the list contents.
        blankView.getButton().setOnClickListener(v -> {
            presenter.getProxyStock(id);
            blankView.setVisibility(View.GONE);
        });
        proxyStockAdapter.setNewData(null);
        proxyStockAdapter.setEmptyView(blankView);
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

    /**
     * This overload of noData does nothing; the empty state is handled only by the no-argument
     * version.
     */
    @Override
    public void noData(boolean flag) {

    }
}
