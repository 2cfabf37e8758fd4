/*
 * Shows the detail page of one agent, identified by the id passed to startIntent. initDataBinding
 * sets up the team list and pull-to-refresh, attaches the presenter and requests the detail for
 * that id. Results come back through loadDetail and loadFailure. loadDetail fills a header holder,
 * which is added to the team list adapter only once, and setOnClick wires its click targets to
 * other screens keyed on the bean's account. loadFailure empties the list and shows a blank view
 * whose button retries the same request, while showRefresh and dismissRefresh drive the refresh
 * spinner.
 */
package com.quaranex.hjw.ui.group.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.GroupListBean;
import com.quaranex.hjw.bean.ProxyDetailBean;
import com.quaranex.hjw.databinding.GroupActivityProxyDetailBinding;
import com.quaranex.hjw.ui.group.adapter.GroupListAdapter;
import com.quaranex.hjw.ui.group.contract.ProxyDetailContract;
import com.quaranex.hjw.ui.group.fragment.ProxyDetailAuthorizedAdapter;
import com.quaranex.hjw.ui.group.model.ProxyDetailModel;
import com.quaranex.hjw.ui.group.presenter.ProxyDetailPresenter;
import com.quaranex.hjw.ui.group.viewholder.ProxyDetailHolder;
import com.quaranex.hjw.ui.mine.activity.AuthorizationListActivity;
import com.quaranex.hjw.ui.mine.activity.BalanceActivity;
import com.quaranex.hjw.utils.StateClickUtil;
import com.quaranex.hjw.widget.BlankView;

import java.util.List;

/**
 * @desc 代理人详情
 */
public class ProxyDetailActivity extends BaseActivity<ProxyDetailModel, ProxyDetailPresenter> implements ProxyDetailContract.View {


    /**
     * Created in initDataBinding; every other method reads views through it, so none of them may
     * run before that.
     */
    private GroupActivityProxyDetailBinding binding;
    /**
     * Created lazily on the first loadDetail and reused afterwards, so the header is added to the
     * adapter only once across refreshes and retries.
     */
    private ProxyDetailHolder proxyDetailHolder;

    /**
     * Created in initDataBinding and given the bean's authorization list on each loadDetail.
     */
    private ProxyDetailAuthorizedAdapter proxyDeatailAuthorizedAdapter;

    /**
     * Backs rvContent; it holds the team rows, the detail header and, after a failure, the blank
     * empty view.
     */
    private GroupListAdapter groupListAdapter;
    /**
     * Read once from the "id" extra, then reused unchanged for the first load, every
     * pull-to-refresh and every retry.
     */
    private String id;

    /**
     * 打开界面
     *
     * @param context
     * @param id
     */
    public static void startIntent(Context context, String id) {
        // The "id" key must match the getStringExtra("id") call in initDataBinding.
        Intent intent = new Intent(context, ProxyDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initDataBinding() {
        // The layout is set through data binding here, which is why onCreate does not call
        // setContentView.
        binding = DataBindingUtil.setContentView(activity, R.layout.group_activity_proxy_detail);
        // The cast requires the title bar's parent to be a LinearLayout; the top margin equal to
        // the status bar height pushes the title below it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewTitleRl.getLayoutParams();
        layoutParams.setMargins(0, ScreenUtil.getStatusHeight(activity), 0, 0);
        groupListAdapter = new GroupListAdapter();
        binding.rvContent.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvContent.setAdapter(groupListAdapter);
        // Must run before getDetail so the presenter has its view and model when the request
        // starts.
        presenter.attachView(model, this);
        // If the extra is missing this is null, and null is then passed to getDetail as is.
        id = getIntent().getStringExtra("id");
        presenter.getDetail(id);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> presenter.getDetail(id));
        binding.rlTitleBack.setOnClickListener(view -> finish());
        proxyDeatailAuthorizedAdapter = new ProxyDetailAuthorizedAdapter();

        // A tap on a team row hands that member's state, lower flag and account to StateClickUtil,
        // which decides what happens.
        groupListAdapter.setOnItemClickListener((adapter, view, position) -> {
            GroupListBean item = groupListAdapter.getItem(position);
            StateClickUtil.stateClick(activity, item.getRenzhengState(), item.getIslower(), item.getAccount());
        });
    }

    @Override
    public void loadDetail(ProxyDetailBean bean) {
        // The header is built and attached only on the first successful load; later loads just
        // rebind its views.
        if (proxyDetailHolder == null) {
            proxyDetailHolder = new ProxyDetailHolder(getLayoutInflater().inflate(R.layout.group_view_proxy_detail, null), activity);
            groupListAdapter.addHeaderView(proxyDetailHolder.rootView);
        }
        // The authorization adapter receives a new list on every load, replacing the previous one.
        proxyDeatailAuthorizedAdapter.setNewData(bean.getAuthList());
        // The page title shows the superior's name, and the right title text is a fixed label.
        binding.tvTitle.setText(EmptyUtil.checkString(bean.getHigherLevelName()));
        binding.tvTitleRight.setText(R.string.he_superior);
        ImageLoader.load(proxyDetailHolder.ivHeader, EmptyUtil.checkString(bean.getHeadImg()), ImageLoader.circleConfig);
        proxyDetailHolder.tvName.setText(EmptyUtil.checkString(bean.getRenzhengName()));
        proxyDetailHolder.tvLevelName.setText(EmptyUtil.checkString(bean.getAgencyLevelName()));
        proxyDetailHolder.tvSumWarehouse.setText(String.valueOf(bean.getTotalStock()));
        proxyDetailHolder.tvLastLoginDate.setText(getString(R.string.last_login_date, EmptyUtil.checkString(bean.getLastlogin())));
        proxyDetailHolder.tvBalanceNum.setText(String.valueOf(bean.getPayment()));
        proxyDetailHolder.tvAccountBalance.setText(String.valueOf(bean.getPersonal()));
        List<ProxyDetailBean.NewAgencyListBean> newAgencyList = bean.getNewAgencyList();
        // The new-agent count is 0 when EmptyUtil reports the list empty, otherwise its size; for
        // example, 5 entries produce "5" in the new_sum_people string.
        proxyDetailHolder.tvNewSumPeople.setText(getString(R.string.new_sum_people, String.valueOf(EmptyUtil.isEmpty(newAgencyList) ? 0 : newAgencyList.size())));
        // The holder is reused, so both branches set visibility; otherwise a level-2 result from
        // an earlier load could leave the payment row shown.
        if (bean.getAgencyLevel() == 2) {
            //只有二级一代显示
            proxyDetailHolder.llPaymentSum.setVisibility(View.VISIBLE);
        } else {
            proxyDetailHolder.llPaymentSum.setVisibility(View.GONE);
        }
        // Listeners are re-registered on every load so that each lambda captures the latest bean.
        setOnClick(bean);
        // When the disabled flag is 1, the header, the root and the text colours switch to grey
        // tones.
        if (bean.getIsDisabled() == 1) {
            //封存
            proxyDetailHolder.llHeader.setBackgroundResource(R.color.light_gray1);
            binding.llRoot.setBackgroundResource(R.color.light_gray1);
            binding.tvTitle.setTextColor(getResources().getColor(R.color.body_text4));
            proxyDetailHolder.tvName.setTextColor(getResources().getColor(R.color.body_text4));
            proxyDetailHolder.tvLevelName.setTextColor(getResources().getColor(R.color.body_text1));
            proxyDetailHolder.tvLastLoginDate.setTextColor(getResources().getColor(R.color.body_text1));
            // The four-key back button is only ever made visible here, when the agent is disabled
            // and holds stock above 0; this method never hides it.
            if (bean.getTotalStock() > 0) {
                proxyDetailHolder.btnFourKeyBack.setVisibility(View.VISIBLE);
            }
        }
        //最新头像
        if (EmptyUtil.isEmpty(newAgencyList)) {
            // Up to three recent avatars are shown, one branch per list size: with 2 entries the
            // first two are loaded and the third is hidden, and with 4 or more only indexes 0 to 2
            // are used.
            proxyDetailHolder.ivNewHeader1.setVisibility(View.GONE);
            proxyDetailHolder.ivNewHeader2.setVisibility(View.GONE);
            proxyDetailHolder.ivNewHeader3.setVisibility(View.GONE);
        } else if (newAgencyList.size() == 1) {
            proxyDetailHolder.ivNewHeader1.setVisibility(View.VISIBLE);
            proxyDetailHolder.ivNewHeader2.setVisibility(View.GONE);
            proxyDetailHolder.ivNewHeader3.setVisibility(View.GONE);
            ImageLoader.load(proxyDetailHolder.ivNewHeader1, EmptyUtil.checkString(newAgencyList.get(0).getHeadImg()), ImageLoader.circleConfig);
        } else if (newAgencyList.size() == 2) {
            proxyDetailHolder.ivNewHeader1.setVisibility(View.VISIBLE);
            proxyDetailHolder.ivNewHeader2.setVisibility(View.VISIBLE);
            proxyDetailHolder.ivNewHeader3.setVisibility(View.GONE);
            ImageLoader.load(proxyDetailHolder.ivNewHeader1, EmptyUtil.checkString(newAgencyList.get(0).getHeadImg()), ImageLoader.circleConfig);
            ImageLoader.load(proxyDetailHolder.ivNewHeader2, EmptyUtil.checkString(newAgencyList.get(1).getHeadImg()), ImageLoader.circleConfig);
        } else {
            proxyDetailHolder.ivNewHeader1.setVisibility(View.VISIBLE);
            proxyDetailHolder.ivNewHeader2.setVisibility(View.VISIBLE);
            proxyDetailHolder.ivNewHeader3.setVisibility(View.VISIBLE);
            ImageLoader.load(proxyDetailHolder.ivNewHeader1, EmptyUtil.checkString(newAgencyList.get(0).getHeadImg()), ImageLoader.circleConfig);
            ImageLoader.load(proxyDetailHolder.ivNewHeader2, EmptyUtil.checkString(newAgencyList.get(1).getHeadImg()), ImageLoader.circleConfig);
            ImageLoader.load(proxyDetailHolder.ivNewHeader3, EmptyUtil.checkString(newAgencyList.get(2).getHeadImg()), ImageLoader.circleConfig);
        }

        // The personal and team business data go to the holder, which renders them itself.
        proxyDetailHolder.setPersonalList(bean.getBusiness());
        proxyDetailHolder.setTeamBusinessBeans(bean.getTeamBusiness());

        // The team count uses the same string resource as the new-agent count: 0 for an empty
        // list, otherwise its size.
        proxyDetailHolder.tvGroupNum.setText(getString(R.string.new_sum_people, String.valueOf(EmptyUtil.isEmpty(bean.getTeamList()) ? 0 : bean.getTeamList().size())));
        // Replaces the team rows under the header; the adapter receives whatever getTeamList
        // returns.
        groupListAdapter.setNewData(bean.getTeamList());
    }

    /**
     * Each listener captures this bean, and its account is the key the target screens receive. The
     * int argument picks the opening tab. For personal results it is 0 purchase, 1 retail, 2
     * pick-up, 3 move. For team results it is 0 retail, 1 pick-up, 2 new agents, 3 upgrades,
     * matching the page order in ProxyGroupResultActivity.setCacheData.
     */
    private void setOnClick(ProxyDetailBean bean) {
        //头像
        proxyDetailHolder.ivHeader.setOnClickListener(view -> {
            ProxyInfoActivity.startIntent(activity, bean.getAccount());
        });
        //级别
        proxyDetailHolder.tvLevelName.setOnClickListener(view -> {
            GroupLevelActivity.startIntent(activity, EmptyUtil.checkString(bean.getRenzhengName()), bean.getAccount());
        });
        //库存
        View.OnClickListener listener = view -> {
            ProxyStockActivity.startIntent(activity, bean.getRenzhengName(), bean.getAccount());
        };
        proxyDetailHolder.tvSumWarehouse.setOnClickListener(listener);
        proxyDetailHolder.tvSumWarehouseIcon.setOnClickListener(listener);
        //个人零售
        proxyDetailHolder.llPersonalRetail.setOnClickListener(view -> {
            // personalTime is read when the click happens, not when the listener is set, so the
            // holder's current personal time filter is passed.
            ProxyResultActivity.startIntent(activity, bean.getAccount(), 1,
                    proxyDetailHolder.personalTime,
                    EmptyUtil.checkString(bean.getRenzhengName()));
        });
        //个人进货
        proxyDetailHolder.llPersonalPurchase.setOnClickListener(view -> {
            ProxyResultActivity.startIntent(activity, bean.getAccount(), 0,
                    proxyDetailHolder.personalTime,
                    EmptyUtil.checkString(bean.getRenzhengName()));
        });
        //个人提货
        proxyDetailHolder.llPersonalPickGoods.setOnClickListener(view -> {
            ProxyResultActivity.startIntent(activity, bean.getAccount(), 2,
                    proxyDetailHolder.personalTime,
                    EmptyUtil.checkString(bean.getRenzhengName()));
        });
        //个人调仓
        proxyDetailHolder.llMoveWarehouse.setOnClickListener(view -> {
            ProxyResultActivity.startIntent(activity, bean.getAccount(), 3,
                    proxyDetailHolder.personalTime,
                    EmptyUtil.checkString(bean.getRenzhengName()));
        });
        proxyDetailHolder.tvSumWarehouseDetail.setOnClickListener(view -> {
            // The warehouse detail screen is opened with a type argument of 0, plus this agent's
            // name and account.
            ProxyWarehouseActivity.startIntent(activity, 0, EmptyUtil.checkString(bean.getRenzhengName()), bean.getAccount());
        });

        //团队零售
        proxyDetailHolder.llGroupRetail.setOnClickListener(view -> {
            // groupTime becomes the "type" extra, which ProxyGroupResultActivity uses as its
            // initial time filter.
            ProxyGroupResultActivity.startIntent(activity, bean.getAccount(), 0,
                    proxyDetailHolder.groupTime,
                    EmptyUtil.checkString(bean.getRenzhengName()));
        });
        //团队提货
        proxyDetailHolder.llGroupPickGoods.setOnClickListener(view -> {
            ProxyGroupResultActivity.startIntent(activity, bean.getAccount(), 1,
                    proxyDetailHolder.groupTime,
                    EmptyUtil.checkString(bean.getRenzhengName()));
        });
        //新增代理
        proxyDetailHolder.llNewProxy.setOnClickListener(view -> {
            ProxyGroupResultActivity.startIntent(activity, bean.getAccount(), 2,
                    proxyDetailHolder.groupTime,
                    EmptyUtil.checkString(bean.getRenzhengName()));
        });
        //代理升级
        proxyDetailHolder.llUpLevel.setOnClickListener(view -> {
            ProxyGroupResultActivity.startIntent(activity, bean.getAccount(), 3,
                    proxyDetailHolder.groupTime,
                    EmptyUtil.checkString(bean.getRenzhengName()));
        });

        //四联后退
        proxyDetailHolder.btnFourKeyBack.setOnClickListener(view -> {
            BackStockActivity.startIntent(activity, bean.getAccount());
        });
        //代理组
        proxyDetailHolder.llGroup.setOnClickListener(view -> {
            MyGroupListActivity.startIntent(activity, bean.getAccount(), bean.getRenzhengName());
        });
        //授权列表
        proxyDetailHolder.llAuth.setOnClickListener(view -> {
            AuthorizationListActivity.startIntent(activity, bean.getAccount(), bean.getRenzhengName());
        });
        //账户余额
        proxyDetailHolder.llAccountBalance.setOnClickListener(view -> {
            // Both balance rows open BalanceActivity with no extras, so that screen receives
            // nothing identifying this agent.
            startActivity(new Intent(activity, BalanceActivity.class));
        });
        //货款余额
        proxyDetailHolder.llPaymentSum.setOnClickListener(v -> {
            startActivity(new Intent(activity, BalanceActivity.class));
        });
    }

    @Override
    public void loadFailure() {
        // Clearing the data lets the empty view show; the blank view's retry button repeats
        // getDetail with the same id.
        groupListAdapter.setNewData(null);
        BlankView blankView = new BlankView(activity);
        blankView.setStatus(2);
        blankView.getButton().setOnClickListener(view -> presenter.getDetail(id));
        groupListAdapter.setEmptyView(blankView);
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
    public void noData(boolean first) {

    }


    @Override
    public void showLoading(@Nullable String message) {

    }

    @Override
    public void showRefresh() {
        // Shows the pull-to-refresh spinner; dismissRefresh below hides it again.
        binding.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void dismissRefresh() {
        binding.swipeRefreshLayout.setRefreshing(false);
    }

}
