/*
 * Lets the user return a proxy's stock. The proxy id arrives through the "id" extra. initView
 * attaches the presenter and loads the stock list with that id. The result fills the count text
 * and the list, or resets them to the empty or failure view. Confirming the dialog sends the id
 * and the last loaded ProxyStockBean to presenter.backStock, and backSucceed closes the screen.
 * List loading drives the swipe spinner, while submission uses the loading dialog.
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
import android.widget.TextView;

import com.zenlenix.f.frame.utils.ToastUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.ProxyStockBean;
import com.quaranex.hjw.ui.group.adapter.BackStockAdapter;
import com.quaranex.hjw.ui.group.contract.ProxyStockContract;
import com.quaranex.hjw.ui.group.model.ProxyStockModel;
import com.quaranex.hjw.ui.group.presenter.ProxyStockPresenter;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;
import com.quaranex.hjw.widget.dialog.CommonDialog;

/**
 * 四联后退：封存代理的全部库存退回上级
 */
public class BackStockActivity extends BaseActivity<ProxyStockModel, ProxyStockPresenter> implements ProxyStockContract.View {

    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView tvNum;
    private View btnConfirm;
    private BackStockAdapter backStockAdapter;
    /**
     * The dialog is created lazily on the first confirm click and reused afterwards.
     */
    private CommonDialog commonDialog;
    /**
     * The last successfully loaded stock. It is null before loading and after noData or
     * loadFailure, and it gates showConfirmDialog.
     */
    private ProxyStockBean proxyStockBean;
    private String id;

    /**
     * Writes the "id" extra that initView reads back.
     */
    public static void startIntent(Context context, String id) {
        Intent intent = new Intent(context, BackStockActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_activity_back_stock);
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setBack().setOnClickListener(v -> finish());
        titleBar.setTitle(R.string.back_stock);
        // Must run before any presenter call below so results have a view to return to.
        presenter.attachView(model, this);
        tvNum = findViewById(R.id.tv_num);
        btnConfirm = findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(v -> showConfirmDialog());
        RecyclerView recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        backStockAdapter = new BackStockAdapter();
        recyclerView.setAdapter(backStockAdapter);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh reloads the same id, replacing the whole list.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getProxyStock(id));
        presenter.getProxyStock(id);
    }

    private void showConfirmDialog() {
        // Clicks are ignored until a load has succeeded.
        if (proxyStockBean == null) return;
        if (commonDialog == null) {
            commonDialog = new CommonDialog(activity, 0, getString(R.string.back_stock), getString(R.string.back_stock_tips), false);
            // The listener reads the proxyStockBean field when confirm is pressed, not when the
            // dialog was created.
            commonDialog.setOnConfirmListener(() -> {
                commonDialog.dismiss();
                // The dialog is dismissed first so the loading dialog from showRefresh is not
                // hidden behind it.
                presenter.backStock(id, proxyStockBean);
            });
        }
        commonDialog.show();
    }

    @Override
    public void loadProxyStock(ProxyStockBean bean) {
        proxyStockBean = bean;
        // Fills both placeholders of stock_all_sum, the record count then the stock count,
        // converted to strings.
        tvNum.setText(getString(R.string.stock_all_sum, String.valueOf(bean.getRecordCount()), String.valueOf(bean.getStockCount())));
        // The button is enabled only once there is a bean to submit.
        btnConfirm.setEnabled(true);
        backStockAdapter.setNewData(bean.getItems());
    }

    @Override
    public void backSucceed() {
        ToastUtil.showCenterSingleMsg(R.string.back_stock_succeed);
        finish();
    }

    @Override
    public void noData() {
        // Clearing the bean and disabling confirm stops a submit with stale data after an empty
        // reload.
        proxyStockBean = null;
        tvNum.setText(getString(R.string.stock_all_sum, "0", "0"));
        btnConfirm.setEnabled(false);
        backStockAdapter.setNewData(null);
        // The empty view uses BlankView variant 1. loadFailure uses variant 2 with a retry button.
        backStockAdapter.setEmptyView(BlankView.newInstance(activity, 1));
    }

    @Override
    public void loadFailure() {
        proxyStockBean = null;
        btnConfirm.setEnabled(false);
        BlankView blankView = BlankView.newInstance(activity, 2);
        // The retry button repeats the same load for the current id.
        blankView.getButton().setOnClickListener(v -> presenter.getProxyStock(id));
        backStockAdapter.setNewData(null);
        backStockAdapter.setEmptyView(blankView);
    }

    @Override
    public void showLoading(@Nullable String msg) {
        // The swipe spinner shows list loading. The msg argument is ignored.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 提交退回时的加载框
     */
    @Override
    public void showRefresh() {
        // Submission shows a blocking dialog rather than the swipe spinner.
        showLoadingDialog();
    }

    @Override
    public void dismissRefresh() {
        dismissLoadingDialog();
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
    public void noData(boolean isLoadMore) {
    }
}
