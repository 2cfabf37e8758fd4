/*
 * Shows a list of goods whose quantities the user raises or lowers, and submits the chosen goods
 * for exchange. Every change passes the whole list to presenter.getSumNum. The presenter answers
 * through loadSum with the selected items, the total count and the price, and that selection
 * replaces selectList. The exchange button submits that list. A successful exchange reloads the
 * goods, which resets the selection. The pick-goods layout is reused under another title, and
 * setBalance fills its tips line.
 */
package com.quaranex.hjw.ui.warehouse.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.f.frame.utils.NumberUtil;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.CommodityListBean;
import com.quaranex.hjw.ui.warehouse.adapter.ExchangeStockAdapter;
import com.quaranex.hjw.ui.warehouse.contract.ExchangeStockContract;
import com.quaranex.hjw.ui.warehouse.model.ExchangeStockModel;
import com.quaranex.hjw.ui.warehouse.presenter.ExchangeStockPresenter;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换库存：用货款余额兑换商品到库存
 */
public class ExchangeStockActivity extends BaseActivity<ExchangeStockModel, ExchangeStockPresenter> implements ExchangeStockContract.View {
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private TextView tvTips;
    private TextView tvSum;
    private ExchangeStockAdapter exchangeStockAdapter;
    /**
     * Starts empty and is replaced whole by each loadSum call, never edited in place.
     */
    private List<CommodityListBean> selectList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.warehouse_activity_pick_goods);
    }

    @Override
    public void initView() {
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setTitle(R.string.warehouse_exchange_stock);
        titleBar.setBack().setOnClickListener(v -> finish());
        tvTips = findViewById(R.id.tv_tips);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        recyclerView = findViewById(R.id.rv_content);
        tvSum = findViewById(R.id.tv_sum);
        TextView btnNext = findViewById(R.id.btn_next);
        btnNext.setText(R.string.exchange);
        btnNext.setOnClickListener(v -> {
            // An empty list means either that no loadSum has reported a selection yet or that the
            // last one reported none.
            if (selectList.isEmpty()) ToastUtil.showCenterSingleMsg(R.string.pick_goods_tips);
            else presenter.exchange(selectList);
        });

        presenter.attachView(model, this);
        exchangeStockAdapter = new ExchangeStockAdapter();
        // Changes the adapter reports itself also trigger a recount of the whole list.
        exchangeStockAdapter.setOnDataChange(() -> presenter.getSumNum(exchangeStockAdapter.getData()));
        exchangeStockAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommodityListBean bean = exchangeStockAdapter.getItem(position);
            // Minus stops at zero, while plus has no upper limit here. Taps on any other child
            // view return early, skipping the redraw and recount.
            if (view.getId() == R.id.iv_less && bean.pickNum > 0) bean.pickNum--;
            else if (view.getId() == R.id.iv_add) bean.pickNum++;
            else return;
            exchangeStockAdapter.notifyItemChanged(position);
            presenter.getSumNum(exchangeStockAdapter.getData());
        });
        // With no item animator, the changed row updates its number without a change animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(exchangeStockAdapter);
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getPickGoodsList());
        presenter.getPickGoodsList();
        // Starts from an empty selection, so the label shows a zero count and price before the
        // list arrives.
        loadSum(new ArrayList<>(), 0, 0);
    }

    @Override
    public void setBalance(double balance) {
        tvTips.setText(getString(R.string.exchange_balance, NumberUtil.getDoubleString(balance)));
    }

    @Override
    public void loadGoodsList(List<CommodityListBean> items) {
        exchangeStockAdapter.setNewData(items);
        // New data drops any earlier selection, so the total goes back to zero.
        loadSum(new ArrayList<>(), 0, 0);
    }

    @Override
    public void loadSum(List<CommodityListBean> items, int sum, double price) {
        selectList = items;
        // exchange_sum takes the count and the price. For example, loadSum(list, 3, 12.5) passes
        // "3" and NumberUtil's form of 12.5.
        tvSum.setText(getString(R.string.exchange_sum, String.valueOf(sum), NumberUtil.getDoubleString(price)));
    }

    @Override
    public void exchangeSucceed() {
        ToastUtil.showCenterSingleMsg(R.string.exchange_succeed);
        // The reload reaches loadGoodsList, which also clears the selection and the total.
        presenter.getPickGoodsList();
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
        // The button retries the load and hides the blank view. The view stays set as the
        // adapter's empty view.
        blankView.getButton().setOnClickListener(v -> {
            presenter.getPickGoodsList();
            blankView.setVisibility(View.GONE);
        });
        exchangeStockAdapter.setEmptyView(blankView);
    }

    @Override
    public void noData(boolean isRefresh) {
        // isRefresh is not used: any no-data report shows the same empty view.
        exchangeStockAdapter.setEmptyView(BlankView.newInstance(activity, 1));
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
    public void loadMoreComplete() {
    }

    @Override
    public void loadMoreFail() {
    }

    @Override
    public void loadMoreEnd() {
    }
}
