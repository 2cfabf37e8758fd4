/*
 * Drives the stock exchange screen. It loads exchangeable products together with the goods
 * balance, and keeps a running count and value of what the user picked. It then submits the picked
 * items. When the server answers with code 803, it shows a dialog that opens
 * ApplicationPaymentActivity on confirm. Each request's indicator is paired with its dismiss call
 * in onFinish.
 */
package com.quaranex.hjw.ui.warehouse.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ResultMsgUtil;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.CommodityListBean;
import com.quaranex.hjw.bean.ExchangeStockBean;
import com.quaranex.hjw.ui.mine.activity.ApplicationPaymentActivity;
import com.quaranex.hjw.ui.warehouse.contract.ExchangeStockContract;
import com.quaranex.hjw.widget.dialog.CommonDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeStockPresenter extends ExchangeStockContract.Presenter {
    /**
     * Created on first use and then reused, so repeated 803 answers show the same dialog instance.
     */
    private CommonDialog commonDialog;
    @Override
    public void getPickGoodsList() {
        view.showRefresh();
        addSubscription(model.getPickGoodsList(), new OnListResponseListener<ExchangeStockBean>() {
            @Override
            public void onResponse(ExchangeStockBean commonBean) {
                // The balance and the item list come from the same ExchangeStockBean, so they
                // refresh together.
                view.setBalance(commonBean.getGoodsMoney());
                view.loadGoodsList(commonBean.getItems());
            }

            @Override
            public void onFinish() {
                view.dismissRefresh();
            }

            @Override
            public void onFail() {

            }

            @Override
            public void addPage() {

            }
        }, ExchangeStockBean.class, true);
    }

    public void showDialog() {
        // Built only once, with the insufficient_balance1 text and the go_application label on the
        // right. Confirming starts ApplicationPaymentActivity and closes the dialog.
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mContext, 0, null, mContext.getString(R.string.insufficient_balance1), false);
            commonDialog.setRightText(mContext.getString(R.string.go_application));
            commonDialog.setOnConfirmListener(() -> {
                mContext.startActivity(new Intent(mContext, ApplicationPaymentActivity.class));
                commonDialog.dismiss();
            });
        }
        commonDialog.show();
    }

    @Override
    public void exchange(List<CommodityListBean> datas) {
        // For a null or empty selection, nothing is sent and no loading appears.
        if (EmptyUtil.isEmpty(datas)) {
            return;
        }
        view.showLoading(null);
        JSONArray jsonArray = new JSONArray();
        for (CommodityListBean bean : datas) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("productItemId", bean.getProductItemId());
                // Here the quantity is sent as a string, and an object is appended only when both
                // puts succeed; a failed one is dropped from the array.
                jsonObject.put("productNumber", String.valueOf(bean.pickNum));
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        addSubscription(model.exchange(jsonArray.toString()), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean commonBean) {
                if (commonBean.isSucceed()) {
                    view.exchangeSucceed();
                } else if (TextUtils.equals(commonBean.getRecode(), "803")) {
                    showDialog();
                } else {
                    ResultMsgUtil.showMsg(commonBean);
                }
            }

            @Override
            public void onFailure(String s) {
                ToastUtil.showCenterSingleMsg(s);
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }
        }, false);
    }

    @Override
    public void getSumNum(List<CommodityListBean> datas) {
        // An empty list returns early, leaving the view's previous sums unchanged.
        if (EmptyUtil.isEmpty(datas)) {
            return;
        }
        List<CommodityListBean> selectBean = new ArrayList<>();
        int sumNum = 0;
        double sumSal = 0;
        for (CommodityListBean bean : datas) {
            // Every bean adds its pickNum to the count, but only beans with a positive pickNum are
            // listed and priced.
            sumNum += bean.pickNum;
            if (bean.pickNum > 0) {
                selectBean.add(bean);
                // Price times quantity is added to the running total in BigDecimal, then converted
                // back to double. For example, prices 2.5 x 3 and 1.1 x 2 give 7.5 and then 9.7,
                // avoiding double rounding on each sum.
                sumSal = BigDecimal.valueOf(bean.getGetProductPrice())
                        .multiply(BigDecimal.valueOf(bean.pickNum))
                        .add(BigDecimal.valueOf(sumSal))
                        .doubleValue();
            }
        }
        view.loadSum(selectBean, sumNum, sumSal);
    }
}
