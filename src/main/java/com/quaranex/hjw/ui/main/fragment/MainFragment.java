/*
 * Builds the home page as a vertical stack of section views inside a swipe-to-refresh scroll view,
 * then fills each section as the presenter calls the view methods. initView inflates seven holders
 * and adds them to llContent in display order. It also sets up the statistics pager and the
 * horizontal relative list, attaches the presenter and starts the first getData load. The banner
 * adapter is created lazily on the first banner delivery, and scroll state pauses or resumes its
 * rotation. Action records and the empty and failure views go to the home holder's adapter, and
 * onDestroyView tears down the holders and drops the banner adapter.
 */
package com.quaranex.hjw.ui.main.fragment;

import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zenlenix.f.frame.utils.ScreenUtil;
import com.zenlenix.f.frame.view.widget.SpacesItemDecoration;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseFragment;
import com.quaranex.hjw.bean.ActionRecordBean;
import com.quaranex.hjw.bean.BannerBean;
import com.quaranex.hjw.bean.BusinessBean;
import com.quaranex.hjw.bean.GroupBean;
import com.quaranex.hjw.bean.HandleBean;
import com.quaranex.hjw.bean.InventoryBean;
import com.quaranex.hjw.bean.RelativeBean;
import com.quaranex.hjw.ui.common.MainTopBannerAdapter;
import com.quaranex.hjw.ui.group.activity.ProxyDetailActivity;
import com.quaranex.hjw.ui.group.activity.ProxyInfoActivity;
import com.quaranex.hjw.ui.main.adapter.DataStatisticsAdapter;
import com.quaranex.hjw.ui.main.adapter.RelativeAdapter;
import com.quaranex.hjw.ui.main.adapter.ScaleTransformer;
import com.quaranex.hjw.ui.main.contract.MainFragmentContract;
import com.quaranex.hjw.ui.main.model.MainFragmentModel;
import com.quaranex.hjw.ui.main.presenter.MainFragmentPresenter;
import com.quaranex.hjw.ui.main.viewholder.MainHomeBannerHolder;
import com.quaranex.hjw.ui.main.viewholder.MainHomeDataStatisticsHolder;
import com.quaranex.hjw.ui.main.viewholder.MainHomeHolder;
import com.quaranex.hjw.ui.main.viewholder.MainHomeOperateHolder;
import com.quaranex.hjw.ui.main.viewholder.MainHomeRelativeHolder;
import com.quaranex.hjw.ui.main.viewholder.MainHomeTypeHolder;
import com.quaranex.hjw.ui.main.viewholder.MainHomeWaitVerifyHolder;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.NestedScrollingView;

import java.util.List;

/**
 * 首页
 *
 */
public class MainFragment extends BaseFragment<MainFragmentModel, MainFragmentPresenter> implements MainFragmentContract.View{

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.nsv_view)
    NestedScrollingView nestedScrollView;

    /**
     * Null until the first loadBanner call and again after onDestroyView; both the scroll listener
     * and loadBanner check for that.
     */
    private MainTopBannerAdapter mainTopBannerAdapter;
    /**
     * A single adapter backs the statistics pager and takes the group, business and inventory
     * lists through separate setters.
     */
    private DataStatisticsAdapter dataStatisticsAdapter;
    private RelativeAdapter relativeAdapter;

    /**
     * Each holder owns one inflated section layout, and its rootView is the child placed in
     * llContent.
     */
    private MainHomeBannerHolder mainHomeBannerHolder;
    private MainHomeTypeHolder mainTypeHolder;
    private MainHomeDataStatisticsHolder mainDataStatisticsHolder;
    private MainHomeRelativeHolder relativeHolder;
    private MainHomeOperateHolder operateHolder;
    private MainHomeWaitVerifyHolder waitVerifyHolder;
    private MainHomeHolder mainHomeHolder;

    @Override
    public void initView() {

        LayoutInflater inflater = LayoutInflater.from(activity);
        // 轮播图
        mainHomeBannerHolder = new MainHomeBannerHolder(inflater.inflate(R.layout.main_view_banner, null), activity);
        // 我的分类
        mainTypeHolder = new MainHomeTypeHolder(inflater.inflate(R.layout.main_view_home_type, null), activity);
        // 数据统计
        mainDataStatisticsHolder = new MainHomeDataStatisticsHolder(inflater.inflate(R.layout.main_view_home_data_statistics, null), activity);
        // 亲情伙伴
        relativeHolder = new MainHomeRelativeHolder(inflater.inflate(R.layout.main_view_home_close_relationship, null), activity);
        // 操作
        operateHolder = new MainHomeOperateHolder(inflater.inflate(R.layout.main_view_home_operate, null), activity);
        // 待验证
        waitVerifyHolder = new MainHomeWaitVerifyHolder(inflater.inflate(R.layout.main_view_home_wait_verify, null), activity);
        // 最新动态
        mainHomeHolder = new MainHomeHolder(inflater.inflate(R.layout.main_home_view, null), activity);

        // Clears any children the layout already holds, so only these sections appear, in the
        // order added below: banner, type, wait-verify, statistics, relative, operate, then home.
        llContent.removeAllViews();
        llContent.addView(mainHomeBannerHolder.rootView);
        llContent.addView(mainTypeHolder.rootView);
        llContent.addView(waitVerifyHolder.rootView);
        llContent.addView(mainDataStatisticsHolder.rootView);
        llContent.addView(relativeHolder.rootView);
        llContent.addView(operateHolder.rootView);
        llContent.addView(mainHomeHolder.rootView);

        // 我的统计
        dataStatisticsAdapter = new DataStatisticsAdapter(activity);
        // The statistics pager shows dataStatisticsAdapter pages fed by loadGroup, loadBusiness
        // and loadInventory.
        mainDataStatisticsHolder.viewPager.setAdapter(dataStatisticsAdapter);
        // The gap between pages is 13 dp passed through ScreenUtil.dp2px, so it follows screen
        // density rather than a fixed pixel count.
        mainDataStatisticsHolder.viewPager.setPageMargin(ScreenUtil.dp2px(activity, 13f));
        // ScaleTransformer runs as pages scroll; false keeps the normal drawing order rather than
        // reversing it.
        mainDataStatisticsHolder.viewPager.setPageTransformer(false,new ScaleTransformer(activity));
        // Keeps two pages alive on each side of the current one, so neighbours stay built while
        // the transformer scales them.
        mainDataStatisticsHolder.viewPager.setOffscreenPageLimit(2);

        // 亲情伙伴
        relativeHolder.rvRelative.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // Stops the horizontal list from taking part in nested scrolling, leaving vertical drags
        // to the outer NestedScrollingView.
        relativeHolder.rvRelative.setNestedScrollingEnabled(false);
        relativeAdapter = new RelativeAdapter();
        relativeHolder.rvRelative.setAdapter(relativeAdapter);
        relativeHolder.rvRelative.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dp2px(activity, 12f), 0));

        //触发绑定
        presenter.attachView(model, this);
        // The presenter must be attached before getData, because getData reports back through this
        // view's methods.
        presenter.getData();
        // The spinner is shown after the request is issued; dismissRefresh turns it off.
        showRefresh();

        // 亲情伙伴点击监听
        relativeAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The cast holds because this adapter only ever receives RelativeBean lists through
            // loadRelative.
            RelativeBean item = (RelativeBean) adapter.getItem(i);
            // TextUtils.equals is null-safe, so only a remark exactly equal to this literal opens
            // ProxyInfoActivity. Every other item, including one with a null remark, opens
            // ProxyDetailActivity, and both pass the item's account.
            if (TextUtils.equals(item.getRemark(), "你的上级")){
                ProxyInfoActivity.startIntent(activity, item.getAccount());
            }else {
                ProxyDetailActivity.startIntent(activity, item.getAccount());
            }
        });

        // Pull-to-refresh reruns the same full getData load used at start-up.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.getData();
        });

        // 滑动事件
        nestedScrollView.setScrollListener(state -> {
            // Scroll events that arrive before the first banner load, or after onDestroyView, are
            // ignored.
            if (mainTopBannerAdapter == null){
                return;
            }
            // State 1 pauses the banner rotation, and any other state resumes it.
            if (state == 1){
                // 停止轮播
                mainTopBannerAdapter.onPause();
            }else {
                // 开始轮播
                mainTopBannerAdapter.onResume();
            }

        });
    }

    @Override
    public int getRootViewID() {
        return R.layout.main_fragment_home;
    }

    // 轮播图
    @Override
    public void loadBanner(List<BannerBean> list) {
        // The first banner list creates the adapter bound to the holder's viewPager and llBanner;
        // later lists only replace its data, so one adapter exists per view.
        if (mainTopBannerAdapter == null){
            mainTopBannerAdapter = new MainTopBannerAdapter(activity, list, mainHomeBannerHolder.viewPager, mainHomeBannerHolder.llBanner);
            mainHomeBannerHolder.viewPager.setAdapter(mainTopBannerAdapter);
        }else {
            mainTopBannerAdapter.setList(list);
        }
    }

    // 分类 团队
    @Override
    public void loadGroup(List<GroupBean> list) {
        dataStatisticsAdapter.setGroupData(list);
    }

    // 分类 业务
    @Override
    public void loadBusiness(List<BusinessBean> list) {
        dataStatisticsAdapter.setBusinessData(list);
    }

    // 分类 库存
    @Override
    public void loadInventory(List<InventoryBean> list) {
        dataStatisticsAdapter.setInventoryData(list);
    }

    // 加载亲情伙伴
    @Override
    public void loadRelative(List<RelativeBean> list) {
        // setNewData replaces the whole relative list with the one delivered.
        relativeAdapter.setNewData(list);
    }

    // 设置待处理数量
    @Override
    public void loadHandle(HandleBean bean) {
        // The wait-verify holder shows the pending counts from this single bean.
        waitVerifyHolder.setData(bean);
    }

    // 设置行为记录
    @Override
    public void setActionRecord(List<ActionRecordBean> list) {
        // Replaces every record in the home adapter with this list.
        mainHomeHolder.homeAdapter.setNewData(list);
    }

    // 添加行为记录
    @Override
    public void addActionRecord(List<ActionRecordBean> list) {
        // Appends this list after the records already shown, leaving earlier items in place.
        mainHomeHolder.homeAdapter.addData(list);
    }

    //刷新
    @Override
    public void showRefresh() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissRefresh() {
        // Only stops the spinner; unlike GroupManageFragment, nothing else changes visibility
        // here.
        swipeRefreshLayout.setRefreshing(false);
    }

    //网络加载
    @Override
    public void showLoading(@Nullable String msg) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void loadFailure() {
        // Each failure builds a fresh BlankView with status 2 and makes it the home adapter's
        // empty view.
        BlankView blankView = new BlankView(activity);
        blankView.setStatus(2);
        // Retry reruns the full getData load and hides this blank view at once, before the result
        // arrives.
        blankView.getButton().setOnClickListener(v -> {
            presenter.getData();
            blankView.setVisibility(View.GONE);
        });
        mainHomeHolder.homeAdapter.setEmptyView(blankView);
    }

    @Override
    public void noData(boolean canLoadMore) {
        // canLoadMore is ignored, and a BlankView with status 1 becomes the empty view.
        mainHomeHolder.homeAdapter.setEmptyView(BlankView.newInstance(activity, 1));
    }

    //loadmore
    @Override
    public void loadMoreComplete() {
    }

    /**
     * Load-more callbacks leave the home adapter as it is.
     */
    @Override
    public void loadMoreEnd() {
    }

    @Override
    public void loadMoreFail() {
    }

    @Override
    public void onDestroyView() {
        // The holders are torn down before super.onDestroyView runs, while their views still
        // exist.
        mainHomeBannerHolder.onDestroy();
        mainTypeHolder.onDestroy();
        mainDataStatisticsHolder.onDestroy();
        relativeHolder.onDestroy();
        waitVerifyHolder.onDestroy();
        mainHomeHolder.onDestroy();
        // Nulling the adapter makes the scroll listener ignore events and makes the next
        // loadBanner build a new adapter for the new view.
        mainTopBannerAdapter = null;
        super.onDestroyView();
    }
}
