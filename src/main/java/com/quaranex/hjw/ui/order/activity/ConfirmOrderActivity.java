/*
 * Confirms and submits an order for either a single item or a mixed set, chosen by the isMix and
 * args extras. initView attaches the presenter and requests the order data. loadSingleData and
 * loadMixData then fill in the address, item list, weight, freight and balance. orderDataBean and
 * addressBean are shared state that the buy button and onActivityResult read, so a load must have
 * finished first. A payment-success event reloads the data.
 */
package com.quaranex.hjw.ui.order.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.f.frame.utils.AndroidBug5497Workaround;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.NumberUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.AddressBean;
import com.quaranex.hjw.bean.OrderDataBean;
import com.quaranex.hjw.event.PaymentSucceedEvent;
import com.quaranex.hjw.ui.mine.activity.MyAddressActivity;
import com.quaranex.hjw.ui.mine.activity.PaymentActivity;
import com.quaranex.hjw.ui.order.adapter.ConfirmOrderCommodityListAdapter;
import com.quaranex.hjw.ui.order.contract.ConfirmOrderContract;
import com.quaranex.hjw.ui.order.model.ConfirmOrderModel;
import com.quaranex.hjw.ui.order.presenter.ConfirmOrderPresenter;
import com.quaranex.hjw.utils.TextDrawUtils;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderModel, ConfirmOrderPresenter> implements ConfirmOrderContract.View {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.et_remake)
    EditText editText;
    @BindView(R.id.ll_new_address)
    LinearLayout llNewAddress;
    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.tv_receiver_address)
    TextView tvReceiverAddress;
    @BindView(R.id.tv_receiver_phone)
    TextView tvReceiverPhone;
    @BindView(R.id.tv_new_address)
    TextView tvNewAddress;
    @BindView(R.id.bv_blank_view)
    BlankView blankView;
    @BindView(R.id.ll_content)
    RelativeLayout llContent;
    @BindView(R.id.tv_widget)
    TextView tvWidget;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_freight_balance)
    TextView tvFreightBalance;
    @BindView(R.id.rv_content)
    RecyclerView recyclerView;
    @BindView(R.id.nsv_view)
    NestedScrollView nestedScrollingView;

    private ConfirmOrderCommodityListAdapter confirmOrderCommodityListAdapter;
    private boolean isMix;
    private String args;
    private OrderDataBean orderDataBean;
    private AddressBean addressBean;

    /**
     * Puts in the two extras that initView reads back: isMix picks the mixed or single request,
     * and args is passed to that request as is.
     */
    public static void startIntent(Context context, boolean isMix, String args) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("isMix", isMix);
        intent.putExtra("args", args);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_activity_confirm);
        AndroidBug5497Workaround.assistActivity(activity);
    }

    @Override
    public void initView() {
        titleBar.setBack().setOnClickListener(v -> finish());

        // The presenter is attached before any request below so its callbacks have a view to
        // report to.
        presenter.attachView(model, this);

        isMix = getIntent().getBooleanExtra("isMix", false);
        args = getIntent().getStringExtra("args");

        // Only one of the two loads runs. The same isMix branch is repeated for submit, retry and
        // the payment reload, so each path uses the matching request.
        if (isMix) presenter.getMixCommodityOrderData(args);
        else presenter.getSingleCommodityOrderData(args);

        confirmOrderCommodityListAdapter = new ConfirmOrderCommodityListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(confirmOrderCommodityListAdapter);
    }

    @OnClick({R.id.ll_new_address, R.id.tv_freight_balance, R.id.tv_now_buy, R.id.tv_new_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_new_address:
            case R.id.tv_new_address:
                // Both the address row and the add-address prompt open the address list;
                // onActivityResult handles an address returned under request code 1000.
                MyAddressActivity.startIntent(activity, true);
                break;
            case R.id.tv_freight_balance:
                startActivity(new Intent(activity, PaymentActivity.class));
                break;
            case R.id.tv_now_buy:
                // The first submit sends an empty password; a password returned under request code
                // 1001 resubmits the same order with it.
                if (isMix)
                    presenter.submitMixCommodityOrderData(orderDataBean.getOrderCommodityListBeans(), addressBean.getId(), editText.getText().toString(), "");
                else
                    presenter.submitSingleCommodityOrderData(orderDataBean.getProductItemId(), addressBean.getId(), editText.getText().toString(), "");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // The returned address replaces the current one. Only single orders then fetch freight
            // for it; mixed orders keep the freight from the loaded data.
            addressBean = data.getParcelableExtra("addressBean");
            setAddress(addressBean);
            if (!isMix)
                presenter.getFreight(args, addressBean.getId());
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // Repeats the buy-button submit for the current mode, now carrying the returned
            // password.
            String password = data.getStringExtra("password");
            if (isMix)
                presenter.submitMixCommodityOrderData(orderDataBean.getOrderCommodityListBeans(), addressBean.getId(), editText.getText().toString(), password);
            else
                presenter.submitSingleCommodityOrderData(orderDataBean.getProductItemId(), addressBean.getId(), editText.getText().toString(), password);
        }
    }

    @Override
    public void loadFreight(String freight) {
        // The freight string is shown as given. For the balance check it is parsed through
        // checkString with a "0" default, so setFreightText receives a number.
        tvFreight.setText(getString(R.string.yuan, freight));
        setFreightText(Double.parseDouble(EmptyUtil.checkString(freight, "0")));
    }

    /**
     * Freight above the exp balance shows the balance with a purple pay prompt; otherwise only the
     * balance is shown. Example: freight 12.0 against balance 10.0 takes the first branch, while
     * equal values take the second.
     */
    private void setFreightText(double freight) {
        if (freight > orderDataBean.getExpbalance())
            tvFreightBalance.setText(TextDrawUtils.getTextSpanForColor(activity, getResources().getColor(R.color.purple2), getString(R.string.now_balance1, NumberUtil.getDoubleString(orderDataBean.getExpbalance())), getString(R.string.pay)));
        else
            tvFreightBalance.setText(getString(R.string.now_balance, NumberUtil.getDoubleString(orderDataBean.getExpbalance())));
    }

    @Override
    public void loadSingleData(OrderDataBean orderDataBean) {
        setOrderData(orderDataBean);
    }

    @Override
    public void loadMixData(OrderDataBean orderDataBean) {
        setOrderData(orderDataBean);
    }

    /**
     * Single and mixed loads share this step. It stores the data for the submit paths, swaps the
     * blank view for the content, and fills every section.
     */
    private void setOrderData(OrderDataBean orderDataBean) {
        this.orderDataBean = orderDataBean;
        blankView.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);
        // setAddress also resets addressBean, so a load without an address replaces any address
        // picked earlier with an empty bean.
        setAddress(orderDataBean.getAddr());
        confirmOrderCommodityListAdapter.setNewData(orderDataBean.getOrderCommodityListBeans());
        tvWidget.setText(getString(R.string.kg, String.valueOf(orderDataBean.getProductWeight())));
        tvFreight.setText(getString(R.string.yuan, String.valueOf(orderDataBean.getExpMoney())));
        setFreightText(orderDataBean.getExpMoney());
        // Posting defers the scroll to a later main-thread message, after the updates above, so
        // the page is left at the top.
        new Handler().post(() -> nestedScrollingView.scrollTo(0, 0));
    }

    private void setAddress(AddressBean addressBean) {
        // A null address or one with an empty id counts as none. An empty AddressBean is kept so
        // later getId() calls have an object, and the add-address prompt replaces the address row.
        if (addressBean == null || EmptyUtil.isEmpty(addressBean.getId())) {
            this.addressBean = new AddressBean();
            llNewAddress.setVisibility(View.GONE);
            tvNewAddress.setVisibility(View.VISIBLE);
        } else {
            this.addressBean = addressBean;
            // The full address joins province, city, area and addr with no separators.
            String address = addressBean.getProvince() + addressBean.getCity() + addressBean.getArea() + addressBean.getAddr();
            tvReceiverAddress.setText(address);
            tvReceiverName.setText(addressBean.getShipTo());
            tvReceiverPhone.setText(addressBean.getPhone());
            llNewAddress.setVisibility(View.VISIBLE);
            tvNewAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public void submitSucceed() {
        // finish removes this screen once the order is submitted, so back does not return to it.
        startActivity(new Intent(activity, OrderSucceedActivity.class));
        finish();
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
    public void loadMoreEnd() {

    }

    @Override
    public void loadMoreFail() {

    }

    @Override
    public void loadMoreComplete() {

    }

    @Override
    public void noData(boolean isLoadMore) {

    }

    @Override
    public void loadFailure() {
        // Shows the blank view in status 2. Its button repeats the load for the current mode and
        // switches to status 3, the same status that showRefresh uses.
        blankView.setVisibility(View.VISIBLE);
        blankView.setStatus(2);
        blankView.getButton().setOnClickListener(v -> {
            if (isMix)
                presenter.getMixCommodityOrderData(args);
            else
                presenter.getSingleCommodityOrderData(args);
            blankView.setStatus(3);
        });
    }

    @Override
    public void showRefresh() {
        blankView.setVisibility(View.VISIBLE);
        blankView.setStatus(3);
    }

    @Override
    public void dismissRefresh() {

    }

    /**
     * Runs on the main thread, so the reload can update views; it repeats the initial load for the
     * current mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySucceed(PaymentSucceedEvent succeedEvent) {
        if (isMix)
            presenter.getMixCommodityOrderData(args);
        else
            presenter.getSingleCommodityOrderData(args);
    }
}
