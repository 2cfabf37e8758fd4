/*
 * Lists the stock held by one member, or by the signed-in user when no id is passed. It also
 * offers links to warehouse details, product pages, exchange and transfer. initView attaches the
 * presenter, requests stock for the id, and wires up the list, pull-to-refresh and the title bar.
 * Results arrive through loadProxyStock, noData or loadFailure, and each of these replaces the
 * adapter's data. showLoading and hideLoading drive the refresh spinner, while the paging and
 * refresh callbacks, the fragment callback and backSucceed are left empty.
 */
package com.quaranex.hjw.ui.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.zenlenix.f.frame.common.BaseConstant;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.ProxyStockBean;
import com.quaranex.hjw.ui.common.activity.H5Activity;
import com.quaranex.hjw.ui.group.adapter.ProxyStockAdapter;
import com.quaranex.hjw.ui.group.contract.ProxyStockContract;
import com.quaranex.hjw.ui.group.listener.OnFragmentCallback;
import com.quaranex.hjw.ui.group.model.ProxyStockModel;
import com.quaranex.hjw.ui.group.presenter.ProxyStockPresenter;
import com.quaranex.hjw.ui.warehouse.activity.ExchangeStockActivity;
import com.quaranex.hjw.ui.warehouse.activity.PickProxyActivity;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;

/**
 * 成员的库存信息
 */
public class ProxyStockActivity extends BaseActivity<ProxyStockModel, ProxyStockPresenter> implements ProxyStockContract.View, OnFragmentCallback {


    /**
     * 如果传ID则查询ID库存，没有则查询当前用户库存
     */
    public static void startIntent(Context context, String name, String id) {

        // A null or empty id makes initView show the current user's own stock. name feeds the
        // other-member title and is passed on to the warehouse screen.
        Intent intent = new Intent(context, ProxyStockActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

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
    @BindView(R.id.tb_title)
    TitleBar titleBar;

    private ProxyStockAdapter proxyStockAdapter;
    /**
     * Both come from the launch extras in initView. id is reused by pull-to-refresh, the retry
     * button and the warehouse link.
     */
    String id, name;

    /**
     * Two footer rows. loadProxyStock hides the first and shows the second once totals arrive.
     */
    @BindView(R.id.ll_bottom1)
    LinearLayout lkBottom1;
    @BindView(R.id.ll_bottom2)
    LinearLayout lkBottom2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_activity_proxy_stock);
    }

    @Override
    public void initView() {
        // Attaching comes before the first getProxyStock call so the results can come back to this
        // view.
        presenter.attachView(model, this);
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        presenter.getProxyStock(id);

        titleBar.setBack().setOnClickListener(v -> finish());
        titleBar.setRightText(R.string.warehouse_detail)
                .setOnClickListener(v -> ProxyWarehouseActivity.startIntent(activity, 0, name, id));
        titleBar.getTvRight().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warehouse_detail, 0, 0, 0);


        proxyStockAdapter = new ProxyStockAdapter();
        // An empty id means the user's own stock, which gets its own title and puts the adapter in
        // mine mode. Otherwise the member's name goes into the title.
        if (EmptyUtil.isEmpty(id)) {
            titleBar.setTitle(R.string.my_stock);
            proxyStockAdapter.isMine(true);
        } else titleBar.setTitle(getString(R.string.he_stock, name));


        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        recyclerView.setAdapter(proxyStockAdapter);
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getProxyStock(id));

        // Tapping a row opens the product page at proshow/ followed by the item's product id. For
        // example, id 42 gives proshow/42, which BaseConstant.getUrl turns into a full URL.
        proxyStockAdapter.setOnItemClickListener((adapter, view, position) -> H5Activity.startIntent(activity, BaseConstant.getUrl(String.format("proshow/%s", EmptyUtil.checkString(proxyStockAdapter.getItem(position).getProductItemId())))));

        // Only shareholders see the exchange button. The move button keeps its layout visibility.
        if (App.isShareholder()) {
            btnExchangeStock.setVisibility(View.VISIBLE);
        } else {
            btnExchangeStock.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadProxyStock(ProxyStockBean bean) {

        // stock_all_sum takes the record count and the stock count as two string arguments, for
        // example 3 records and 120 units. The total price fills stock_all_sum_price.
        tvNum2.setText(getString(R.string.stock_all_sum, String.valueOf(bean.getRecordCount()),String.valueOf(bean.getStockCount())));
        tvSum2.setText(getString(R.string.stock_all_sum_price, String.valueOf(bean.getTotalPrice())));
        lkBottom1.setVisibility(View.GONE);
        lkBottom2.setVisibility(View.VISIBLE);

        // setNewData replaces the list instead of appending, so each refresh shows only the latest
        // items.
        proxyStockAdapter.setNewData(bean.getItems());
    }

    @OnClick({R.id.btn_exchange_stock, R.id.btn_move_stock})
    void onClick(View view) {
        // Both buttons open their screens without extras, whichever member's stock is shown.
        switch (view.getId()) {
            case R.id.btn_exchange_stock:
                // 兑换
                startActivity(new Intent(activity, ExchangeStockActivity.class));
                break;
            case R.id.btn_move_stock:
                // 转移
                startActivity(new Intent(activity, PickProxyActivity.class));
                break;
        }
    }

    @Override
    public void noData() {
        // A new BlankView is built on each call. Clearing the data with null lets the adapter show
        // it as the empty view.
        BlankView blankView = new BlankView(activity);
        // 1: no-data state
        blankView.setStatus(1);
        proxyStockAdapter.setNewData(null);
        proxyStockAdapter.setEmptyView(blankView);
    }

    @Override
    public void noData(boolean isLoadMore) {

    }

    @Override
    public void showLoading(@Nullable String msg) {
        // The swipe spinner serves as the loading indicator, so hideLoading must run after each
        // request to stop it.
        swipeRefreshLayout.setRefreshing(true);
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
    public void loadMoreFail() {

    }

    @Override
    public void loadMoreEnd() {

    }

    @Override
    public void onFragmentCallback(String... args) {
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void loadFailure() {
        BlankView blankView = new BlankView(activity);
        // 2: failure state
        blankView.setStatus(2);
        // The retry button requests the same id again and hides the failure view. The next result
        // then replaces the data or the empty view.
        blankView.getButton().setOnClickListener(v -> {
            presenter.getProxyStock(id);
            blankView.setVisibility(View.GONE);
        });
        proxyStockAdapter.setNewData(null);
        proxyStockAdapter.setEmptyView(blankView);
    }

    @Override
    public void backSucceed() {

    }

}
