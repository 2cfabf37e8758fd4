/*
 * A single tab fragment that shows one page-by-page list of retail records for an agent, filtered
 * by id, time and index. newInstance stores those three values in the arguments, and initView
 * reads them back and attaches the presenter. initView also wires pull-to-refresh, load-more and
 * item clicks; tapping an item opens a web page at "proshow/" plus the item's product id. The
 * presenter reports back through the View callbacks, which fill or append to the adapter. setData
 * also writes the total into the host activity's count label. A date filter event from EventBus
 * replaces time and reloads from the first page.
 */
package com.quaranex.hjw.ui.group.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenlenix.f.frame.bean.CommonListBean;
import com.zenlenix.f.frame.common.BaseConstant;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseFragment;
import com.quaranex.hjw.bean.ProxyRetailBean;
import com.quaranex.hjw.event.ProxyGroupResultFilterEvent;
import com.quaranex.hjw.ui.common.activity.H5Activity;
import com.quaranex.hjw.ui.group.activity.ProxyGroupResultActivity;
import com.quaranex.hjw.ui.group.adapter.ProxyRetailListAdapter;
import com.quaranex.hjw.ui.group.contract.ProxyGroupResultContract;
import com.quaranex.hjw.ui.group.listener.OnFragmentCallback;
import com.quaranex.hjw.ui.group.model.ProxyGroupResultModel;
import com.quaranex.hjw.ui.group.presenter.ProxyGroupResultPresenter;
import com.quaranex.hjw.widget.BlankView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 我的代理，零售部分
 */
public class RetailFragment extends BaseFragment<ProxyGroupResultModel, ProxyGroupResultPresenter> implements ProxyGroupResultContract.View {

    /**
     * Created in initView, so any callback that touches it must run after the view is initialised.
     */
    private ProxyRetailListAdapter proxyResultListAdapter;

    @BindView(R.id.rv_content)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private OnFragmentCallback onFragmentCallback;
    /**
     * Last bean passed to setData; setCacheData reads it to show the count again without a new
     * request.
     */
    private ProxyRetailBean retailBean;
    /**
     * These three query values are read from the arguments in initView; onPickerDate can later
     * replace time.
     */
    private String id;
    private int index;
    private String time;


    /**
     * @param userId id
     * @param index  类型
     * @param time   时间
     * @return :RetailFragment
     * @describe 构建实例
     */
    public static RetailFragment newInstance(String userId, int index, String time) {
        // The keys "id", "time" and "index" must match the ones initView reads back out of the
        // bundle.
        Bundle bundle = new Bundle();
        bundle.putString("id", userId);
        bundle.putString("time", time);
        bundle.putInt("index", index);
        RetailFragment fragment = new RetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getRootViewID() {
        return R.layout.group_fragment_proxy_result;
    }

    @Override
    public void initView() {
        // Relies on the fragment having been built through newInstance so the arguments bundle
        // exists; a missing "index" falls back to 0.
        Bundle bundle = getArguments();
        id = bundle.getString("id");
        time = bundle.getString("time");
        index = bundle.getInt("index", 0);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // Attached before the listeners below are set, since each of them calls presenter.getData.
        presenter.attachView(model, this);
        proxyResultListAdapter = new ProxyRetailListAdapter();
        recyclerView.setAdapter(proxyResultListAdapter);

        //设置加载更多
        proxyResultListAdapter.setOnLoadMoreListener(
                (() -> presenter.getData(false, id, time, index)), recyclerView);

        // A refresh passes true to getData, as lazyLoad and the retry button do, while the
        // load-more listener above passes false.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getData(true, id, time, index));

        //点击商品跳转详情
        proxyResultListAdapter.setOnItemClickListener((adapter, view, position) -> H5Activity.startIntent(activity, BaseConstant.getUrl(String.format("proshow/%s", proxyResultListAdapter.getItem(position).getProductItemId()))));

    }


    public void setOnFragmentCallback(OnFragmentCallback onFragmentCallback) {
        this.onFragmentCallback = onFragmentCallback;
    }

    @Override
    public void lazyLoad() {
        // The spinner is shown before the first request so it covers the initial load;
        // dismissRefresh stops it.
        showRefresh();
        presenter.getData(true, id, time, index);
    }

    @Override
    public void addData(List data) {
        // Appends a later page under the rows already shown, unlike setData, which replaces them.
        proxyResultListAdapter.addData(data);
    }

    @Override
    public void setData(CommonListBean commonListBean) {
        // The cast assumes the presenter delivers a ProxyRetailBean here, and any other subtype
        // would throw.
        retailBean = (ProxyRetailBean) commonListBean;
        proxyResultListAdapter.setNewData(commonListBean.getItems());
        // If the first page does not fill the RecyclerView, load-more is switched off so it is not
        // triggered straight away.
        proxyResultListAdapter.disableLoadMoreIfNotFullPage(recyclerView);

        if (retailBean != null && activity != null) {
            ProxyGroupResultActivity proxyGroupResultActivity = (ProxyGroupResultActivity) activity;
            // Only the fragment the activity marks as checked writes the count, so a tab loading
            // in the background cannot overwrite the total the user sees.
            if (proxyGroupResultActivity.checkedFragment == this) {
                proxyGroupResultActivity.tvCount.setText(getString(R.string.result_sum, String.valueOf(retailBean.getCount())));
            }
        }
    }

    public void setCacheData() {
        // Returns at once when the fragment is not attached, because the count label belongs to
        // the host activity.
        if (activity == null) return;
        ProxyGroupResultActivity proxyGroupResultActivity = (ProxyGroupResultActivity) activity;
        // Before any setData has run, retailBean is null and the label shows 0.
        if (retailBean != null) {
            proxyGroupResultActivity.tvCount.setText(getString(R.string.result_sum, String.valueOf(retailBean.getCount())));
        } else {
            proxyGroupResultActivity.tvCount.setText(getString(R.string.result_sum, String.valueOf(0)));
        }

    }

    @Override

    public void loadFailure() {
        // Blank view with status 2 whose button retries a full refresh with the current id, time
        // and index.
        BlankView blankView = new BlankView(activity);
        blankView.setStatus(2);
        blankView.getButton().setOnClickListener(view -> presenter.getData(true, id, time, index));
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

    public void noData(boolean isRefresh) {
        // isRefresh is not used; every empty result shows the same blank view with status 1 and no
        // button.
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

    /**
     * Left empty; progress is shown only through the swipe spinner in showRefresh and
     * dismissRefresh.
     */
    @Override
    public void showLoading(@Nullable String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPickerDate(ProxyGroupResultFilterEvent proxyGroupResultFilterEvent) {
        // The event's type field is taken as the new time filter.
        time = proxyGroupResultFilterEvent.type;
        // Also written into the arguments so that the fragment keeps the chosen filter if initView
        // reads the bundle again.
        if (getArguments() != null) {
            getArguments().putString("time", proxyGroupResultFilterEvent.type);
        }
        // Before initView has run, the adapter does not exist, so only time is stored and lazyLoad
        // uses it later.
        if (isInitView()) {
            showRefresh();
            // Old rows are cleared first so results from the previous filter do not remain while
            // the refresh runs.
            proxyResultListAdapter.setNewData(null);
            presenter.getData(true, id, time, index);
        }
    }


}
