/*
 * Shows a paged warehouse history list whose mode comes from the type argument. initView attaches
 * the presenter to this fragment, gives the type to both adapter and presenter, then asks for the
 * first page; pull-to-refresh reloads and scrolling to the end asks for more. The presenter
 * reports back through loadMoveList, addMoveList and the list-state callbacks, which drive
 * load-more state, the refresh spinner and blank views.
 */
package com.quaranex.hjw.ui.warehouse.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.f.frame.App;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseFragment;
import com.quaranex.hjw.bean.MoveWarehouseHistoryBean;
import com.quaranex.hjw.ui.group.activity.ProxyDetailActivity;
import com.quaranex.hjw.ui.warehouse.activity.PickOutWarehouseGoodsActivity;
import com.quaranex.hjw.ui.warehouse.adapter.MoveWarehouseHistoryAdapter;
import com.quaranex.hjw.ui.warehouse.contract.MoveWarehouseContract;
import com.quaranex.hjw.ui.warehouse.model.MoveWarehouseModel;
import com.quaranex.hjw.ui.warehouse.presenter.MoveWarehousePresenter;
import com.quaranex.hjw.widget.BlankView;

import java.util.List;

public class MoveWareHouseFragment extends BaseFragment<MoveWarehouseModel, MoveWarehousePresenter> implements MoveWarehouseContract.View {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_bottom2)
    LinearLayout llBottom;

    private String id;

    MoveWarehouseHistoryAdapter moveWarehouseHistoryAdapter;

    /**
     * type is compared with MoveWarehousePresenter.TYPE_ENTER in initView and falls back to 0 if
     * absent; id is read into the id field.
     */
    public static MoveWareHouseFragment newInstance(String id, int type) {
        Bundle bundle = new Bundle();
        MoveWareHouseFragment fragment = new MoveWareHouseFragment();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getRootViewID() {
        return R.layout.warehouse_framgnet_enter;
    }

    @Override
    public void initView() {
        int type = getArguments().getInt("type", 0);
        id=getArguments().getString("id");
        // Has to come before any presenter call below, so the presenter has the model to query and
        // this fragment to report to.
        presenter.attachView(model, this);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        // Hints that six items can be prefetched when this list sits inside another RecyclerView.
        manager.setInitialPrefetchItemCount(6);
        rvContent.setLayoutManager(manager);
        moveWarehouseHistoryAdapter = new MoveWarehouseHistoryAdapter();
        moveWarehouseHistoryAdapter.setType(type);
        // The adapter and presenter receive the same type, keeping row display and list loading on
        // one mode.
        presenter.setType(type);
        rvContent.setAdapter(moveWarehouseHistoryAdapter);
        rvContent.setHasFixedSize(true);
        presenter.getMoveList(true);
        // Refresh and load-more share getMoveList: true replaces the list, false asks for the next
        // page.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getMoveList(true));
        moveWarehouseHistoryAdapter.setOnLoadMoreListener(() -> presenter.getMoveList(false), rvContent);
        // The bottom bar with the out-warehouse button shows only in enter mode for
        // non-shareholders; otherwise it keeps its layout visibility.
        if (type==MoveWarehousePresenter.TYPE_ENTER&&!App.isShareholder()){
            llBottom.setVisibility(View.VISIBLE);
        }
        moveWarehouseHistoryAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MoveWarehouseHistoryBean.ItemsBean item = (MoveWarehouseHistoryBean.ItemsBean) adapter.getItem(position);
            // Opens account details: the higher-level account when the row's depot type is 5, else
            // the lower-level account.
            ProxyDetailActivity.startIntent(activity, item.getDepotType() == 5 ? item.getHigherLevelAccount() : item.getLowLevelAccount());
        });

    }

    @OnClick(R.id.btn_out_warehouse)
    @Override
    public void onClick(View v) {
        PickOutWarehouseGoodsActivity.startIntent(activity);
    }

    @Override
    public void loadMoveList(List<MoveWarehouseHistoryBean.ItemsBean> items) {
        moveWarehouseHistoryAdapter.setNewData(items);
        // Turns load-more off when the first page does not fill the screen, so a short list does
        // not trigger a next-page request.
        moveWarehouseHistoryAdapter.disableLoadMoreIfNotFullPage(rvContent);
    }

    @Override
    public void addMoveList(List<MoveWarehouseHistoryBean.ItemsBean> items) {
        moveWarehouseHistoryAdapter.addData(items);
    }

    @Override
    public void showLoading(@Nullable String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadFailure() {
        // A status-2 blank view whose button reloads from the first page and hides itself.
        BlankView view = new BlankView(activity);
        view.setStatus(2);
        view.getButton().setOnClickListener(v -> {
            presenter.getMoveList(true);
            view.setVisibility(View.GONE);
        });
        moveWarehouseHistoryAdapter.setEmptyView(view);
    }

    @Override
    public void loadMoreComplete() {
        moveWarehouseHistoryAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreFail() {
        moveWarehouseHistoryAdapter.loadMoreFail();
    }

    @Override
    public void loadMoreEnd() {
        moveWarehouseHistoryAdapter.loadMoreEnd();
    }

    @Override
    public void noData(boolean isRefresh) {
        // A status-1 blank view is set whatever isRefresh is.
        BlankView view = new BlankView(activity);
        view.setStatus(1);
        moveWarehouseHistoryAdapter.setEmptyView(view);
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
