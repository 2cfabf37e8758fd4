/*
 * Drives order confirmation. It loads preview data for a single or mixed order, refetches freight
 * for a chosen address, and submits either order type with the address, remark and pay password.
 * Results go to the view, but some server result codes trigger UI here instead. Code 802 opens an
 * insufficient-balance dialog that leads to PaymentActivity. Codes 804 and 805 start the
 * pay-password screen for a result. A single-item preview is reshaped so that its commodity list
 * holds that one product.
 */
package com.quaranex.hjw.ui.order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ResultMsgUtil;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.OrderCommodityListBean;
import com.quaranex.hjw.bean.OrderDataBean;
import com.quaranex.hjw.ui.mine.activity.PayPasswordActivity;
import com.quaranex.hjw.ui.mine.activity.PaymentActivity;
import com.quaranex.hjw.ui.order.contract.ConfirmOrderContract;
import com.quaranex.hjw.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单提交
 */

public class ConfirmOrderPresenter extends ConfirmOrderContract.Presenter {
    /**
     * Null until the first showDialog call, then reused for every later one.
     */
    private CommonDialog commonDialog;

    /**
     * The confirm button opens PaymentActivity and closes the dialog; the right button shows the
     * go-pay text.
     */
    public void showDialog() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mContext, 0, null, mContext.getString(R.string.insufficient_balance), false);
            commonDialog.setRightText(mContext.getString(R.string.go_pay));
            commonDialog.setOnConfirmListener(() -> {
                mContext.startActivity(new Intent(mContext, PaymentActivity.class));
                commonDialog.dismiss();
            });
        }
        commonDialog.show();
    }

    @Override
    public void getFreight(String productItemId, String addressId) {
        view.showLoading(null);
        addSubscription(model.getFreight(productItemId, addressId), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                // Only a successful result reaches the view, as the string form of redata; any
                // other result or a request failure changes nothing on the view.
                if (bean.isSucceed()) {
                    view.loadFreight(String.valueOf(bean.getRedata()));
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
    public void getSingleCommodityOrderData(String code) {
        view.showRefresh();
        addSubscription(model.getSingleCommodityOrderData(code), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                if (bean.isSucceed()) {
                    // Copies the product fields from the order data into one
                    // OrderCommodityListBean. It sets a one-element list back on the same bean,
                    // then passes it to loadSingleData.
                    OrderDataBean orderDataBean = bean.getResultBean(OrderDataBean.class);
                    OrderCommodityListBean orderBean = new OrderCommodityListBean();
                    orderBean.setProductCode(orderDataBean.getProductCode());
                    orderBean.setProductImg(orderDataBean.getProductImg());
                    orderBean.setProductItemId(orderDataBean.getProductItemId());
                    orderBean.setProductName(orderDataBean.getProductName());
                    orderBean.setProductSpecs(orderDataBean.getProductSpecs());
                    orderBean.setProductWeight(orderDataBean.getProductWeight());
                    List<OrderCommodityListBean> orderCommodityListBeans = new ArrayList<>();
                    orderCommodityListBeans.add(orderBean);
                    orderDataBean.setOrderCommodityListBeans(orderCommodityListBeans);
                    view.loadSingleData(orderDataBean);
                }
            }

            @Override
            public void onFailure(String msg) {
                // A request failure calls loadFailure; a response that is not succeeded sends
                // nothing to the view beyond dismissRefresh in onFinish.
                view.loadFailure();
            }

            @Override
            public void onFinish() {
                view.dismissRefresh();
            }
        }, true);
    }

    @Override
    public void getMixCommodityOrderData(String goods) {
        view.showRefresh();
        addSubscription(model.getMixCommodityOrderData(goods), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                if (bean.isSucceed()) {
                    OrderDataBean orderDataBean = bean.getResultBean(OrderDataBean.class);
                    view.loadMixData(orderDataBean);
                }
            }

            @Override
            public void onFailure(String msg) {
                view.loadFailure();
            }

            @Override
            public void onFinish() {
                view.dismissRefresh();
            }
        }, true);
    }

    @Override
    public void submitMixCommodityOrderData(List<OrderCommodityListBean> dataBeans, String addressId, String remark, String payPassword) {
        // Both checks run before showLoading, so an early return leaves no loading dialog to hide.
        // A missing address shows a toast; empty goods return silently.
        if (EmptyUtil.isEmpty(addressId)) {
            ToastUtil.showCenterSingleMsg(R.string.pick_address_tips);
            return;
        }
        if (EmptyUtil.isEmpty(dataBeans)) {
            return;
        }
        view.showLoading(null);
        // Each item becomes one object with productItemId and productNumber, in list order. For
        // items A with 2 and B with 1, the string is
        // [{"productItemId":A,"productNumber":2},{"productItemId":B,"productNumber":1}]. If put
        // throws, the object is still appended with the fields set so far.
        JSONArray jsonArray = new JSONArray();
        for (OrderCommodityListBean orderCommodityListBean : dataBeans) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("productItemId", orderCommodityListBean.getProductItemId());
                jsonObject.put("productNumber", orderCommodityListBean.getProductNumber());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);
        }
        addSubscription(model.submitMixCommodityOrderData(jsonArray.toString(), addressId, remark, payPassword), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                if (bean.isSucceed()) {
                    view.submitSucceed();
                } else if (TextUtils.equals(bean.getRecode(), "802")) {
                    showDialog();
                } else if (TextUtils.equals(bean.getRecode(), "805") || TextUtils.equals(bean.getRecode(), "804")) {
                    ((Activity) mContext).startActivityForResult(new Intent(mContext, PayPasswordActivity.class), 1001);
                } else {
                    ResultMsgUtil.showMsg(bean);
                }
            }

            // A request failure is not shown to the user here; only hideLoading runs, in onFinish.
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
    public void submitSingleCommodityOrderData(String productItemId, String addressId, String remark, String payPassword) {
        // Same address check as the mixed submit; there is no goods check, since a single
        // productItemId is sent.
        if (EmptyUtil.isEmpty(addressId)) {
            ToastUtil.showCenterSingleMsg(R.string.pick_address_tips);
            return;
        }
        view.showLoading(null);
        addSubscription(model.submitSingleCommodityOrderData(productItemId, addressId, remark, payPassword), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean bean) {
                if (bean.isSucceed()) {
                    view.submitSucceed();
                } else if (TextUtils.equals(bean.getRecode(), "802")) {
                    showDialog();
                } else if (TextUtils.equals(bean.getRecode(), "805") || TextUtils.equals(bean.getRecode(), "804")) {
                    ((Activity) mContext).startActivityForResult(new Intent(mContext, PayPasswordActivity.class), 1001);
                    // Unlike the mixed submit, the server message is also shown after the
                    // pay-password screen is opened.
                    ResultMsgUtil.showMsg(bean);
                } else {
                    ResultMsgUtil.showMsg(bean);
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failure text is shown as a centred toast, whereas the mixed submit ignores it.
                ToastUtil.showCenterSingleMsg(msg);
            }

            @Override
            public void onFinish() {
                // This subscription passes false as its last argument, where every other call here
                // passes true.
                view.hideLoading();
            }
        }, false);
    }
}
