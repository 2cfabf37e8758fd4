/*
 * Backs a single-item goods picking screen. It loads the pickable goods list under a refresh
 * indicator, then loads the specifications of one chosen item under a loading dialog. The spec
 * result is attached to the passed bean through setCommoditySpecBeans before the view is told.
 * After a successful reply, the bean itself carries its specs.
 */
package com.quaranex.hjw.ui.order.presenter;

import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.bean.CommodityListBean;
import com.quaranex.hjw.bean.CommoditySpecBean;
import com.quaranex.hjw.ui.order.contract.SingleCommodityContract;

import java.util.List;

/**
 * 单品商品
 */
public class SingleCommodityPresenter extends SingleCommodityContract.Presenter {

    @Override
    public void getPickGoodsList() {
        view.showRefresh();
        addSubscription(model.getPickGoodsList()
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

    @Override
    public void getPickGoodsSpec(final CommodityListBean bean) {
        view.showLoading(null);
        // The bean is final so the anonymous listener can write the specs back onto the same
        // object the caller passed in.
        addSubscription(model.getPickGoodsSpec(bean.getProductItemId())
                , new OnResponseListener() {
                    @Override
                    public void onResponse(CommonBean result) {
                        // A reply that is not successful leaves the bean untouched and makes no
                        // view call in this branch.
                        if (result.isSucceed()) {
                            List<CommoditySpecBean> listBeanResult = result.getListResultBean(new TypeToken<List<CommoditySpecBean>>() {
                            });
                            // The first spec is preselected so the view starts with one choice. A
                            // null or empty list is passed on unchanged, with nothing selected.
                            if (!EmptyUtil.isEmpty(listBeanResult)) {
                                listBeanResult.get(0).setSelected(true);
                            }
                            bean.setCommoditySpecBeans(listBeanResult);

                            view.loadGoodsSpec(bean, listBeanResult);
                        }
                    }

                    @Override
                    public void onFailure(String message) {

                    }

                    @Override
                    public void onFinish() {
                        view.hideLoading();
                    }
                }, true);
    }


}
