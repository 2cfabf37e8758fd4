/*
 * Shows the logistics screen for one order: the order id from the launch Intent goes to the
 * presenter, which answers through loadData, loadFailure and the blank-view callbacks. loadData
 * fills the header texts from the order part of the result and gives its item list to the adapter.
 * It also keeps the result, so the share window can read the order name at the moment a target is
 * picked; that window is built on first use from the title bar's right icon. The copy control
 * copies the tracking number that loadData last wrote into tvLogisticsID.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.f.frame.common.BaseConstant;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.StatusBarUtil;
import com.quaranex.hjw.Constant;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.ExpressBean;
import com.quaranex.hjw.bean.OrderHistoryListBean;
import com.quaranex.hjw.ui.order.adapter.ExpressListAdapter;
import com.quaranex.hjw.ui.order.contract.ExpressContract;
import com.quaranex.hjw.ui.order.model.ExpressModel;
import com.quaranex.hjw.ui.order.presenter.ExpressPresenter;
import com.quaranex.hjw.utils.ClipDataUtil;
import com.quaranex.hjw.utils.WXApiHelper;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;
import com.quaranex.hjw.widget.dialog.ShareWindow;

/**
 * Acts as the View side of ExpressContract; model and presenter come from BaseActivity's type
 * parameters and are joined in initView.
 */
public class ExpressListActivity extends BaseActivity<ExpressModel, ExpressPresenter>
        implements ExpressContract.View {


    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.rv_content)
    RecyclerView recyclerView;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_order_id)
    TextView tvOrderID;
    @BindView(R.id.tv_order_copyright)
    TextView tvOrderCopyRight;
    @BindView(R.id.tv_logistics_id)
    TextView tvLogisticsID;
    @BindView(R.id.bv_blank_view)
    BlankView blankView;
    private ExpressListAdapter expressListAdapter;
    /**
     * Order id read from the launch Intent; reused for every reload and for the path of the shared
     * link.
     */
    private String id;
    private ShareWindow shareWindow;
    private WXApiHelper wxApiHelper;
    /**
     * Latest result from loadData; null until the first load succeeds, which the share listener
     * checks before using it.
     */
    private ExpressBean expressBean;

    /**
     * 启动当前Activity
     *
     * @param context 上下文
     */
    public static void startIntent(Context context, String id) {
        Intent intent = new Intent(context, ExpressListActivity.class);
        // The extra key "id" must match the one initView reads back with getStringExtra.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_activity_express);
    }

    @Override
    public void initView() {

        ///////////////////////////////////////标题栏初始化//////////////////////////////////////////
        StatusBarUtil.changeStatusBar(activity, true);
        titleBar.setTitle(R.string.logistics_info).setTextColor(getResources().getColor(R.color.body_text4));
        titleBar.setBarBackgroundColor(R.color.white);
        titleBar.setBackRes(R.drawable.ic_black_back).setOnClickListener(view -> ExpressListActivity.this.finish());
        titleBar.setRightRes(R.drawable.ic_share_order).setOnClickListener(view -> showShareWindow());

        id = getIntent().getStringExtra("id");
        // Attaching first hands the presenter this view and the model before the request it will
        // answer is made.
        presenter.attachView(model, this);
        presenter.getDetail(id);

        expressListAdapter = new ExpressListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(expressListAdapter);
    }


    @Override
    public void loadData(ExpressBean data) {
        this.expressBean = data;
        OrderHistoryListBean.OrderBean orderBean = data.getOrder();
        // Without an order part the header texts keep their current values, but the item list
        // below is still loaded.
        if (orderBean != null) {
            // Status text is only set for codes present in Constant.ORDER_STATUS; an unknown code
            // leaves tvStatus unchanged.
            if (Constant.ORDER_STATUS.containsKey(orderBean.getOrderStatus())) {
                tvStatus.setText(Constant.ORDER_STATUS.get(orderBean.getOrderStatus()));
            }
            tvLogisticsID.setText(EmptyUtil.checkString(orderBean.getOrderExpNum1()));
            tvOrderID.setText(getString(R.string.order_number3, EmptyUtil.checkString(orderBean.getOrderNo())));
            tvOrderCopyRight.setText(getString(R.string.logistics_company,
                    EmptyUtil.checkString(orderBean.getOrderExpName())));

        }
        expressListAdapter.setNewData(data.getItems());
    }

    @OnClick({R.id.tv_copy_id})
    void onClick(View view) {
        // Copies whatever tvLogisticsID currently shows, so before loadData runs it copies the
        // layout's initial text.
        int i = view.getId();
        if (i == R.id.tv_copy_id) {
            ClipDataUtil.copyText(activity, tvLogisticsID.getText().toString());
        }
    }

    /**
     * 显示分享弹出框
     */
    private void showShareWindow() {
        // The window, its listener and the WeChat helper are created on first use and reused
        // afterwards, so later opens only call showAtLocation.
        if (shareWindow == null) {
            wxApiHelper = WXApiHelper.newInstance(activity);
            shareWindow = ShareWindow.getInstance(activity);
            shareWindow.setSingle();
            shareWindow.setOnPickerListener((position, name) -> {
                // The listener reads expressBean at pick time, so it uses the latest loaded order
                // and does nothing while none is loaded.
                if (expressBean == null || expressBean.getOrder() == null) return;
                // Position 0 shares with mWXSceneSession and 1 with mWXSceneTimeline; any other
                // position matches no case and shares nothing. Both build the same link, e.g. id
                // "42" gives BaseConstant.getUrl("kd/42").
                switch (position) {
                    case 0:
                        wxApiHelper.shareH5(activity, BaseConstant.getUrl(String.format("kd/%s", id)),
                                getString(R.string.share_express_title,
                                        EmptyUtil.checkString(expressBean.getOrder().getOrderName())),
                                getString(R.string.share_express_content), R.mipmap.ic_launcher, wxApiHelper.mWXSceneSession);
                        break;
                    case 1:
                        wxApiHelper.shareH5(activity, BaseConstant.getUrl(String.format("kd/%s", id)),
                                getString(R.string.share_express_title,
                                        EmptyUtil.checkString(expressBean.getOrder().getOrderName())),
                                getString(R.string.share_express_content), R.mipmap.ic_launcher, wxApiHelper.mWXSceneTimeline);
                        break;
                }
            });
        }
        // The list is passed only as an anchor to reach this window; Gravity.BOTTOM with zero
        // offsets places the popup at the bottom edge.
        shareWindow.showAtLocation(recyclerView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Loading feedback on this screen comes only from the blank-view methods below; this hook and
     * hideLoading do nothing.
     */
    @Override
    public void showLoading(@Nullable String msg) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Shows the blank view in status 2 and makes its button rerun getDetail with the same id; the
     * view stays until dismissBlankViewLoading hides it.
     */
    @Override
    public void loadFailure() {
        blankView.setVisibility(View.VISIBLE);
        blankView.setStatus(2);
        blankView.getButton().setOnClickListener(v -> presenter.getDetail(id));

    }

    /**
     * Shows the blank view with status 3 over the content until dismissBlankViewLoading sets it
     * GONE.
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
