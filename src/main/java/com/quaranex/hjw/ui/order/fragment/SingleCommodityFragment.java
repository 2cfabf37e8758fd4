/*
 * Shows a pull-to-refresh list of goods that can be ordered singly. Tapping one opens a spec
 * picker, and the chosen spec starts the order confirmation screen. initView attaches the
 * presenter, wires the adapter and asks for the list. The presenter answers through loadGoodsList
 * and loadGoodsSpec, and through the empty, failure, loading and refresh callbacks. Specs are
 * fetched from the server only when the tapped item holds none yet. One picker window is created
 * lazily and reused for every later tap.
 */
package com.quaranex.hjw.ui.order.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.zenlenix.f.frame.view.widget.GridDividerDecoration;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseFragment;
import com.quaranex.hjw.bean.CommodityListBean;
import com.quaranex.hjw.bean.CommoditySpecBean;
import com.quaranex.hjw.ui.order.activity.ConfirmOrderActivity;
import com.quaranex.hjw.ui.order.adapter.SingleCommodityAdapter;
import com.quaranex.hjw.ui.order.contract.SingleCommodityContract;
import com.quaranex.hjw.ui.order.model.SingleCommodityModel;
import com.quaranex.hjw.ui.order.presenter.SingleCommodityPresenter;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.dialog.CommoditySpecWindow;

import java.util.List;

/**
 * 单品下单
 */

public class SingleCommodityFragment extends BaseFragment<SingleCommodityModel, SingleCommodityPresenter> implements SingleCommodityContract.View {
    @BindView(R.id.rv_content)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Holds the list rows; loadGoodsList replaces its data, and the empty and failure blank views
     * are set on it.
     */
    private SingleCommodityAdapter singleCommodityAdapter;
    /**
     * Null until the first showPopwindow call, then kept, so later taps only swap its data.
     */
    private CommoditySpecWindow commoditySpecWindow;

    /**
     * Sets an empty arguments bundle; no values are passed in.
     */
    public static SingleCommodityFragment newInstance() {
        Bundle args = new Bundle();
        SingleCommodityFragment fragment = new SingleCommodityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getRootViewID() {
        return R.layout.order_fragment_single_commodity;
    }

    @Override
    public void initView() {
        // Runs before every presenter call below, since the presenter reaches both the model and
        // this view when it handles a request.
        presenter.attachView(model, this);
        singleCommodityAdapter = new SingleCommodityAdapter();
        singleCommodityAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommodityListBean commodityListBean = (CommodityListBean) adapter.getItem(position);
            // An empty or missing spec list starts a server request whose result returns through
            // loadGoodsSpec; a filled list opens the picker at once with no request.
            if (EmptyUtil.isEmpty(commodityListBean.getCommoditySpecBeans())) {
                presenter.getPickGoodsSpec(commodityListBean);
            } else {
                showPopwindow(commodityListBean, commodityListBean.getCommoditySpecBeans());
            }
        });
        // Puts 12 dp gaps between rows in the background colour, converted to pixels for the
        // current screen density.
        recyclerView.addItemDecoration(new GridDividerDecoration(activity, ScreenUtil.dp2px(activity, 12),getResources().getColor(R.color.background)));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(singleCommodityAdapter);
        // First load; the swipe listener below repeats the same request on every pull-down.
        presenter.getPickGoodsList();
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getPickGoodsList());
    }

    @Override
    public void loadGoodsList(List<CommodityListBean> dataBeans) {
        singleCommodityAdapter.setNewData(dataBeans);
    }

    @Override
    public void loadGoodsSpec(CommodityListBean commodityListBean, List<CommoditySpecBean> dataBeans) {
        showPopwindow(commodityListBean, dataBeans);
    }

    /**
     * Builds the picker from the first item's data. Later calls pass the new specs and item
     * through setData instead. Choosing a spec starts ConfirmOrderActivity with false and the
     * picked data, then closes the picker.
     */
    private void showPopwindow(CommodityListBean commodityListBean, List<CommoditySpecBean> dataBeans) {
        if (commoditySpecWindow == null) {
            commoditySpecWindow = CommoditySpecWindow.getInstance(activity, dataBeans, commodityListBean);
            commoditySpecWindow.setOnPickerListener(data -> {
                ConfirmOrderActivity.startIntent(activity, false, data);
                commoditySpecWindow.dismiss();
            });
        } else {
            commoditySpecWindow.setData(dataBeans, commodityListBean);
        }
        // The picker is shown anchored to the bottom bar.
        commoditySpecWindow.show(llBottom);
    }

    /**
     * The three paging callbacks do nothing here; the list request takes no page number.
     */
    @Override
    public void loadMoreComplete() {

    }

    @Override
    public void loadMoreEnd() {

    }

    @Override
    public void loadMoreFail() {

    }

    @Override
    public void showLoading(@Nullable String message) {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void loadFailure() {
        // Builds a new blank view on each failure with status 2. Its button reloads the list and
        // hides the blank view.
        BlankView blankView = new BlankView(activity);
        blankView.setStatus(2);
        blankView.getButton().setOnClickListener(v -> {
            presenter.getPickGoodsList();
            blankView.setVisibility(View.GONE);
        });
        singleCommodityAdapter.setEmptyView(blankView);
    }

    @Override
    public void noData(boolean isRefresh) {
        BlankView blankView = new BlankView(activity);
        // Status 1 and no button action; isRefresh is not used, so the same view is shown for a
        // refresh or any other call.
        blankView.setStatus(1);
        singleCommodityAdapter.setEmptyView(blankView);
    }

    @Override
    public void showRefresh() {
        // The swipe spinner is switched on and off by the presenter through showRefresh and
        // dismissRefresh, as well as by the user's pull.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }
}
