/*
 * Shows the detail of one freight or fund ledger entry. A caller opens it with one of the two
 * startIntent overloads, and each puts a single Parcelable bean in the intent. initView reads the
 * freight bean first and falls back to the refund-list bean, then the matching setData overload
 * fills the views. All three setData overloads write the same bound views: the header fields
 * first, then, depending on the money way text, the payment section or the payment, note and
 * refund-amount sections. The presenter is attached in initView and can also push a
 * FreightDetailBean through the contract's setData.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.NumberUtil;
import com.zenlenix.f.frame.utils.TimeUtils;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.FreightBean;
import com.quaranex.hjw.bean.FreightDetailBean;
import com.quaranex.hjw.bean.RefundListBean;
import com.quaranex.hjw.ui.mine.contract.FreightDetailContract;
import com.quaranex.hjw.ui.mine.model.FreightDetailModel;
import com.quaranex.hjw.ui.mine.presenter.FreightDetailPresenter;
import com.quaranex.hjw.utils.StatusToViewUtils;
import com.quaranex.hjw.utils.TextDrawUtils;
import com.quaranex.hjw.widget.TitleBar;

/**
 * 运费详情
 */
public class FreightDetailActivity extends BaseActivity<FreightDetailModel, FreightDetailPresenter>
        implements FreightDetailContract.View {

    /**
     * Extra key for a FreightBean; initView checks this key before the refund-list key, so the
     * freight bean wins if both are present.
     */
    private static final String KEY_FREIGHT_BEAN = "freightBean";
    /**
     * Extra key for a RefundListBean, read only when the freight extra is absent.
     */
    private static final String KEY_REFUND_LIST_BEAN = "refundListBean";

    /**
     * Receives the money way text, which is also the value setData compares to decide which
     * sections to reveal.
     */
    @BindView(R.id.tv_refund_id)
    TextView tvRefundID;

    @BindView(R.id.tv_refund_enable)
    TextView tvRefundEnable;                //款项状态

    @BindView(R.id.tv_relative_refund_id)
    TextView tvOrderID;                     //订单ID

    @BindView(R.id.tv_payment_time)
    TextView tvPaymentTime;                 //下单时间

    @BindView(R.id.tv_freight_sum)
    TextView tvFreightSum;                  //款项

    @BindView(R.id.tv_payment_model)
    TextView tvPaymentModel;                //支付方式

    /**
     * Bound to the tv_refund_finish_time id; setData writes the pay number here.
     */
    @BindView(R.id.tv_refund_finish_time)
    TextView tvPaymentID;                   //支付ID

    @BindView(R.id.tv_refund_info)
    TextView tvRefundInfo;                  //款项备注

    @BindView(R.id.tv_refund_really_sum)
    TextView tvRefundReallySum;             //款项金额

    @BindView(R.id.tv_refund_handle_fee)
    TextView tvRefundHandleFee;             //退款手续费

    /**
     * Payment section holding pay way and pay number; the list-bean overloads reveal it for every
     * money way except "运费扣款", and the detail overload always reveals it.
     */
    @BindView(R.id.ll_refund_content)
    LinearLayout llRefundContent;

    /**
     * Note row, revealed together with the divider vRefundInfo only when the pay note is
     * non-empty.
     */
    @BindView(R.id.ll_refund_info)
    LinearLayout llRefundInfo;

    /**
     * Row for the returned amount, revealed on the path that is neither "运费充值" nor "运费扣款", and
     * always by the detail overload.
     */
    @BindView(R.id.ll_refund_really_sum)
    LinearLayout llRefundReallySum;

    @BindView(R.id.v_refund_info)
    View vRefundInfo;

    @BindView(R.id.tb_title)
    TitleBar titleBar;

    /**
     * 运费流水
     */
    public static void startIntent(Context context, FreightBean freightBean) {
        // Only the freight extra is set, so initView takes the FreightBean branch.
        Intent intent = new Intent(context, FreightDetailActivity.class);
        intent.putExtra(KEY_FREIGHT_BEAN, freightBean);
        context.startActivity(intent);
    }

    /**
     * 款项流水
     */
    public static void startIntent(Context context, RefundListBean refundListBean) {
        // Only the refund-list extra is set; initView reaches it because the freight extra then
        // reads as null.
        Intent intent = new Intent(context, FreightDetailActivity.class);
        intent.putExtra(KEY_REFUND_LIST_BEAN, refundListBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must contain every id the view binding looks up, or the binding fails.
        setContentView(R.layout.mine_activity_freight_detail);
    }

    @Override
    public void initView() {
        // Attaches the presenter to its model and this view before any data is shown.
        presenter.attachView(model, this);
        titleBar.setBack().setOnClickListener(v -> finish());
        // A null result here means the activity was opened with a refund-list bean instead.
        FreightBean freightBean = getIntent().getParcelableExtra(KEY_FREIGHT_BEAN);
        if (freightBean == null) {
            // The cast picks the RefundListBean overload; the generic getParcelableExtra alone
            // would be ambiguous among the three setData overloads.
            setData((RefundListBean) getIntent().getParcelableExtra(KEY_REFUND_LIST_BEAN));
        } else {
            setData(freightBean);
        }
    }

    /**
     * 款项流水
     */
    public void setData(RefundListBean freightBean) {
        // The header fields are set for every money way, including the "运费扣款" case that returns
        // early below.
        tvRefundID.setText(EmptyUtil.checkString(freightBean.getMoneyWay()));
        // A positive amount gets a leading "+". A negative amount already carries "-" from string
        // conversion, and zero gets no sign.
        tvFreightSum.setText((freightBean.getMoney() > 0 ? "+" : "") + freightBean.getMoney());
        tvOrderID.setText(EmptyUtil.checkString(freightBean.getNumber()));
        tvRefundEnable.setText(StatusToViewUtils.getRefundText(freightBean.getMoneyState()));
        // The create time is formatted with the TimeUtils YYYY_MM_DD_HH_MM pattern.
        tvPaymentTime.setText(TimeUtils.getFormatTime(freightBean.getCreateTime(), TimeUtils.YYYY_MM_DD_HH_MM));
        // Recharge entries show only the payment section, with pay way and pay number; the note
        // and refund rows are left alone.
        if (TextUtils.equals(freightBean.getMoneyWay(), "运费充值")) {
            llRefundContent.setVisibility(View.VISIBLE);
            //充值方式
            tvPaymentModel.setText(EmptyUtil.checkString(freightBean.getPayWay()));
            //充值单号
            tvPaymentID.setText(EmptyUtil.checkString(freightBean.getPayNo()));
        } else {
            if (TextUtils.equals(freightBean.getMoneyWay(), "运费扣款")) {
                // For "運费扣款"-style deduction entries ("运费扣款"), nothing beyond the header is set,
                // so the payment, note and refund views keep the state the layout gives them.
                return;
            } else {
                tvRefundID.setText(EmptyUtil.checkString(freightBean.getMoneyWay()));
                tvFreightSum.setText((freightBean.getMoney() > 0 ? "+" : "") + freightBean.getMoney());

                tvPaymentID.setText(EmptyUtil.checkString(freightBean.getPayNo()));
                tvPaymentModel.setText(EmptyUtil.checkString(freightBean.getPayWay()));
                // EmptyUtil.isEmpty guards the note, so an empty or missing note leaves the note
                // row and its divider untouched.
                if (!EmptyUtil.isEmpty(freightBean.getPayNote())) {
                    llRefundInfo.setVisibility(View.VISIBLE);
                    vRefundInfo.setVisibility(View.VISIBLE);
                    tvRefundInfo.setText(freightBean.getPayNote());
                }
                llRefundContent.setVisibility(View.VISIBLE);

                llRefundReallySum.setVisibility(View.VISIBLE);
                // Both refund amounts are formatted by NumberUtil.getDoubleString and placed in
                // the yuan string resource; the formatted string and the bare number go to
                // TextDrawUtils with the purple2 color.
                tvRefundReallySum.setText(TextDrawUtils.getTextSpanForColor(activity,
                        getResources().getColor(R.color.purple2), getString(R.string.yuan, NumberUtil.getDoubleString(freightBean.getReturnMoney())),
                        NumberUtil.getDoubleString(freightBean.getReturnMoney())));
                tvRefundHandleFee.setText(TextDrawUtils.getTextSpanForColor(activity,
                        getResources().getColor(R.color.purple2), getString(R.string.yuan, NumberUtil.getDoubleString(freightBean.getReturnServiceMoney())),
                        NumberUtil.getDoubleString(freightBean.getReturnServiceMoney())));
            }
        }

    }

    /**
     * 运费流水
     */
    public void setData(FreightBean freightBean) {
        // Same branching as the RefundListBean overload, reading the same getters from a
        // FreightBean.
        tvRefundID.setText(EmptyUtil.checkString(freightBean.getMoneyWay()));
        tvFreightSum.setText((freightBean.getMoney() > 0 ? "+" : "") + freightBean.getMoney());
        tvOrderID.setText(EmptyUtil.checkString(freightBean.getNumber()));
        tvRefundEnable.setText(StatusToViewUtils.getRefundText(freightBean.getMoneyState()));
        tvPaymentTime.setText(TimeUtils.getFormatTime(freightBean.getCreateTime(), TimeUtils.YYYY_MM_DD_HH_MM));
        if (TextUtils.equals(freightBean.getMoneyWay(), "运费充值")) {
            llRefundContent.setVisibility(View.VISIBLE);
            //充值方式
            tvPaymentModel.setText(EmptyUtil.checkString(freightBean.getPayWay()));
            //充值单号
            tvPaymentID.setText(EmptyUtil.checkString(freightBean.getPayNo()));
        } else {
            if (TextUtils.equals(freightBean.getMoneyWay(), "运费扣款")) {
                // Deduction entries stop after the header here as well.
                return;
            } else {
                tvRefundID.setText(EmptyUtil.checkString(freightBean.getMoneyWay()));
                tvFreightSum.setText((freightBean.getMoney() > 0 ? "+" : "") + freightBean.getMoney());

                tvPaymentID.setText(EmptyUtil.checkString(freightBean.getPayNo()));
                tvPaymentModel.setText(EmptyUtil.checkString(freightBean.getPayWay()));
                if (!EmptyUtil.isEmpty(freightBean.getPayNote())) {
                    llRefundInfo.setVisibility(View.VISIBLE);
                    vRefundInfo.setVisibility(View.VISIBLE);
                    tvRefundInfo.setText(freightBean.getPayNote());
                }
                llRefundContent.setVisibility(View.VISIBLE);

                llRefundReallySum.setVisibility(View.VISIBLE);
                tvRefundReallySum.setText(TextDrawUtils.getTextSpanForColor(activity,
                        getResources().getColor(R.color.purple2), getString(R.string.yuan, NumberUtil.getDoubleString(freightBean.getReturnMoney())),
                        NumberUtil.getDoubleString(freightBean.getReturnMoney())));
                tvRefundHandleFee.setText(TextDrawUtils.getTextSpanForColor(activity,
                        getResources().getColor(R.color.purple2), getString(R.string.yuan, NumberUtil.getDoubleString(freightBean.getReturnServiceMoney())),
                        NumberUtil.getDoubleString(freightBean.getReturnServiceMoney())));
            }
        }
    }


    /**
     * Contract callback from the presenter. It has no money-way branching, so the payment and
     * refund sections are always revealed, and the note section is revealed when a note exists.
     * The order slot shows the bean's id, while the status and pay-number views are not written.
     */
    @Override
    public void setData(FreightDetailBean freightBean) {
        tvRefundID.setText(EmptyUtil.checkString(freightBean.getMoneyWay()));
        tvFreightSum.setText((freightBean.getMoney() > 0 ? "+" : "") + freightBean.getMoney());
        tvOrderID.setText(EmptyUtil.checkString(freightBean.getId()));
        tvPaymentTime.setText(TimeUtils.getFormatTime(freightBean.getCreateTime(), TimeUtils.YYYY_MM_DD_HH_MM));

        tvPaymentModel.setText(EmptyUtil.checkString(freightBean.getPayWay()));

        if (!EmptyUtil.isEmpty(freightBean.getPayNote())) {
            llRefundInfo.setVisibility(View.VISIBLE);
            vRefundInfo.setVisibility(View.VISIBLE);
            tvRefundInfo.setText(freightBean.getPayNote());
        }


        // Revealed without checking the money way, unlike the list-bean overloads.
        llRefundContent.setVisibility(View.VISIBLE);

        llRefundReallySum.setVisibility(View.VISIBLE);
        // Uses the same yuan formatting and purple2 span as the list-bean overloads.
        tvRefundReallySum.setText(TextDrawUtils.getTextSpanForColor(activity,
                getResources().getColor(R.color.purple2), getString(R.string.yuan, NumberUtil.getDoubleString(freightBean.getReturnMoney())), NumberUtil.getDoubleString(freightBean.getReturnMoney())));
        tvRefundHandleFee.setText(TextDrawUtils.getTextSpanForColor(activity,
                getResources().getColor(R.color.purple2), getString(R.string.yuan, NumberUtil.getDoubleString(freightBean.getReturnServiceMoney())),
                NumberUtil.getDoubleString(freightBean.getReturnServiceMoney())));
    }

    @Override
    public void loadFailure() {

    }

    @Override
    public void showLoading(@Nullable String message) {

    }

    @Override
    public void hideLoading() {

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

    @Override
    public void noData(boolean isReqSuc) {

    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void dismissRefresh() {

    }
}
