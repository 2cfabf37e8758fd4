/*
 * Lists goods that can be returned out of the warehouse, lets each row's quantity be stepped with
 * minus and plus, and submits the chosen items. initView wires views from the shared pick-goods
 * layout, attaches the presenter and loads the list. Each step sends the whole list to
 * presenter.getSumNum, and loadSum stores the chosen list and shows the total. The button submits
 * selectList through presenter.outWarehouse, and outSucceed closes the screen.
 */
package com.quaranex.hjw.ui.warehouse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.f.frame.utils.ToastUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.PickGoodsBean;
import com.quaranex.hjw.ui.warehouse.adapter.PickOutWarehouseGoodsAdapter;
import com.quaranex.hjw.ui.warehouse.contract.PickGoodsContract;
import com.quaranex.hjw.ui.warehouse.model.PickGoodsModel;
import com.quaranex.hjw.ui.warehouse.presenter.PickGoodsPresenter;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 返仓：选择要退回的商品和数量
 */
public class PickOutWarehouseGoodsActivity extends BaseActivity<PickGoodsModel, PickGoodsPresenter> implements PickGoodsContract.View {
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView tvSum;
    private PickOutWarehouseGoodsAdapter pickOutWarehouseGoodsAdapter;
    /**
     * Chosen items as last given to loadSum; the button checks only this list.
     */
    private List<PickGoodsBean> selectList = new ArrayList<>();

    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, PickOutWarehouseGoodsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.warehouse_activity_pick_goods);
    }

    @Override
    public void initView() {
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setTitle(R.string.out_warehouse);
        titleBar.setBack().setOnClickListener(v -> finish());
        // The tips line of the shared layout is not shown on this screen.
        findViewById(R.id.tv_tips).setVisibility(View.GONE);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        tvSum = findViewById(R.id.tv_sum);
        TextView btnNext = findViewById(R.id.btn_next);
        btnNext.setText(R.string.out_warehouse);
        btnNext.setOnClickListener(v -> {
            // An empty selection only toasts.
            if (selectList.isEmpty()) ToastUtil.showCenterSingleMsg(R.string.pick_goods_tips);
            else presenter.outWarehouse(selectList);
        });

        // The presenter is attached before getPickOutGoodsList is called below.
        presenter.attachView(model, this);
        pickOutWarehouseGoodsAdapter = new PickOutWarehouseGoodsAdapter();
        // Minus stops at zero and plus stops at getCount(); e.g. with count 2 and pickNum 2, plus
        // returns without redrawing the row or re-summing.
        pickOutWarehouseGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PickGoodsBean bean = pickOutWarehouseGoodsAdapter.getItem(position);
            if (view.getId() == R.id.iv_less && bean.pickNum > 0) bean.pickNum--;
            else if (view.getId() == R.id.iv_add && bean.pickNum < bean.getCount()) bean.pickNum++;
            else return;
            pickOutWarehouseGoodsAdapter.notifyItemChanged(position);
            presenter.getSumNum(pickOutWarehouseGoodsAdapter.getData());
        });
        RecyclerView recyclerView = findViewById(R.id.rv_content);
        // No item animator, so a stepped row redraws without the change animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(pickOutWarehouseGoodsAdapter);
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getPickOutGoodsList());
        presenter.getPickOutGoodsList();
        // Shows a zero total and an empty selection before the list arrives.
        loadSum(new ArrayList<>(), 0, 0);
    }

    @Override
    public void loadGoodsList(List<PickGoodsBean> items) {
        pickOutWarehouseGoodsAdapter.setNewData(items);
        // New rows clear the selection and total, so a selection from the old data cannot be
        // returned.
        loadSum(new ArrayList<>(), 0, 0);
    }

    @Override
    public void loadSum(List<PickGoodsBean> items, int sum, double price) {
        selectList = items;
        tvSum.setText(getString(R.string.pick_sum, String.valueOf(sum)));
    }

    @Override
    public void outSucceed() {
        ToastUtil.showCenterSingleMsg(R.string.out_succeed);
        // Closes after the success toast.
        finish();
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
        // Retry reloads the list and hides this blank view.
        blankView.getButton().setOnClickListener(v -> {
            presenter.getPickOutGoodsList();
            blankView.setVisibility(View.GONE);
        });
        pickOutWarehouseGoodsAdapter.setEmptyView(blankView);
    }

    @Override
    public void noData(boolean isRefresh) {
        pickOutWarehouseGoodsAdapter.setEmptyView(BlankView.newInstance(activity, 1));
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
