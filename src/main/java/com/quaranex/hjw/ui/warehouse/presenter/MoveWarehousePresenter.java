/*
 * Loads the paged history of stock move records, either outgoing or incoming, as chosen by setType
 * before loading. A refresh resets the inherited listPager to 1 and replaces the view's list;
 * other calls append non-empty pages. listPager is sent to the model as the page number.
 */
package com.quaranex.hjw.ui.warehouse.presenter;

import com.zenlenix.f.frame.listener.OnListResponseListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.bean.MoveWarehouseHistoryBean;
import com.quaranex.hjw.ui.warehouse.contract.MoveWarehouseContract;

public class MoveWarehousePresenter extends MoveWarehouseContract.Presenter {

    /**
     * Record kinds for setType: TYPE_MOVE selects outgoing records and TYPE_ENTER incoming ones.
     */
    public static final int TYPE_MOVE = 0;
    public static final int TYPE_ENTER = 1;
    /**
     * Defaults to 0, which equals TYPE_MOVE, so without setType outgoing records load; any other
     * value selects incoming records.
     */
    private int type;

    @Override
    public void getMoveList(boolean isRefresh) {
        if (isRefresh) {
            view.showRefresh();
            listPager = 1;
        }
        // listPager is not advanced in this method; the same isRefresh flag is also handed to
        // addSubscription.
        addSubscription(type == TYPE_MOVE ? model.getMoveList(listPager) : model.getEnterList(listPager),
                new OnListResponseListener<MoveWarehouseHistoryBean>() {
                    @Override
                    public void onResponse(MoveWarehouseHistoryBean moveWarehouseHistoryBean) {
                        // A refresh replaces the list even when the page is empty, which empties
                        // the view. A later page with no items adds nothing.
                        if (isRefresh) {
                            view.loadMoveList(moveWarehouseHistoryBean.getItems());
                        } else if (!EmptyUtil.isEmpty(moveWarehouseHistoryBean.getItems())) {
                            view.addMoveList(moveWarehouseHistoryBean.getItems());
                        }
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
                }, MoveWarehouseHistoryBean.class, isRefresh);
    }

    public void setType(int recordType) {
        this.type = recordType;
    }
}
