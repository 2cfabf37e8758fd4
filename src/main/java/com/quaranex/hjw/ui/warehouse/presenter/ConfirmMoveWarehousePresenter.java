/*
 * Submits a move of picked goods to another account. The picked beans are turned into a JSON array
 * of item id and quantity, then sent with the account and pay password through the model. The
 * response either reports success to the view, opens PayPasswordActivity for two result codes, or
 * shows the server message. The loading shown at the start is hidden in onFinish.
 */
package com.quaranex.hjw.ui.warehouse.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.ResultMsgUtil;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.quaranex.hjw.bean.PickGoodsBean;
import com.quaranex.hjw.ui.mine.activity.PayPasswordActivity;
import com.quaranex.hjw.ui.warehouse.contract.ConfirmMoveWarehouseContract;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmMoveWarehousePresenter extends ConfirmMoveWarehouseContract.Presenter {
    @Override
    public void moveWarehouse(String account, List<PickGoodsBean> datas, String payPassword) {
        view.showLoading(null);
        JSONArray jsonArray = new JSONArray();
        // Each bean becomes an object with productItemId and productNumber set from pickNum, with
        // the number kept numeric. A JSONException leaves that object partly filled, but it is
        // still appended.
        for (PickGoodsBean bean : datas) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("productItemId", bean.getProductItemId());
                jsonObject.put("productNumber", bean.pickNum);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);
        }
        addSubscription(model.moveWarehouse(account, jsonArray.toString(), payPassword), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean commonBean) {
                // Result codes 805 and 804 both start PayPasswordActivity with request code 1001,
                // and the server message is still shown. mContext is cast to Activity for this, so
                // it must be one, and the caller must handle request code 1001 in its result
                // handling.
                if (commonBean.isSucceed()) {
                    view.succeed();
                } else if (TextUtils.equals(commonBean.getRecode(), "805")
                        || TextUtils.equals(commonBean.getRecode(), "804")) {
                    ((Activity) mContext).startActivityForResult(new Intent(mContext, PayPasswordActivity.class),
                            1001);
                    ResultMsgUtil.showMsg(commonBean);
                } else {
                    ResultMsgUtil.showMsg(commonBean);
                }
            }

            @Override
            public void onFailure(String s) {
                // Transport failures show their text as a centred toast.
                ToastUtil.showCenterSingleMsg(s);
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }
        }, false);
    }
}
