/*
 * Shows the pickable commodities in a pull-to-refresh list where each row's quantity is stepped
 * with minus and plus buttons, and opens order confirmation with the chosen items. initView
 * attaches the presenter and loads the list, which arrives in loadGoodsList. Every quantity change
 * sends the whole list to presenter.getSumNum, and loadSum stores the chosen list and shows the
 * total. Fresh data resets the chosen list, so the order button sees only what loadSum last set.
 */
package com.quaranex.hjw.ui.order.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.zenlenix.f.frame.view.widget.GridDividerDecoration;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseFragment;
import com.quaranex.hjw.bean.CommodityListBean;
import com.quaranex.hjw.ui.order.activity.ConfirmOrderActivity;
import com.quaranex.hjw.ui.order.adapter.MixCommodityAdapter;
import com.quaranex.hjw.ui.order.contract.MixCommodityContract;
import com.quaranex.hjw.ui.order.model.MixCommodityModel;
import com.quaranex.hjw.ui.order.presenter.MixCommodityPresenter;
import com.quaranex.hjw.widget.BlankView;

import java.util.ArrayList;
import java.util.List;

/**
 * 混批下单：逐个商品选数量，一起下单
 */
public class MixCommodityFragment extends BaseFragment<MixCommodityModel, MixCommodityPresenter> implements MixCommodityContract.View {
    @BindView(R.id.rv_content)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_sum)
    TextView tvSum;

    private MixCommodityAdapter mixCommodityAdapter;
    /**
     * Chosen items as last given to loadSum; starts empty and is replaced, not merged, on each
     * call.
     */
    private List<CommodityListBean> chooseList = new ArrayList<>();

    public static MixCommodityFragment newInstance() {
        Bundle args = new Bundle();
        MixCommodityFragment fragment = new MixCommodityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getRootViewID() {
        return R.layout.order_fragment_mix_commodity;
    }

    @Override
    public void initView() {
        presenter.attachView(model, this);
        mixCommodityAdapter = new MixCommodityAdapter();
        // Minus stops at zero and plus stops at getCount(); e.g. with count 3 and pickNum 3, plus
        // falls to the else branch and returns without redrawing the row or re-summing.
        mixCommodityAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommodityListBean bean = mixCommodityAdapter.getItem(position);
            if (view.getId() == R.id.iv_less && bean.pickNum > 0) {
                bean.pickNum--;
            } else if (view.getId() == R.id.iv_add && bean.pickNum < bean.getCount()) {
                bean.pickNum++;
            } else {
                return;
            }
            mixCommodityAdapter.notifyItemChanged(position);
            presenter.getSumNum(mixCommodityAdapter.getData());
        });
        // No item animator, so notifyItemChanged redraws the stepped row without the default
        // change animation.
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new GridDividerDecoration(activity, ScreenUtil.dp2px(activity, 12), getResources().getColor(R.color.background)));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(mixCommodityAdapter);
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getPickGoodsList());
        presenter.getPickGoodsList();
        // Shows a zero total and an empty selection before any data arrives.
        loadSum(new ArrayList<>(), 0, 0);
    }

    /**
     * 下单
     */
    @OnClick(R.id.tv_now_buy)
    @Override
    public void onClick(View v) {
        // An empty chosen list only toasts; otherwise the presenter builds the order parameters
        // from chooseList.
        if (EmptyUtil.isEmpty(chooseList)) {
            ToastUtil.showCenterSingleMsg(R.string.pick_goods_tips);
        } else {
            ConfirmOrderActivity.startIntent(activity, true, presenter.getParam(chooseList));
        }
    }

    @Override
    public void loadGoodsList(List<CommodityListBean> items) {
        mixCommodityAdapter.setNewData(items);
        // Replacing the rows also clears the chosen list and shows zero, so a selection from the
        // old data cannot be ordered.
        loadSum(new ArrayList<>(), 0, 0);
    }

    @Override
    public void loadSum(List<CommodityListBean> items, int num, double volume) {
        chooseList = items;
        tvSum.setText(getString(R.string.pick_sum, String.valueOf(num)));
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
        // Retry reloads the list and hides this blank view itself.
        blankView.getButton().setOnClickListener(v -> {
            presenter.getPickGoodsList();
            blankView.setVisibility(View.GONE);
        });
        mixCommodityAdapter.setEmptyView(blankView);
    }

    @Override
    public void noData(boolean isRefresh) {
        mixCommodityAdapter.setEmptyView(BlankView.newInstance(activity, 1));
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
    public void showRefresh() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }
}
