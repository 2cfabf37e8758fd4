/*
 * Drives the payment-application form: it fetches receipt modes and shows them in a drop-down
 * picker, lets the user pick a payment time and a bank, and then checks the filled
 * ApplicationPaymentParamBean and submits it. The mode list and the picker are cached in fields,
 * so getPaymentMode and showPaymentModelDialog call each other. Showing the picker with no cached
 * modes fetches them, and a non-empty fetch result shows the picker. Every pick is written
 * straight into the shared ApplicationPaymentParamBean. submitApplication later validates that
 * bean field by field and adds the comma-joined URLs of the uploaded images before sending it.
 */
package com.quaranex.hjw.ui.mine.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.ApplicationPaymentParamBean;
import com.quaranex.hjw.bean.PaymentImageBean;
import com.quaranex.hjw.bean.PaymentModelBean;
import com.quaranex.hjw.ui.mine.activity.BankListActivity;
import com.quaranex.hjw.ui.mine.contract.ApplicationPaymentContract;
import com.quaranex.hjw.widget.dialog.CommonDialog;
import com.quaranex.hjw.widget.dialog.CommonPickerWindow;
import com.quaranex.hjw.widget.dialog.CustomDatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Describe :申请付款
 */

public class ApplicationPaymentPresenter extends ApplicationPaymentContract.Presenter {
    /**
     * Stays null or empty until the first non-empty response, and is indexed by picker position in
     * the pick callback.
     */
    private List<PaymentModelBean> paymentModelBeans;
    /**
     * Built on the first show and reused afterwards, so its labels and its listener stay bound to
     * the first mode list, anchor and paramBean.
     */
    private CommonPickerWindow commonPickerWindow;
    private CommonDialog succeedDialog;
    private CustomDatePicker customDatePicker;

    /**
     * Loading is shown before the request and hidden in onFinish. An empty or null result leaves
     * the cache empty and shows nothing, so the next showPaymentModelDialog call fetches again.
     */
    @Override
    public void getPaymentMode(View view, ApplicationPaymentParamBean paramBean) {
        this.view.showLoading(null);
        addSubscription(model.getPaymentMode(), new OnListResponseListener<List<PaymentModelBean>>() {
            @Override
            public void onResponse(List<PaymentModelBean> list) {
                if (!EmptyUtil.isEmpty(list)) {
                    paymentModelBeans = list;
                    showPaymentModelDialog(view, paramBean);
                }
            }

            @Override
            public void onFinish() {
                ApplicationPaymentPresenter.this.view.hideLoading();
            }

            @Override
            public void onFail() {
                ToastUtil.showCenterSingleMsg(R.string.net_error);
            }

            @Override
            public void addPage() {

            }
        }, new TypeToken<List<PaymentModelBean>>() {
        }, true);
    }

    public void showStartTimePicker(View view, ApplicationPaymentParamBean paramBean) {
        // The cast requires the caller to pass a TextView, otherwise a ClassCastException is
        // thrown.
        TextView tvView = (TextView) view;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Calendar startCalendar = Calendar.getInstance();
        // Both shifts move the start back, so the earliest selectable time is 20 years and 6
        // months before now, and the latest is the current minute.
        startCalendar.add(Calendar.MONTH, -6);
        startCalendar.add(Calendar.YEAR, -20);
        String start = sdf.format(startCalendar.getTime());
        Calendar endCalendar = Calendar.getInstance();
        String end = sdf.format(endCalendar.getTime());

        // The callback parses the picked "yyyy-MM-dd HH:mm" text back to epoch milliseconds in the
        // default time zone, stores them as a decimal string in time and keeps the text in
        // timeText. If parsing fails, neither field is set.
        customDatePicker = new CustomDatePicker(mContext,
                (time) -> {
                    try {
                        long mills = sdf.parse(time).getTime();
                        paramBean.setTime(mills + "");
                        paramBean.setTimeText(time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }, start, end);
        customDatePicker.showSpecificTime(true);
        customDatePicker.setIsLoop(false);
        String nowTime;
        // The picker opens on the text already shown in the view, or on the current minute when
        // that text is empty.
        if (EmptyUtil.isEmpty(tvView.getText().toString())) {
            Calendar nowCalendar = Calendar.getInstance();
            SimpleDateFormat now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            nowTime = now.format(nowCalendar.getTime());
        } else {
            nowTime = tvView.getText().toString();
        }
        customDatePicker.show(nowTime);
    }

    private void showSucceedDialog(String msg) {
        // msg is rendered as HTML through Html.fromHtml.
        succeedDialog = new CommonDialog(mContext, 0, mContext.getString(R.string.submit_succeed), Html.fromHtml(msg), true);
        // Confirming finishes the hosting screen, so mContext has to be an Activity for this cast.
        succeedDialog.setOnConfirmListener(() -> {
            ((Activity) mContext).finish();
            succeedDialog.dismiss();
        });
        succeedDialog.show();
    }

    @Override
    public void submitApplication(ApplicationPaymentParamBean paramBean) {
        // Checks run in a fixed order: receipt mode, name, time, bank, account number, money. The
        // first empty field shows its hint and stops the submit.
        if (EmptyUtil.isEmpty(paramBean.getGetWayId())) {
            ToastUtil.showCenterSingleMsg(R.string.receipt_mode_hint);
            return;
        }
        if (EmptyUtil.isEmpty(paramBean.getName())) {
            ToastUtil.showCenterSingleMsg(R.string.payment_name_hint);
            return;
        }
        if (EmptyUtil.isEmpty(paramBean.getTime())) {
            ToastUtil.showCenterSingleMsg(R.string.payment_date_hint);
            return;
        }
        if (EmptyUtil.isEmpty(paramBean.getBank())) {
            ToastUtil.showCenterSingleMsg(R.string.payment_bank_hint);
            return;
        }
        if (EmptyUtil.isEmpty(paramBean.getBankNo())) {
            ToastUtil.showCenterSingleMsg(R.string.payment_account_num_hint);
            return;
        }
        if (EmptyUtil.isEmpty(paramBean.getMoney())) {
            ToastUtil.showCenterSingleMsg(R.string.payment_price_hint);
            return;
        }
        StringBuilder builder = new StringBuilder();
        List<PaymentImageBean> paymentImageBeans = view.getImageList();
        if (!EmptyUtil.isEmpty(paymentImageBeans)) {
            for (PaymentImageBean bean : paymentImageBeans) {
                // Every entry, the type-1 entry included, must have status 3, or the submit stops
                // here with an uploading tip.
                if (bean.getStatus() != 3) {
                    ToastUtil.showCenterSingleMsg(R.string.img_uploading_tips);
                    return;
                }
                //排除列表尾的添加图片
                if (bean.getType() == 1) {
                    continue;
                }
                builder.append(bean.getImaUrl()).append(",");
            }
            // Drops the trailing separator, e.g. URLs a and b give "a,b," and then "a,b".
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
        }
        paramBean.setAffix(builder.toString());
        // With no uploaded images the affix is the empty string, so at least one image is required
        // before submitting.
        if (EmptyUtil.isEmpty(paramBean.getAffix())) {
            ToastUtil.showCenterSingleMsg(R.string.payment_annex_hint);
            return;
        }
        this.view.showLoading(null);
        addSubscription(model.submitApplication(paramBean), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                // On success, the view is told first and the dialog then shows the server message,
                // with checkString guarding a null message.
                if (bean.isSucceed()) {
                    view.applicationSucceed();
                    showSucceedDialog(EmptyUtil.checkString(bean.getRemsg()));
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }
        }, true);
    }

    @Override
    public void pickBlank() {
        // The chosen bank comes back through the Activity's onActivityResult with request code
        // 1101.
        Intent intent = new Intent(mContext, BankListActivity.class);
        ((Activity) mContext).startActivityForResult(intent, 1101);
    }

    public void showPaymentModelDialog(View anchor, ApplicationPaymentParamBean paramBean) {
        // No cached modes means a fetch whose non-empty result calls back into this method.
        if (EmptyUtil.isEmpty(paymentModelBeans)) {
            getPaymentMode(anchor, paramBean);
            return;
        }
        if (commonPickerWindow == null) {
            // Picker labels come from getGetWay, in list order, so a picked position maps directly
            // back into paymentModelBeans.
            String[] paymentModels = new String[paymentModelBeans.size()];
            for (int i = 0; i < paymentModelBeans.size(); i++) {
                paymentModels[i] = paymentModelBeans.get(i).getGetWay();
            }
            commonPickerWindow = CommonPickerWindow.getInstance(mContext, paymentModels, ScreenUtil.getScreenWidth(mContext) / 2, 0);
            commonPickerWindow.setSetBackground(true);
            commonPickerWindow.setOnPickerListener((position, str) -> {
                PaymentModelBean currentModelBean = paymentModelBeans.get(position);
                paramBean.setGetWayId(currentModelBean.getId());
                paramBean.setModelName(currentModelBean.getGetWay());
                String newReceiptName;
                // The mode is chosen by comparing its label with the R.string.ali_pay and
                // R.string.wx_pay texts. Both of those load the mobile-pay view, and any other
                // label is treated as a bank, which also fills the receipt bank and account.
                if (TextUtils.equals(currentModelBean.getGetWay(), mContext.getString(R.string.ali_pay))) {
                    newReceiptName = mContext.getString(R.string.receipt_ali_name, currentModelBean.getGetAccount());
                    view.loadMobilePayView();
                } else if (TextUtils.equals(currentModelBean.getGetWay(), mContext.getString(R.string.wx_pay))) {
                    newReceiptName = mContext.getString(R.string.receipt_wx_name, currentModelBean.getGetAccount());
                    view.loadMobilePayView();
                } else {
                    newReceiptName = mContext.getString(R.string.receipt_name, currentModelBean.getGetAccount());
                    view.loadBankView();
                    paramBean.setReceiptBank(mContext.getString(R.string.receipt_bank, currentModelBean.getGetWayName()));
                    paramBean.setReceiptAccount(mContext.getString(R.string.receipt_account, currentModelBean.getGetNumber()));
                }
                paramBean.setReceiptName(newReceiptName);
            });

            // Clears the selected state set on the anchor just before showing.
            commonPickerWindow.setOnDismissListener(() -> {
                anchor.setSelected(false);
            });

        }
        anchor.setSelected(true);
        // The window, half the screen wide, drops down under the anchor aligned to its right.
        commonPickerWindow.showAsDropDown(anchor, 0, 0, Gravity.RIGHT);

    }
}
