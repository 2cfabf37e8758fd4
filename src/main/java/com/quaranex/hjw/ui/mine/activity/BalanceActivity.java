/*
 * Shows the user's balance, split into goods and freight amounts, and links to the recharge,
 * refund, payment application, exchange stock and account detail screens. initView attaches the
 * presenter and asks it for the balance, which comes back through loadBalance. A
 * PaymentSucceedEvent delivered on the main thread triggers the same request again, so the figures
 * follow a completed payment. The payment card is shown only to shareholders.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.f.frame.App;
import com.zenlenix.f.frame.utils.NumberUtil;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.BalanceBean;
import com.quaranex.hjw.event.PaymentSucceedEvent;
import com.quaranex.hjw.ui.mine.contract.BalanceContract;
import com.quaranex.hjw.ui.mine.model.BalanceModel;
import com.quaranex.hjw.ui.mine.presenter.BalancePresenter;
import com.quaranex.hjw.ui.warehouse.activity.ExchangeStockActivity;
import com.quaranex.hjw.utils.TextDrawUtils;
import com.quaranex.hjw.widget.TitleBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BalanceActivity extends BaseActivity<BalanceModel, BalancePresenter> implements BalanceContract.View {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.tv_sum_balance)
    TextView tvSumBalance;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_freight)
    TextView tvFreiget;
    @BindView(R.id.cv_payment)
    CardView cardView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_balance);
    }

    @Override
    public void initView() {
        presenter.attachView(model, this);
        titleBar.setBack().setOnClickListener(v -> finish());
        titleBar.setRightText(R.string.detail).setOnClickListener(v -> startActivity(new Intent(activity, AccountDetailsActivity.class)));
        // App.isShareholder() decides once, at view setup, whether the payment card is visible.
        cardView.setVisibility(App.isShareholder() ? View.VISIBLE : View.GONE);
        presenter.getBalance();
    }

    /**
     * One handler serves all four rows; it branches on the clicked view's id to pick the screen to
     * open.
     */
    @OnClick({R.id.ll_recharge, R.id.ll_refund, R.id.ll_payment_application, R.id.ll_exchange_stock})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_recharge:
                startActivity(new Intent(activity,PaymentActivity.class));
                break;
            case R.id.ll_refund:
                startActivity(new Intent(activity,RefundListActivity.class));
                break;
            case R.id.ll_payment_application:
                startActivity(new Intent(activity,ApplicationPaymentActivity.class));
                break;
            case R.id.ll_exchange_stock:
                startActivity(new Intent(activity,ExchangeStockActivity.class));
                break;
            default:
                break;
        }


    }

    @Override
    public void loadBalance(BalanceBean balanceBean) {
        // The total is formatted once and reused both inside the "yuan" text and as the part
        // passed to TextDrawUtils.getTextSpan at 28dp. Goods and freight amounts use the same
        // format without the span.
        String sumBalanceText = NumberUtil.getDoubleString(balanceBean.getTotalMoney());
        tvSumBalance.setText(TextDrawUtils.getTextSpan(activity, ScreenUtil.dp2px(activity, 28), getString(R.string.yuan, sumBalanceText), new String[]{sumBalanceText}));
        tvPayment.setText(getString(R.string.yuan, NumberUtil.getDoubleString(balanceBean.getGoodsMoney())));
        tvFreiget.setText(getString(R.string.yuan, NumberUtil.getDoubleString(balanceBean.getFreightMoney())));
    }

    /**
     * Delivered on the main thread; re-requests the balance after a payment succeeds, so the shown
     * amounts are current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySucceed(PaymentSucceedEvent event) {
        presenter.getBalance();
    }

    @Override
    public void loadFailure() {

    }

    @Override
    public void showLoading(@Nullable String msg) {

    }

    @Override
    public void hideLoading() {

    }
}
