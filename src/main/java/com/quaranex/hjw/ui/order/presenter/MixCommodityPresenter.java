/*
 * Drives a goods-picking screen. It loads the goods list into the view, with a refresh indicator
 * shown before the request and dismissed in onFinish. It then totals the quantities the user
 * picked and turns them into a JSON array string for a request. getSumNum and getParam both read
 * each bean's pickNum, so they reflect whatever counts were set on the beans before the call.
 */
package com.quaranex.hjw.ui.order.presenter;

import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.bean.CommodityListBean;
import com.quaranex.hjw.ui.order.contract.MixCommodityContract;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品列表
 */
public class MixCommodityPresenter extends MixCommodityContract.Presenter {

    @Override
    public void getPickGoodsList() {
        view.showRefresh();
        addSubscription(model.getGoodsList()
                , new OnListResponseListener<List<CommodityListBean>>() {
                    @Override
                    public void onResponse(List<CommodityListBean> listResultBean) {
                        view.loadGoodsList(listResultBean);
                    }

                    @Override
                    public void addPage() {

                    }

                    @Override
                    public void onFail() {

                    }

                    @Override
                    public void onFinish() {
                        view.dismissRefresh();
                    }
                }, new TypeToken<List<CommodityListBean>>() {
                }, true);
    }

    /**
     * 获取总体积 总数量
     *
     * @param list
     */
    @Override
    public void getSumNum(List<CommodityListBean> list) {
        // A null or empty list returns here without calling the view, so loadSum is never told
        // about an empty selection.
        if (EmptyUtil.isEmpty(list)) return;
        int num = 0;
        double volume = 0;
        List<CommodityListBean> chooseList = new ArrayList<>();
        // Example: pickNum values 2, 0 and 3 give num 5 and a chooseList of the first and third
        // beans. Beans with zero or negative counts still add to num but are never added to
        // chooseList.
        for (CommodityListBean bean : list) {
            num += bean.pickNum;
            if (bean.pickNum > 0) chooseList.add(bean);
        }
        view.loadSum(chooseList, num, volume);
    }

    @Override
    public String getParam(List<CommodityListBean> list) {
        JSONArray jsonArr = new JSONArray();
        for (CommodityListBean bean : list) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("productItemId", bean.getProductItemId());
                // The count is sent as a string, giving entries such as {"productItemId": …,
                // "productNumber": "2"}. Every bean in the list is included, even those with
                // pickNum 0.
                obj.put("productNumber", String.valueOf(bean.pickNum));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArr.put(obj);
        }

        return jsonArr.toString();
    }

}
