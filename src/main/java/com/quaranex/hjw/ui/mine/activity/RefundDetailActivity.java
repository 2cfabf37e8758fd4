/*
 * Read-only detail page for one refund record. Callers open it through startIntent, which puts the
 * RefundListBean into the intent as a Parcelable; initView reads it back and fills the status
 * line, identifiers, formatted times and money amounts. The four amounts share one pattern:
 * NumberUtil turns the number into a string, R.string.yuan wraps it, and TextDrawUtils builds the
 * displayed text from the wrapped string, the bare number and the purple2 colour.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.NumberUtil;
import com.zenlenix.f.frame.utils.TimeUtils;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.RefundListBean;
import com.quaranex.hjw.utils.TextDrawUtils;
import com.quaranex.hjw.widget.TitleBar;

public class RefundDetailActivity extends BaseActivity {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_refund_id)
    TextView tvRefundID;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.tv_relative_refund_id)
    TextView tvRelativeRefundID;
    @BindView(R.id.tv_payment_time)
    TextView tvPaymentTime;
    @BindView(R.id.tv_payment_sum)
    TextView tvPaymentSum;
    @BindView(R.id.tv_refund_enable_sum)
    TextView tvRefundEnableSum;
    @BindView(R.id.tv_payment_model)
    TextView tvPaymentModel;
    @BindView(R.id.tv_refund_finish_time)
    TextView tvRefundFinishTime;
    @BindView(R.id.tv_refund_really_sum)
    TextView tvRefundReallySum;
    @BindView(R.id.tv_refund_handle_fee)
    TextView tvRefundHandleFee;
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    private RefundListBean refundListBean;

    /**
     * Stores the bean under "refundListBean", the same key initView reads back.
     */
    public static void startIntent(Context context, RefundListBean bean) {
        Intent intent = new Intent(context, RefundDetailActivity.class);
        intent.putExtra("refundListBean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_refund_detail);
    }

    @Override
    public void initView() {
        titleBar.setBack().setOnClickListener(v -> finish());
        // Precondition: the intent carries this extra, as startIntent ensures; otherwise the bean
        // is null and the getMoneyState call below throws.
        refundListBean = getIntent().getParcelableExtra("refundListBean");
        // Only states 2 and 3 change the status text and its left icon; any other value leaves
        // whatever the layout defines.
        if (refundListBean.getMoneyState() == 2) {
            tvStatus.setText(R.string.refunding);
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_wait_refund, 0, 0, 0);
        } else if (refundListBean.getMoneyState() == 3) {
            tvStatus.setText(R.string.refunded);
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_finish_refund, 0, 0, 0);
        }
        tvRefundID.setText(EmptyUtil.checkString(refundListBean.getNumber()));
        // Creation and recharge times both go through TimeUtils with the YYYY_MM_DD_HH_MM pattern,
        // so they show in the same format.
        tvRefundTime.setText(TimeUtils.getFormatTime(refundListBean.getCreateTime(), TimeUtils.YYYY_MM_DD_HH_MM));
        tvPaymentTime.setText(TimeUtils.getFormatTime(refundListBean.getRechargeTime(), TimeUtils.YYYY_MM_DD_HH_MM));
        tvRelativeRefundID.setText(EmptyUtil.checkString(refundListBean.getPayNo()));
        // Worked case of the shared amount pattern: getDoubleString of the recharge money gives
        // the number string, getString(R.string.yuan, it) embeds it in the currency text, and the
        // same number string is passed again alongside that full text with the purple2 colour.
        tvPaymentSum.setText(TextDrawUtils.getTextSpanForColor(activity, getResources().getColor(R.color.purple2), getString(R.string.yuan, NumberUtil.getDoubleString(refundListBean.getRechargeMoney())), NumberUtil.getDoubleString(refundListBean.getRechargeMoney())));
        tvRefundEnableSum.setText(TextDrawUtils.getTextSpanForColor(activity, getResources().getColor(R.color.purple2), getString(R.string.yuan, NumberUtil.getDoubleString(refundListBean.getHasMoney())), NumberUtil.getDoubleString(refundListBean.getHasMoney())));
        tvPaymentModel.setText(EmptyUtil.checkString(refundListBean.getPayWay()));
        tvRefundReallySum.setText(TextDrawUtils.getTextSpanForColor(activity, getResources().getColor(R.color.purple2), getString(R.string.yuan, NumberUtil.getDoubleString(refundListBean.getReturnMoney())), NumberUtil.getDoubleString(refundListBean.getReturnMoney())));
        tvRefundHandleFee.setText(TextDrawUtils.getTextSpanForColor(activity, getResources().getColor(R.color.purple2), getString(R.string.yuan, NumberUtil.getDoubleString(refundListBean.getReturnServiceMoney())), NumberUtil.getDoubleString(refundListBean.getReturnServiceMoney())));
    }
}
