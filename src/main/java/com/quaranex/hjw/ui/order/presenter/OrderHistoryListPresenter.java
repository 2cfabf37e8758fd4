/*
 * Loads a paged list of order history, choosing between two list endpoints by the orderType set
 * through setType. A refresh resets listPager to 1 and replaces the view's list. Any other call
 * appends the response to the current list, using the same page number and status filter.
 */
package com.quaranex.hjw.ui.order.presenter;

import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.bean.OrderHistoryListBean;
import com.quaranex.hjw.ui.order.contract.OrderHistroyListContract;

import java.util.List;

public class OrderHistoryListPresenter extends OrderHistroyListContract.Presenter {

    /**
     * Both fields default to 0 until setType is called, so calling getData before setType queries
     * the type-0 endpoint with status "0".
     */
    private int orderType,orderStatus;

    @Override
    public void getData(boolean isRefresh) {
        if (isRefresh) {
            listPager = 1;
            view.showRefresh();
        }
        // orderType 0 selects getMineList and any other value selects getClientList. The status is
        // sent as its decimal string, so 3 becomes "3".
        addSubscription(orderType == 0
                        ? model.getMineList(String.valueOf(orderStatus), listPager) //我的订单
                        : model.getClientList(String.valueOf(orderStatus), listPager) //代客下单
                , new OnListResponseListener<List<OrderHistoryListBean>>() {
                    @Override
                    public void onResponse(List<OrderHistoryListBean> listResultBean) {
                        if (isRefresh) {
                            view.loadList(listResultBean);
                        } else {
                            view.addList(listResultBean);
                        }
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
                }, new TypeToken<List<OrderHistoryListBean>>() {
                }, isRefresh);
    }

    @Override
    public void setType(int type, int status) {
        orderType = type;
        orderStatus = status;
    }
}
