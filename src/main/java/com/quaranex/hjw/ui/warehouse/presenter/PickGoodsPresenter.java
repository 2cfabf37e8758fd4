/*
 * Handles goods picking for two flows: items available to move for an id, and items that can be
 * returned out of the warehouse. Both lists go to the same view loader. getSumNum totals the
 * picked counts and value, and outWarehouse submits the picked items as JSON. setID must run
 * before getPickGoodsList so the model receives the id.
 */
package com.quaranex.hjw.ui.warehouse.presenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.bean.PickGoodsBean;
import com.quaranex.hjw.ui.warehouse.contract.PickGoodsContract;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PickGoodsPresenter extends PickGoodsContract.Presenter {
    /**
     * Id passed to the model by getPickGoodsList; it is null until setID is called.
     */
    private String id;

    @Override
    public void getPickGoodsList() {
        view.showRefresh();
        // The anonymous TypeToken subclass keeps the generic type, so the response can be read as
        // a list of PickGoodsBean.
        addSubscription(model.getPickGoodsList(id), new OnListResponseListener<List<PickGoodsBean>>() {
            @Override
            public void onResponse(List<PickGoodsBean> datas) {
                view.loadGoodsList(datas);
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
        }, new TypeToken<List<PickGoodsBean>>() {
        }, true);
    }

    @Override
    public void getPickOutGoodsList() {
        view.showRefresh();
        // Reuses loadGoodsList, so returnable goods appear in the same list view as movable ones.
        addSubscription(model.getPickOutGoodsList(), new OnListResponseListener<List<PickGoodsBean>>() {
            @Override
            public void onResponse(List<PickGoodsBean> datas) {
                view.loadGoodsList(datas);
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
        }, new TypeToken<List<PickGoodsBean>>() {
        }, true);
    }

    @Override
    public void outWarehouse(List<PickGoodsBean> datas) {
        JSONArray jsonArray = new JSONArray();
        // Each bean becomes an object with productItemId and productNumber set from the numeric
        // pickNum. On a JSONException, the partly filled object is still appended.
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
        // Loading appears only once the JSON is built, and it is hidden in onFinish.
        view.showLoading(null);
        addSubscription(model.outWarehouse(jsonArray.toString()), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean commonBean) {
                // The view is told only of success, through outSucceed; other result codes are not
                // passed on here.
                if (commonBean.isSucceed()) {
                    view.outSucceed();
                }
            }

            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }
        }, true);
    }

    @Override
    public void getSumNum(List<PickGoodsBean> datas) {
        // An empty list returns early and leaves the earlier totals on the view.
        if (EmptyUtil.isEmpty(datas)) {
            return;
        }
        List<PickGoodsBean> selectBean = new ArrayList<>();
        int sumNum = 0;
        double sumSal = 0;
        for (PickGoodsBean bean : datas) {
            // The count covers all beans, while the value and the selection cover only positive
            // picks. For example, one bean at 4.2 with pickNum 2 and one with 0 give count 2,
            // value 8.4 and a one-item selection.
            sumNum += bean.pickNum;
            if (bean.pickNum > 0) {
                selectBean.add(bean);
                sumSal = BigDecimal.valueOf(bean.getGetProductPrice())
                        .multiply(BigDecimal.valueOf(bean.pickNum))
                        .add(BigDecimal.valueOf(sumSal))
                        .doubleValue();
            }
        }
        view.loadSum(selectBean, sumNum, sumSal);
    }

    @Override
    public void setID(String id) {
        this.id = id;
    }
}
