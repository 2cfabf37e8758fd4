/*
 * Lists freight or goods-payment records with pull-to-refresh, load-more and a filter by money
 * way. isPayment and wayIndex hold the current selection; load turns them into the presenter's
 * type and way strings and picks the freight or the payment list call. The presenter answers
 * through loadData, addData, noData and the refresh and load-more callbacks, which feed
 * FreightAdapter. The type switch is shown only to shareholders, so other users always see
 * freight.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenlenix.f.frame.App;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.zenlenix.f.frame.view.widget.GridDividerDecoration;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.FreightBean;
import com.quaranex.hjw.ui.mine.adapter.FreightAdapter;
import com.quaranex.hjw.ui.mine.contract.AccountDetailsContract;
import com.quaranex.hjw.ui.mine.model.AccountDetailsModel;
import com.quaranex.hjw.ui.order.presenter.AccountDetailsPresenter;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;
import com.quaranex.hjw.widget.dialog.CommonPickerWindow;

import java.util.List;

/**
 * 账户明细：运费明细、货款明细（股东可见），可按款项方式筛选；点击查看详情
 * moneyType：1 运费，2 货款；moneyWay：款项方式名称，空为全部
 */
public class AccountDetailsActivity extends BaseActivity<AccountDetailsModel, AccountDetailsPresenter>
        implements AccountDetailsContract.View {

    /**
     * Way suffixes joined to the money prefix; picker position 0 is the all entry, and position i
     * maps to WAYS[i - 1].
     */
    private static final String[] WAYS = {"充值", "扣款", "退款"};

    private TitleBar titleBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private FreightAdapter freightAdapter;
    private CommonPickerWindow wayPickerWindow;
    /*是否为货款明细*/
    private boolean isPayment;
    /**
     * 0 means all ways, and 1 through WAYS.length select WAYS[wayIndex - 1]; it indexes the picker
     * list, which has one more entry than WAYS.
     */
    private int wayIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_account_details);
    }

    @Override
    public void initView() {
        // Attached before the load at the end of this method, which calls the presenter.
        presenter.attachView(model, this);
        titleBar = (TitleBar) findViewById(R.id.tb_title);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        RadioGroup rgType = (RadioGroup) findViewById(R.id.rg_type);
        titleBar.setBack().setOnClickListener(v -> finish());
        TextView tvFilter = titleBar.setRightText(R.string.filter);
        tvFilter.setOnClickListener(this::showWayPicker);

        rgType.setVisibility(App.isShareholder() ? View.VISIBLE : View.GONE);
        // The default is checked before the listener is set, so this initial check triggers no
        // load; the load at the end does.
        rgType.check(R.id.rb_freight);
        rgType.setOnCheckedChangeListener((group, checkedId) -> {
            // Switching type resets the filter to all and drops the cached picker, because its
            // labels carry the old type's prefix; the next showWayPicker rebuilds them.
            isPayment = checkedId == R.id.rb_payment;
            wayIndex = 0;
            wayPickerWindow = null;
            load(true);
        });

        freightAdapter = new FreightAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(freightAdapter);
        recyclerView.addItemDecoration(new GridDividerDecoration(activity, ScreenUtil.dp2px(activity, 1.0F), getResources().getColor(R.color.background)));
        // The clicked item is passed straight to the detail screen.
        freightAdapter.setOnItemClickListener((adapter, view, position) ->
                FreightDetailActivity.startIntent(activity, freightAdapter.getItem(position)));
        swipeRefreshLayout.setOnRefreshListener(() -> load(true));
        // load(false) asks the presenter for the following page instead of the first.
        freightAdapter.setOnLoadMoreListener(() -> load(false), recyclerView);
        load(true);
    }

    /**
     * The same prefix builds both the picker labels and the way string passed to the presenter, so
     * the two always agree.
     */
    private String wayPrefix() {
        return getString(isPayment ? R.string.goods_money : R.string.freight_money);
    }

    private void showWayPicker(View anchor) {
        // Built once per type and reused; it is a third of the screen wide and opens on the
        // current wayIndex.
        if (wayPickerWindow == null) {
            String[] names = new String[WAYS.length + 1];
            names[0] = getString(R.string.all);
            for (int i = 0; i < WAYS.length; i++) {
                names[i + 1] = wayPrefix() + WAYS[i];
            }
            wayPickerWindow = CommonPickerWindow.getInstance(activity, names, ScreenUtil.getScreenWidth(activity) / 3, wayIndex);
            // Picking any entry, the current one included, reloads from the first page.
            wayPickerWindow.setOnPickerListener((position, str) -> {
                wayIndex = position;
                load(true);
            });
        }
        wayPickerWindow.showAsDropDown(anchor);
    }

    /**
     * Example: the payment tab with wayIndex 2 sets type "2" and way prefix + WAYS[1], then calls
     * getPaymentList; the freight tab with wayIndex 0 sets "1" and an empty way, then calls
     * getFreightList.
     */
    private void load(boolean isRefresh) {
        presenter.setType(isPayment ? "2" : "1");
        presenter.setWay(wayIndex == 0 ? "" : wayPrefix() + WAYS[wayIndex - 1]);
        if (isPayment) {
            presenter.getPaymentList(isRefresh);
        } else {
            presenter.getFreightList(isRefresh);
        }
    }

    @Override
    public void loadData(List<FreightBean> list) {
        freightAdapter.setNewData(list);
        // After a fresh page, load-more is turned off when the list does not fill the screen, so a
        // short first page does not ask for more.
        freightAdapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void addData(List<FreightBean> list) {
        freightAdapter.addData(list);
    }

    @Override
    public void loadFailure() {
        // The button on this blank view reloads from the first page and then hides the blank view.
        BlankView blankView = BlankView.newInstance(activity, 2);
        blankView.getButton().setOnClickListener(v -> {
            load(true);
            blankView.setVisibility(View.GONE);
        });
        freightAdapter.setEmptyView(blankView);
    }

    @Override
    public void noData(boolean isCache) {
        // isCache is ignored, so an empty result shows the same blank view in both cases.
        freightAdapter.setEmptyView(BlankView.newInstance(activity, 1));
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
        freightAdapter.loadMoreComplete();
    }

    /**
     * Tells the adapter that no further pages remain.
     */
    @Override
    public void loadMoreEnd() {
        freightAdapter.loadMoreEnd();
    }

    @Override
    public void loadMoreFail() {
        freightAdapter.loadMoreFail();
    }
}
