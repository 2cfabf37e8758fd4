/*
 * First step of moving goods to another account. The user sets how many of each item to move, up
 * to the item's count, and then continues to ConfirmMoveWarehouseActivity. startIntent puts the
 * target account and name into the intent, and initView reads them back. The account also goes to
 * the presenter before the first list load. Count changes go to presenter.getSumNum, which answers
 * through loadSum. An OK result from the next step is passed back to this screen's caller before
 * it closes.
 */
package com.quaranex.hjw.ui.warehouse.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.PickGoodsBean;
import com.quaranex.hjw.ui.warehouse.adapter.PickGoodsAdapter;
import com.quaranex.hjw.ui.warehouse.contract.PickGoodsContract;
import com.quaranex.hjw.ui.warehouse.model.PickGoodsModel;
import com.quaranex.hjw.ui.warehouse.presenter.PickGoodsPresenter;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 移仓选商品（extra "account" 下级账号，"name" 下级姓名）
 */
public class PickGoodsActivity extends BaseActivity<PickGoodsModel, PickGoodsPresenter> implements PickGoodsContract.View {
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private TextView tvSum;
    private PickGoodsAdapter pickGoodsAdapter;
    private List<PickGoodsBean> selectList = new ArrayList<>();
    private String account;
    private String name;

    /**
     * Opened for a result with code 1000, so the caller learns when the move finished. This
     * screen's onActivityResult checks the same code for the result of the next step.
     */
    public static void startIntent(Activity activity, String account, String name) {
        Intent intent = new Intent(activity, PickGoodsActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("name", name);
        activity.startActivityForResult(intent, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.warehouse_activity_pick_goods);
    }

    @Override
    public void initView() {
        account = getIntent().getStringExtra("account");
        // name goes through EmptyUtil.checkString before the name.trim() call below. account is
        // kept as received and passed to the presenter and the next screen. It is checked only for
        // the tips text.
        name = EmptyUtil.checkString(getIntent().getStringExtra("name"));
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setTitle(R.string.pick_goods);
        titleBar.setBack().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_tips)).setText(getString(R.string.move_to, name.trim(), EmptyUtil.checkString(account)));
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        recyclerView = findViewById(R.id.rv_content);
        tvSum = findViewById(R.id.tv_sum);
        TextView btnNext = findViewById(R.id.btn_next);
        btnNext.setText(R.string.next_step);
        btnNext.setOnClickListener(v -> {
            if (selectList.isEmpty()) ToastUtil.showCenterSingleMsg(R.string.pick_goods_tips);
            else ConfirmMoveWarehouseActivity.startIntent(activity, account, name, new ArrayList<>(selectList));
        });

        presenter.attachView(model, this);
        // The account is given to the presenter before the first getPickGoodsList call below.
        presenter.setID(account);
        pickGoodsAdapter = new PickGoodsAdapter();
        pickGoodsAdapter.setOnDataChange(() -> presenter.getSumNum(pickGoodsAdapter.getData()));
        pickGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PickGoodsBean bean = pickGoodsAdapter.getItem(position);
            // Counts stay between 0 and the item's getCount(). For example, with a count of 3,
            // plus stops at 3 and minus stops at 0. Any other tap returns before the redraw and
            // recount.
            if (view.getId() == R.id.iv_less && bean.pickNum > 0) bean.pickNum--;
            else if (view.getId() == R.id.iv_add && bean.pickNum < bean.getCount()) bean.pickNum++;
            else return;
            pickGoodsAdapter.notifyItemChanged(position);
            presenter.getSumNum(pickGoodsAdapter.getData());
        });
        // With the animator removed, a changed count redraws without a change animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(pickGoodsAdapter);
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getPickGoodsList());
        presenter.getPickGoodsList();
        // Shows a zero total until the presenter reports a selection.
        loadSum(new ArrayList<>(), 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //移仓成功
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // Passes OK to whoever started this screen and closes it, so both steps leave together
            // once the move succeeds.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void loadGoodsList(List<PickGoodsBean> items) {
        pickGoodsAdapter.setNewData(items);
        // Fresh data resets the selection and the total to zero.
        loadSum(new ArrayList<>(), 0, 0);
    }

    @Override
    public void loadSum(List<PickGoodsBean> items, int sum, double price) {
        selectList = items;
        // price is not used here: pick_sum shows only the count.
        tvSum.setText(getString(R.string.pick_sum, String.valueOf(sum)));
    }

    @Override
    public void outSucceed() {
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
        // Retry reloads the list and hides this blank view, which stays set as the adapter's empty
        // view.
        blankView.getButton().setOnClickListener(v -> {
            presenter.getPickGoodsList();
            blankView.setVisibility(View.GONE);
        });
        pickGoodsAdapter.setEmptyView(blankView);
    }

    @Override
    public void noData(boolean isRefresh) {
        // isRefresh is not used. Each no-data report sets a new empty view.
        pickGoodsAdapter.setEmptyView(BlankView.newInstance(activity, 1));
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
