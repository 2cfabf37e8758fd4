/*
 * Lists recharge records under the refundable freight balance and lets the user apply for a refund
 * or open the refund details. Two presenters drive it. The inherited one loads and pages the list
 * and calls setData, addData and the indicator methods. A RefundSubmitPresenter, built and
 * attached by hand in initView, sends the refund request and calls succeed. A confirmed refund
 * dialog submits through this second presenter, success reloads the list from the first page, and
 * the hand-built presenter is detached in onDestroy.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.f.frame.utils.NumberUtil;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.zenlenix.f.frame.view.widget.GridDividerDecoration;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.RefundBean;
import com.quaranex.hjw.bean.RefundListBean;
import com.quaranex.hjw.net.ApiServiceFactory;
import com.quaranex.hjw.ui.mine.adapter.RefundListAdapter;
import com.quaranex.hjw.ui.mine.contract.RefundContract;
import com.quaranex.hjw.ui.mine.contract.RefundSubmitContract;
import com.quaranex.hjw.ui.mine.model.RefundModel;
import com.quaranex.hjw.ui.mine.model.RefundSubmitModel;
import com.quaranex.hjw.ui.mine.presenter.RefundPresenter;
import com.quaranex.hjw.ui.mine.presenter.RefundSubmitPresenter;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;
import com.quaranex.hjw.widget.dialog.CommonDialog;

import java.util.List;

/**
 * 运费退款：可退款的充值记录点击后申请退款，其他记录点击查看退款详情
 */
public class RefundListActivity extends BaseActivity<RefundModel, RefundPresenter>
        implements RefundContract.View, RefundSubmitContract.View {

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private TextView tvFreightMoney;
    private RefundListAdapter refundListAdapter;
    /**
     * Created in initView rather than by the base class, so onDestroy has to detach it separately.
     */
    private RefundSubmitPresenter refundSubmitPresenter;
    private CommonDialog refundDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_refund_list);
    }

    @Override
    public void initView() {
        presenter.attachView(model, this);
        // The submit model gets its API service set explicitly and the presenter gets the context
        // assigned directly, because only the inherited model and presenter come already wired.
        RefundSubmitModel refundSubmitModel = new RefundSubmitModel();
        refundSubmitModel.setService(ApiServiceFactory.getApiServiceInstance());
        refundSubmitPresenter = new RefundSubmitPresenter();
        refundSubmitPresenter.mContext = activity;
        refundSubmitPresenter.attachView(refundSubmitModel, this);

        TitleBar titleBar = (TitleBar) findViewById(R.id.tb_title);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        tvFreightMoney = (TextView) findViewById(R.id.tv_freight_money);
        titleBar.setBack().setOnClickListener(v -> finish());

        refundListAdapter = new RefundListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(refundListAdapter);
        recyclerView.addItemDecoration(new GridDividerDecoration(activity, ScreenUtil.dp2px(activity, 1.0F), getResources().getColor(R.color.background)));
        refundListAdapter.setOnItemClickListener((adapter, view, position) -> {
            RefundListBean bean = refundListAdapter.getItem(position);
            // A money state of 1 opens the refund confirm dialog; any other state goes to the
            // refund detail screen.
            if (bean.getMoneyState() == 1) {
                showRefundDialog(bean);
            } else {
                RefundDetailActivity.startIntent(activity, bean);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getRefundList(true));
        refundListAdapter.setOnLoadMoreListener(() -> presenter.getRefundList(false), recyclerView);
        presenter.getRefundList(true);
    }

    private void showRefundDialog(RefundListBean bean) {
        // Uses hasMoney when it is positive and falls back to money otherwise; for example,
        // hasMoney 0 and money 50 gives the formatted 50. The same string is shown in the dialog
        // and then submitted, so the user confirms exactly the amount that is sent.
        String money = NumberUtil.getDoubleString(bean.getHasMoney() > 0 ? bean.getHasMoney() : bean.getMoney());
        refundDialog = new CommonDialog(activity, 0, getString(R.string.apply_refund), getString(R.string.apply_refund_tips, money), false);
        // Closes the dialog first, then submits the record id with the amount string computed
        // above.
        refundDialog.setOnConfirmListener(() -> {
            refundDialog.dismiss();
            refundSubmitPresenter.submit(bean.getId(), money);
        });
        refundDialog.show();
    }

    @Override
    public void setData(RefundBean bean) {
        // The header shows the freight money formatted through the yuan string resource.
        tvFreightMoney.setText(getString(R.string.yuan, NumberUtil.getDoubleString(bean.getFreightMoney())));
        refundListAdapter.setNewData(bean.getItems());
        // Runs after setNewData so the page-fill check sees the new rows and can turn load-more
        // off when the first page is short.
        refundListAdapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void addData(List<RefundListBean> list) {
        // A null page is skipped rather than passed to the adapter.
        if (list != null) {
            refundListAdapter.addData(list);
        }
    }

    @Override
    public void succeed(RefundListBean bean) {
        ToastUtil.showCenterSingleMsg(R.string.apply_refund_succeed);
        // The detail screen opens only when the response carried a record. The list reloads from
        // the first page either way.
        if (bean != null) {
            RefundDetailActivity.startIntent(activity, bean);
        }
        presenter.getRefundList(true);
    }

    @Override
    public void loadFailure() {
        BlankView blankView = BlankView.newInstance(activity, 2);
        // Retry reloads the first page and hides this blank view.
        blankView.getButton().setOnClickListener(v -> {
            presenter.getRefundList(true);
            blankView.setVisibility(View.GONE);
        });
        refundListAdapter.setEmptyView(blankView);
    }

    @Override
    public void noData(boolean isCache) {
        refundListAdapter.setEmptyView(BlankView.newInstance(activity, 1));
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
    public void showRefresh() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void loadMoreComplete() {
        refundListAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        refundListAdapter.loadMoreEnd();
    }

    @Override
    public void loadMoreFail() {
        refundListAdapter.loadMoreFail();
    }

    @Override
    protected void onDestroy() {
        // Detaches the hand-built submit presenter before the base class's own teardown runs.
        refundSubmitPresenter.detachView();
        super.onDestroy();
    }
}
