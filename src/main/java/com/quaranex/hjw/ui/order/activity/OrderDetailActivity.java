/*
 * Shows one order's details: initView attaches the presenter and requests the order by the id from
 * the launch Intent. loadData fills the status header, receiver, logistics, remark and totals,
 * then gives the same item list to two adapters. The order status decides which action rows are
 * visible. Cancelling goes through a confirm dialog, and once the presenter reports cancelSucceed
 * the detail is requested again, so the screen redraws with the new status. The last result is
 * kept in orderHistoryListBean and read later by the cancel dialog and the share window, both
 * created on first use.
 */
package com.quaranex.hjw.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.f.frame.common.BaseConstant;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.zenlenix.f.frame.utils.StatusBarUtil;
import com.zenlenix.f.frame.utils.TimeUtils;
import com.quaranex.hjw.Constant;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.OrderHistoryListBean;
import com.quaranex.hjw.ui.order.adapter.OrderHistorySubListAdapter;
import com.quaranex.hjw.ui.order.adapter.OrderStockAdapter;
import com.quaranex.hjw.ui.order.contract.OrderDetailContract;
import com.quaranex.hjw.ui.order.model.OrderDetailModel;
import com.quaranex.hjw.ui.order.presenter.OrderDetailPresenter;
import com.quaranex.hjw.utils.ClipDataUtil;
import com.quaranex.hjw.utils.StatusToViewUtils;
import com.quaranex.hjw.utils.TextDrawUtils;
import com.quaranex.hjw.utils.WXApiHelper;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;
import com.quaranex.hjw.widget.dialog.CommonMsgDialog;
import com.quaranex.hjw.widget.dialog.ShareWindow;

/**
 * Implements OrderDetailContract.View; the presenter calls back into loadData, cancelSucceed, the
 * loading methods and the blank-view methods.
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailModel, OrderDetailPresenter>
        implements OrderDetailContract.View {


    @BindView(R.id.ll_order_status)
    LinearLayout llOrderStatus;
    @BindView(R.id.ll_remake)
    LinearLayout llRemake;
    @BindView(R.id.rv_content)
    RecyclerView rvCommodityList;
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.tv_remake)
    TextView tvRemake;
    @BindView(R.id.tv_goods_sum)
    TextView tvGoodsSum;
    @BindView(R.id.iv_order_img)
    ImageView imageView;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_order_id)
    TextView tvOrderID;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.tv_receiver_phone)
    TextView tvReceiverPhone;
    @BindView(R.id.tv_receiver_address)
    TextView tvReceiverAddress;
    @BindView(R.id.tv_logistics_company)
    TextView tvLogisticsCompany;
    @BindView(R.id.tv_logistics_id)
    TextView tvLogisticsID;
    @BindView(R.id.rl_read_logistics)
    LinearLayout rlReadLogistics;
    @BindView(R.id.rl_cancel)
    RelativeLayout rlCancel;
    @BindView(R.id.bv_blank_view)
    BlankView blankView;
    @BindView(R.id.rv_stock)
    RecyclerView rvStock;
    @BindView(R.id.ll_logistics_information)
    LinearLayout llLogistics;

    private OrderHistorySubListAdapter orderHistorySubListAdapter;
    private OrderStockAdapter orderStockAdapter;
    /**
     * Most recent detail result; the cancel confirm and the share listener read it when triggered,
     * not when they are created.
     */
    private OrderHistoryListBean orderHistoryListBean;
    /**
     * Order id from the Intent, used for reloads, the logistics screen and the shared link; the
     * cancel request uses the order's own getId() instead.
     */
    private String id;

    private CommonMsgDialog commonMsgDialog;
    private ShareWindow shareWindow;
    private WXApiHelper wxApiHelper;

    /**
     * 启动当前Activity
     *
     * @param context 上下文
     * @param id      订单id
     */
    public static void startIntent(Context context, String id) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_activity_detail);
    }

    @Override
    public void initView() {
        // The presenter gets this view and the model before getDetail is called.
        presenter.attachView(model, this);
        id = getIntent().getStringExtra("id");
        presenter.getDetail(id);
        ///////////////////////////////////////标题栏初始化//////////////////////////////////////////
        StatusBarUtil.changeStatusBar(activity, true);
        titleBar.setTitle(R.string.order_detail).setTextColor(getResources().getColor(R.color.body_text4));
        titleBar.setBarBackgroundColor(R.color.white);
        titleBar.setBackRes(R.drawable.ic_black_back).setOnClickListener(view -> OrderDetailActivity.this.finish());

        // The commodity list starts with no data; loadData fills both adapters with the same
        // items.
        orderHistorySubListAdapter = new OrderHistorySubListAdapter(null);
        rvCommodityList.setLayoutManager(new LinearLayoutManager(activity));
        rvCommodityList.setAdapter(orderHistorySubListAdapter);

        orderStockAdapter = new OrderStockAdapter();
        rvStock.setLayoutManager(new LinearLayoutManager(activity));
        rvStock.setAdapter(orderStockAdapter);
    }

    /**
     * Runs for each successful load, including the reload after cancelSucceed, so the visibility
     * branches below overwrite those from the previous load.
     */
    @Override
    public void loadData(OrderHistoryListBean data) {
        this.orderHistoryListBean = data;
        OrderHistoryListBean.OrderBean orderBean = data.getOrder();
        if (orderBean != null) {
            // Icon, status text and header background change only for codes in
            // Constant.ORDER_STATUS; otherwise the earlier values stay.
            if (Constant.ORDER_STATUS.containsKey(orderBean.getOrderStatus())) {
                imageView.setImageResource(StatusToViewUtils.getOrderStatusLogo(orderBean.getOrderStatus()));
                tvStatus.setText(Constant.ORDER_STATUS.get(orderBean.getOrderStatus()));
                llOrderStatus.setBackgroundResource(StatusToViewUtils.getOrderStatusColor(orderBean.getOrderStatus()));
            }
            tvOrderID.setText(getString(R.string.order_number2, EmptyUtil.checkString(orderBean.getOrderNo())));
            // Creation time is formatted with the YYYY_MM_DD_HH_MM pattern from TimeUtils.
            tvOrderTime.setText(getString(R.string.order_time1, TimeUtils.getFormatTime(orderBean.getCreateTime(), TimeUtils.YYYY_MM_DD_HH_MM)));
            tvReceiverName.setText(getString(R.string.receiver1, EmptyUtil.checkString(orderBean.getOrderName())));
            tvReceiverPhone.setText(EmptyUtil.checkString(orderBean.getOrderTel()));
            String province = orderBean.getOrderProvince();
            String city = orderBean.getOrderCity();
            String area = orderBean.getOrderArea();
            String address = orderBean.getOrderAddr();
            // The four address parts are joined with no separator, e.g. "A", "B", "C", "D" give
            // "ABCD" inside the receiver_address text.
            tvReceiverAddress.setText(getString(R.string.receiver_address, province + city + area + address));

            // Status 1 shows both the cancel row and the read-logistics row; llLogistics is not
            // touched here, so it keeps its current visibility.
            if (orderBean.getOrderStatus() == 1) {
                rlCancel.setVisibility(View.VISIBLE);
                rlReadLogistics.setVisibility(View.VISIBLE);

            } else if (orderBean.getOrderStatus() == 4 || orderBean.getOrderStatus() == 5) {
                // Statuses 4 and 5 fill the company and tracking number and show the logistics
                // block and the read-logistics row, but no cancel row.
                tvLogisticsCompany.setText(EmptyUtil.checkString(orderBean.getOrderExpName()));
                tvLogisticsID.setText(EmptyUtil.checkString(orderBean.getOrderExpNum1()));
                tvLogisticsCompany.setText(getString(R.string.logistics_company,
                        EmptyUtil.checkString(orderBean.getOrderExpName())));

                llLogistics.setVisibility(View.VISIBLE);
                rlCancel.setVisibility(View.GONE);
                rlReadLogistics.setVisibility(View.VISIBLE);

            } else {
                // Any other status hides the logistics block and both action rows.
                llLogistics.setVisibility(View.GONE);
                rlCancel.setVisibility(View.GONE);
                rlReadLogistics.setVisibility(View.GONE);
            }

            // The remark row appears only when getOrderMark is non-empty by EmptyUtil.isEmpty.
            if (EmptyUtil.isEmpty(orderBean.getOrderMark())) {
                llRemake.setVisibility(View.GONE);
            } else {
                tvRemake.setText(orderBean.getOrderMark());
                llRemake.setVisibility(View.VISIBLE);
            }

            // The freight line comes first; the append adds the goods_sum text as a span with the
            // purple2 colour and an 18dp size, passing the count string, e.g. 3 as "3", as the
            // part to mark.
            tvGoodsSum.setText(getString(R.string.freight_sum, String.valueOf(orderBean.getOrderExpMoney())));
            tvGoodsSum.append(
                    TextDrawUtils.getTextSpan(activity, getResources().getColor(R.color.purple2),
                            ScreenUtil.dp2px(activity, 18),
                            getString(R.string.goods_sum, String.valueOf(orderBean.getOrderNum())),
                            new String[]{String.valueOf(orderBean.getOrderNum())})
            );


        }
        // Both lists get the same items, even when the order part is null.
        orderHistorySubListAdapter.setNewData(data.getItems());
        orderStockAdapter.setNewData(data.getItems());

    }

    /**
     * Reloading after a cancel lets loadData redraw the status and set the action rows for the new
     * status.
     */
    @Override
    public void cancelSucceed() {
        presenter.getDetail(id);
    }

    /**
     * One handler for four ids; each branch matches the id of the clicked view.
     */
    @OnClick({R.id.btn_cancel_order, R.id.btn_read_logistics, R.id.tv_copy_id, R.id.btn_share_logistics})
    void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_cancel_order) {
            showCancelDialog();

        } else if (i == R.id.btn_read_logistics) {
            // Opens the logistics screen with the same order id, which that screen loads on its
            // own.
            ExpressListActivity.startIntent(activity, id);

        } else if (i == R.id.btn_share_logistics) {
            showShareWindow();

        } else if (i == R.id.tv_copy_id) {
            // Copies the tracking number text that loadData set for statuses 4 and 5; for other
            // statuses it copies whatever the view holds.
            ClipDataUtil.copyText(activity, tvLogisticsID.getText().toString());
        }
    }

    /**
     * 显示取消订单提示框
     */
    private void showCancelDialog() {
        // The dialog and its confirm listener are built once and shown again on later clicks.
        if (commonMsgDialog == null) {
            commonMsgDialog = new CommonMsgDialog(activity, getString(R.string.cancel_tip), null, false);
            commonMsgDialog.setOnConfirmListener(() -> {
                commonMsgDialog.dismiss();
                // Dismisses before the request; the cancel uses the loaded order's own id field,
                // so it needs a prior loadData with an order part.
                presenter.cancelOrder(orderHistoryListBean.getOrder().getId());
            });
        }
        commonMsgDialog.show();

    }

    /**
     * 显示分享弹出框
     */
    private void showShareWindow() {
        // Built once, with a listener that reads orderHistoryListBean when a target is picked and
        // returns while nothing is loaded.
        if (shareWindow == null) {
            wxApiHelper = WXApiHelper.newInstance(activity);
            shareWindow = ShareWindow.getInstance(activity);
            shareWindow.setSingle();
            shareWindow.setOnPickerListener((position, name) -> {
                if (orderHistoryListBean == null || orderHistoryListBean.getOrder() == null) return;
                // Position 0 targets mWXSceneSession and 1 mWXSceneTimeline, both with the link
                // from "kd/" plus the id, e.g. "kd/42"; other positions do nothing.
                switch (position) {
                    case 0:
                        wxApiHelper.shareH5(activity, BaseConstant.getUrl(String.format("kd/%s", id)),
                                getString(R.string.share_express_title,
                                        EmptyUtil.checkString(orderHistoryListBean.getOrder().getOrderName())),
                                getString(R.string.share_express_content), R.mipmap.ic_launcher, wxApiHelper.mWXSceneSession);
                        break;
                    case 1:
                        wxApiHelper.shareH5(activity, BaseConstant.getUrl(String.format("kd/%s", id)),
                                getString(R.string.share_express_title,
                                        EmptyUtil.checkString(orderHistoryListBean.getOrder().getOrderName())),
                                getString(R.string.share_express_content), R.mipmap.ic_launcher, wxApiHelper.mWXSceneTimeline);
                        break;
                    default:
                        break;
                }
            });
        }
        // The read-logistics row is passed only as an anchor to reach this window; the popup shows
        // at the bottom with no offset.
        shareWindow.showAtLocation(rlReadLogistics, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Unlike the blank view, this uses BaseActivity's loading dialog over the current content.
     */
    @Override
    public void showLoading(@Nullable String msg) {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Failure shows the blank view in status 2, whose button repeats getDetail with the same id.
     */
    @Override
    public void loadFailure() {
        blankView.setVisibility(View.VISIBLE);
        blankView.setStatus(2);
        blankView.getButton().setOnClickListener(v -> presenter.getDetail(id));

    }

    /**
     * The status 3 blank view covers the screen until dismissBlankViewLoading sets it GONE.
     */
    @Override
    public void showBlankViewLoading() {
        blankView.setVisibility(View.VISIBLE);
        blankView.setStatus(3);
    }

    @Override
    public void dismissBlankViewLoading() {
        blankView.setVisibility(View.GONE);
    }
}
