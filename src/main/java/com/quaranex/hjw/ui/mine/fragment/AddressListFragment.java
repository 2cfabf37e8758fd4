/*
 * Shared base for the "mine" and "client" address lists; subclasses choose which one through
 * getAddrType. The views are built in onViewCreated, the first page loads in lazyLoad, and a
 * NewAddressEvent reloads the list once the views exist. Every load goes through load, which
 * records whether the request is a load-more, so loadAddressList knows whether to append or
 * replace. The arguments built by pickArgs decide what a row tap does: return the address to the
 * calling activity, or open the editor. The edit and delete links work the same in both modes.
 */
package com.quaranex.hjw.ui.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenlenix.f.frame.utils.ScreenUtil;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.zenlenix.f.frame.view.widget.GridDividerDecoration;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseFragment;
import com.quaranex.hjw.bean.AddressBean;
import com.quaranex.hjw.event.NewAddressEvent;
import com.quaranex.hjw.ui.mine.activity.EditAddressActivity;
import com.quaranex.hjw.ui.mine.adapter.AddressAdapter;
import com.quaranex.hjw.ui.mine.contract.MyAddressContract;
import com.quaranex.hjw.ui.mine.model.MyAddressModel;
import com.quaranex.hjw.ui.mine.presenter.MyAddressPresenter;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.dialog.CommonDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 地址列表（我的、客户）：列表、编辑、删除；选择模式下点击地址返回 "addressBean"
 */
public abstract class AddressListFragment<M extends MyAddressModel, P extends MyAddressPresenter> extends BaseFragment<M, P>
        implements MyAddressContract.View {

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private AddressAdapter addressAdapter;
    private CommonDialog deleteDialog;
    /*当前请求是否为加载更多*/
    private boolean isLoadMore;

    /**
     * 地址类型：1 我的，2 客户
     */
    protected abstract int getAddrType();

    /**
     * Builds the arguments that subclasses attach in newInstance; isPick reads the same "isPick"
     * key back.
     */
    protected static Bundle pickArgs(boolean isPick) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPick", isPick);
        return bundle;
    }

    private boolean isPick() {
        // A fragment with no arguments runs in normal mode, not pick mode.
        return getArguments() != null && getArguments().getBoolean("isPick");
    }

    @Override
    public int getRootViewID() {
        return R.layout.mine_fragment_address;
    }

    @Override
    public void initView() {
        //控件在 onViewCreated 中初始化
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached here, before any listener below can start a load.
        presenter.attachView(model, this);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_content);
        addressAdapter = new AddressAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(addressAdapter);
        // Adds a 10dp gap between address cards.
        recyclerView.addItemDecoration(new GridDividerDecoration(activity, ScreenUtil.dp2px(activity, 10), getResources().getColor(R.color.background)));
        swipeRefreshLayout.setOnRefreshListener(() -> load(true));
        addressAdapter.setOnLoadMoreListener(() -> load(false), recyclerView);
        addressAdapter.setOnItemClickListener((adapter, v, position) -> {
            AddressBean bean = addressAdapter.getItem(position);
            // In pick mode the tapped address is returned as the "addressBean" extra with
            // RESULT_OK and the host activity finishes. Otherwise the address opens in the editor.
            if (isPick()) {
                Intent intent = new Intent();
                intent.putExtra("addressBean", bean);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            } else {
                EditAddressActivity.startIntent(activity, bean);
            }
        });
        addressAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            AddressBean bean = addressAdapter.getItem(position);
            // Both child ids are registered in AddressAdapter.convert; clicks on any other child
            // id are ignored.
            if (v.getId() == R.id.tv_item_edit) {
                EditAddressActivity.startIntent(activity, bean);
            } else if (v.getId() == R.id.tv_item_delete) {
                showDeleteDialog(bean);
            }
        });
    }

    @Override
    public void lazyLoad() {
        load(true);
    }

    private void load(boolean isRefresh) {
        // The flag has to be set before the request is sent, so the response callback knows which
        // kind of load it answers: load(false) makes loadAddressList append, load(true) makes it
        // replace.
        isLoadMore = !isRefresh;
        presenter.getAddressList(isRefresh, getAddrType());
    }

    private void showDeleteDialog(AddressBean bean) {
        deleteDialog = new CommonDialog(activity, 0, getString(R.string.tips), getString(R.string.delete_address_tips), false);
        deleteDialog.setOnConfirmListener(() -> {
            deleteDialog.dismiss();
            // The dialog is closed before the delete request; the row itself is removed only
            // later, in deleteSucceed.
            presenter.deleteAddress(bean);
        });
        deleteDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressChanged(NewAddressEvent event) {
        // Events that arrive before the views are built are ignored, since the adapter and refresh
        // layout do not exist yet.
        if (isInitView()) {
            load(true);
        }
    }

    @Override
    public void loadAddressList(List<AddressBean> list) {
        // One callback serves both kinds of load; the isLoadMore flag set in load tells them
        // apart.
        if (isLoadMore) {
            addressAdapter.addData(list);
        } else {
            addressAdapter.setNewData(list);
            addressAdapter.disableLoadMoreIfNotFullPage();
        }
    }

    @Override
    public void addAddressList(List<AddressBean> list) {
        // Always appends, whatever isLoadMore holds.
        addressAdapter.addData(list);
    }

    @Override
    public void deleteSucceed(AddressBean bean) {
        ToastUtil.showCenterSingleMsg(R.string.delete_succeed);
        // indexOf matches rows through AddressBean.equals. When no row matches, nothing is
        // removed, but the empty check below still runs.
        int index = addressAdapter.getData().indexOf(bean);
        if (index > -1) {
            addressAdapter.getData().remove(index);
            addressAdapter.notifyDataSetChanged();
        }
        // Deleting the last row swaps in the same blank view that noData uses.
        if (addressAdapter.getData().isEmpty()) {
            noData(false);
        }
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
        // Retry reloads the first page and hides this blank view.
        blankView.getButton().setOnClickListener(v -> {
            load(true);
            blankView.setVisibility(View.GONE);
        });
        addressAdapter.setEmptyView(blankView);
    }

    @Override
    public void noData(boolean isCache) {
        addressAdapter.setEmptyView(BlankView.newInstance(activity, 1));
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
        addressAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        addressAdapter.loadMoreEnd();
    }

    @Override
    public void loadMoreFail() {
        addressAdapter.loadMoreFail();
    }
}
