/*
 * Shows the paged rows returned by ProxyGroupResultPresenter.getProxyUplevel for one id and time
 * in a swipe-refresh RecyclerView. initView reads the arguments, attaches the presenter, and wires
 * refresh, load-more and row taps, and lazyLoad requests the first page. setData keeps the
 * returned bean and writes its people count into the host ProxyGroupResultActivity only while this
 * fragment is that host's checkedFragment; setCacheData rewrites the count from the stored bean on
 * demand. A ProxyGroupResultFilterEvent replaces the time and reloads from the first page.
 */
package com.quaranex.hjw.ui.group.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenlenix.f.frame.bean.CommonListBean;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseFragment;
import com.quaranex.hjw.bean.ProxyGroupUpLevelBean;
import com.quaranex.hjw.bean.ProxyGroupUpLevelListBean;
import com.quaranex.hjw.event.ProxyGroupResultFilterEvent;
import com.quaranex.hjw.ui.group.activity.ProxyDetailActivity;
import com.quaranex.hjw.ui.group.activity.ProxyGroupResultActivity;
import com.quaranex.hjw.ui.group.adapter.ProxyGroupUpLevelAdapter;
import com.quaranex.hjw.ui.group.contract.ProxyGroupResultContract;
import com.quaranex.hjw.ui.group.model.ProxyGroupResultModel;
import com.quaranex.hjw.ui.group.presenter.ProxyGroupResultPresenter;
import com.quaranex.hjw.widget.BlankView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 结果查询的上级比较fragment
 */
public class ProxyUpLevelFragment extends BaseFragment<ProxyGroupResultModel, ProxyGroupResultPresenter> implements ProxyGroupResultContract.View {


    @BindView(R.id.rv_content)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private ProxyGroupUpLevelAdapter proxyResultListAdapter;
    @Override
    public int getRootViewID() {
        return R.layout.group_fragment_proxy_result;
    }
    private String id;
    private String time;

    /**
     * Only id and time are stored, and unlike ProxyResultFragment there is no type argument.
     */
    public static ProxyUpLevelFragment newInstance(String id,  String time) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("time", time);
        ProxyUpLevelFragment fragment = new ProxyUpLevelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        Bundle args = getArguments();
        id = args.getString("id");
        time = args.getString("time");

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The presenter is attached before any listener is set, so every getProxyUplevel call
        // below has its model and view in place.
        presenter.attachView(model, this);

        proxyResultListAdapter = new ProxyGroupUpLevelAdapter();

        recyclerView.setAdapter(proxyResultListAdapter);

        // false asks for the next page and true, from a swipe, asks for a fresh first page. Both
        // read the id and time fields at call time.
        proxyResultListAdapter.setOnLoadMoreListener(() -> {
            presenter.getProxyUplevel(false, id, time);

        }, recyclerView);

        swipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.getProxyUplevel(true, id, time);
        });


        // A tap opens ProxyDetailActivity with the tapped row's account.
        proxyResultListAdapter.setOnItemClickListener((adapter, view, position) -> {
                    ProxyGroupUpLevelListBean item = proxyResultListAdapter.getItem(position);
                    ProxyDetailActivity.startIntent(activity,item.getAccount());
                });
    }

    @Override
    public void lazyLoad() {
        showRefresh();
        presenter.getProxyUplevel(true, id, time);

    }

    @Override
    public void addData(List data) {
        proxyResultListAdapter.addData(data);
    }

    private ProxyGroupUpLevelBean upLevelBean;


    @Override
    public void setData(CommonListBean t) {
        // The presenter must deliver a ProxyGroupUpLevelBean for this cast to succeed, while the
        // rows themselves come from the CommonListBean items.
        this.upLevelBean = (ProxyGroupUpLevelBean) t;
        proxyResultListAdapter.setNewData(t.getItems());
        proxyResultListAdapter.disableLoadMoreIfNotFullPage(recyclerView);
        if (upLevelBean != null && this.activity != null) {
            ProxyGroupResultActivity proxyResultActivity = (ProxyGroupResultActivity) this.activity;
            // Only the host's checkedFragment writes tvCount, so a result that arrives for a tab
            // not on screen leaves the visible count alone. For example, 8 people is shown as
            // R.string.result_sum_people formatted with "8".
            if (proxyResultActivity.checkedFragment==this) {
                proxyResultActivity.tvCount.setText(getString(R.string.result_sum_people, String.valueOf(upLevelBean.getCount())));
            }
        }
    }

    /**
     * Rewrites tvCount from the last stored bean without a request, and shows 0 before any data
     * has arrived. The host must be a ProxyGroupResultActivity.
     */
    public void setCacheData() {
        if (null == this.activity){
            return;
        }
        ProxyGroupResultActivity proxyResultActivity = (ProxyGroupResultActivity) this.activity;
        if (upLevelBean != null ) {
            proxyResultActivity.tvCount.setText(getString(R.string.result_sum_people, String.valueOf(upLevelBean.getCount())));
        } else {
            proxyResultActivity.tvCount.setText(getString(R.string.result_sum_people, String.valueOf(0)));
        }
    }

    @Override
    public void loadFailure() {
        // A failure leaves a status-2 BlankView whose button restarts from the first page, and it
        // shows while the adapter holds no rows.
        BlankView blankView = new BlankView(activity);
        blankView.setStatus(2);
        blankView.getButton().setOnClickListener(v -> {
            presenter.getProxyUplevel(true, id, time);
        });
        proxyResultListAdapter.setEmptyView(blankView);
    }

    @Override
    public void loadMoreComplete() {
        proxyResultListAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreFail() {
        proxyResultListAdapter.loadMoreFail();
    }

    @Override
    public void loadMoreEnd() {
        proxyResultListAdapter.loadMoreEnd();
    }

    @Override
    public void noData(boolean isShowLoad) {
        BlankView blankView = new BlankView(activity);
        blankView.setStatus(1);
        proxyResultListAdapter.setEmptyView(blankView);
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
    public void hideLoading() {

    }

    @Override
    public void showLoading(@Nullable String msg) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPickerDate(ProxyGroupResultFilterEvent date) {
        // The event's type field is the new time, and it is copied into the arguments so that a
        // later initView does not restore the old time.
        time = date.type;
        Bundle args = getArguments();
        if (args != null) {
            args.putString("time", date.type);
        }

        // Before initView has run, the adapter is still null, so only the stored time changes and
        // lazyLoad uses it later.
        if (isInitView()) {
            showRefresh();

            // Old rows are dropped so they do not show under the new time while the first page
            // loads.
            proxyResultListAdapter.setNewData(null);


            presenter.getProxyUplevel(true, id, time);
        }
    }



}
