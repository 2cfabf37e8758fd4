/*
 * Shows the signed-in user's profile header, name, level and balance, and opens other screens when
 * menu rows are tapped. initView links the presenter and fills the header from the user cached in
 * App so the screen is not blank. onResume then asks the presenter for fresh user info and
 * balance, which come back through succeed and loadBalance. For a user who is not a shareholder,
 * the exchange-stock tile is relabelled as an address entry and the separate address row is
 * hidden. onClick routes that tile the same way.
 */
package com.quaranex.hjw.ui.main.fragment;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.f.frame.App;
import com.zenlenix.f.frame.bean.UserBean;
import com.zenlenix.f.frame.common.BaseConstant;
import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.NumberUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseFragment;
import com.quaranex.hjw.bean.BalanceBean;
import com.quaranex.hjw.ui.common.activity.H5Activity;
import com.quaranex.hjw.ui.group.activity.ProxyStockActivity;
import com.quaranex.hjw.ui.group.activity.VerifyListActivity;
import com.quaranex.hjw.ui.main.contract.MineContract;
import com.quaranex.hjw.ui.main.model.MineModel;
import com.quaranex.hjw.ui.main.presenter.MinePresenter;
import com.quaranex.hjw.ui.mine.activity.AuthorizationListActivity;
import com.quaranex.hjw.ui.mine.activity.BalanceActivity;
import com.quaranex.hjw.ui.mine.activity.EditUserInfoActivity;
import com.quaranex.hjw.ui.mine.activity.HelpCenterActivity;
import com.quaranex.hjw.ui.mine.activity.LegalActivity;
import com.quaranex.hjw.ui.mine.activity.MyAddressActivity;
import com.quaranex.hjw.ui.mine.activity.VerifyInfoActivity;
import com.quaranex.hjw.ui.order.activity.OrderHistoryActivity;
import com.quaranex.hjw.ui.warehouse.activity.ExchangeStockActivity;

/**
 * Serves as the View of MineContract; presenter, model and activity come from BaseFragment and are
 * used here without being declared.
 */
public class MineFragment extends BaseFragment<MineModel, MinePresenter> implements MineContract.View {
    /**
     * Each bound field is set by MineFragment_ViewBinding from the inflated layout and set back to
     * null by its unbind.
     */
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_level_name)
    TextView tvLevelName;

    @BindView(R.id.tv_mine_balance)
    TextView tvBalance;

    /**
     * Changed in initView for non-shareholders; its label then reads as an address entry.
     */
    @BindView(R.id.tv_exchange_stock)
    TextView tvExchangeStock;

    /**
     * Hidden for non-shareholders, whose address entry moves to the exchange-stock tile.
     */
    @BindView(R.id.ll_address)
    LinearLayout llAddress;

    @Override
    public int getRootViewID() {
        return R.layout.main_fragment_mine;
    }

    @Override
    public void initView() {
        // Must happen before any presenter request, since the presenter needs both model and view
        // to deliver results back here.
        presenter.attachView(model, this);
        // The cached user fills the views at once; the same three views are overwritten by succeed
        // when the server reply arrives.
        UserBean userBean = App.getUserBean();
        ImageLoader.load(ivHeader, EmptyUtil.checkString(userBean.getHeadImg()), ImageLoader.circleConfig);
        tvLevelName.setText(EmptyUtil.checkString(userBean.getAgencyLevelName()));
        tvName.setText(EmptyUtil.checkString(userBean.getRenzhengName()));
        // Non-shareholders get the tile relabelled with an address icon above the text (the second
        // drawable argument is the top), and the duplicate address row is removed from the layout.
        if (!App.isShareholder()) {
            tvExchangeStock.setText(R.string.receiver_address1);
            tvExchangeStock.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_mine_address, 0, 0);
            llAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, not only the first, so changes made in EditUserInfoActivity or
        // BalanceActivity show when the user comes back.
        presenter.getUserInfo();
        presenter.getBalance();
        super.onResume();
    }

    @OnClick({R.id.ll_address, R.id.ll_balance, R.id.rl_mine_info, R.id.tv_verify, R.id.ll_order_history,
            R.id.lle_stock, R.id.ll_certificate, R.id.ll_help_center, R.id.ll_legal, R.id.ll_about_us,
            R.id.ll_price_list, R.id.ll_exchange_stock, R.id.ll_share_wx, R.id.ll_wait_verify})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_about_us:
                H5Activity.startIntent(activity, BaseConstant.getUrl("info/about"));
                break;
            case R.id.ll_address:
                MyAddressActivity.startIntent(activity, false);
                break;
            case R.id.ll_balance:
                startActivity(new Intent(activity, BalanceActivity.class));
                break;
            case R.id.ll_certificate:
                startActivity(new Intent(activity, AuthorizationListActivity.class));
                break;
            // Same shareholder test as initView, so the tile opens the screen its label promises:
            // exchange stock for shareholders, the address list otherwise.
            case R.id.ll_exchange_stock:
                if (App.isShareholder()) {
                    startActivity(new Intent(activity, ExchangeStockActivity.class));
                } else {
                    MyAddressActivity.startIntent(activity, false);
                }
                break;
            case R.id.ll_help_center:
                startActivity(new Intent(activity, HelpCenterActivity.class));
                break;
            case R.id.ll_legal:
                startActivity(new Intent(activity, LegalActivity.class));
                break;
            case R.id.ll_order_history:
                startActivity(new Intent(activity, OrderHistoryActivity.class));
                break;
            case R.id.ll_price_list:
                // The session token from App is placed in the URL path, so this page is tied to
                // the current login; the extra true flag is passed through to H5Activity as is.
                H5Activity.startIntent(activity, BaseConstant.getUrl("accredit/appprice/" + App.getToken()), true);
                break;
            case R.id.ll_share_wx:
                // Also builds the page URL with the current token in its path.
                H5Activity.startIntent(activity, BaseConstant.getUrl("share/list/" + App.getToken()));
                break;
            case R.id.ll_wait_verify:
                startActivity(new Intent(activity, VerifyListActivity.class));
                break;
            case R.id.lle_stock:
                startActivity(new Intent(activity, ProxyStockActivity.class));
                break;
            case R.id.rl_mine_info:
                startActivity(new Intent(activity, EditUserInfoActivity.class));
                break;
            case R.id.tv_verify:
                startActivity(new Intent(activity, VerifyInfoActivity.class));
        }
    }

    /**
     * Server copy of the user; updates the same views that initView filled from the cache.
     */
    @Override
    public void succeed(UserBean bean) {
        ImageLoader.load(ivHeader, EmptyUtil.checkString(bean.getHeadImg()), ImageLoader.circleConfig);
        tvLevelName.setText(EmptyUtil.checkString(bean.getAgencyLevelName()));
        tvName.setText(EmptyUtil.checkString(bean.getRenzhengName()));
    }

    @Override
    public void loadBalance(BalanceBean bean) {
        // The total is formatted with NumberUtil before display rather than shown as a raw double.
        String amount = NumberUtil.getDoubleString(bean.getTotalMoney());
        tvBalance.setText(amount);
    }

    /**
     * The loading, refresh, failure, empty and paging callbacks required by the contract all do
     * nothing on this screen.
     */
    @Override
    public void showLoading(@Nullable String message) {

    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void dismissRefresh() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadFailure() {

    }

    @Override
    public void noData(boolean isEmpty) {

    }

    @Override
    public void loadMoreComplete() {

    }

    @Override
    public void loadMoreEnd() {

    }

    @Override
    public void loadMoreFail() {

    }
}
