/*
 * Binds one order-history card: the order name, creation time, order number, a status label looked
 * up in Constant.ORDER_STATUS, and a freight-plus-goods total. Each card embeds a nested
 * RecyclerView listing the order's items through OrderHistorySubListAdapter. The sub-adapter is
 * created once per nested list and stored in the view's tag, so a recycled card only swaps its
 * data. All nested lists share one RecycledViewPool owned by this adapter. Tapping a nested item
 * opens an H5Activity on that product's page.
 */
package com.quaranex.hjw.ui.order.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zenlenix.f.frame.common.BaseConstant;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.zenlenix.f.frame.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.Constant;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.OrderHistoryListBean;
import com.quaranex.hjw.ui.common.activity.H5Activity;
import com.quaranex.hjw.utils.TextDrawUtils;

public class OrderHistoryListAdapter extends BaseQuickAdapter<OrderHistoryListBean, BaseViewHolder> {

    public OrderHistoryListAdapter() {
        super(R.layout.order_item_history_list);
    }

    /**
     * One pool per adapter instance, shared by every nested list, so item views scrolled out of
     * one card can be reused in another.
     */
    private RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    @Override
    protected void convert(BaseViewHolder helper, OrderHistoryListBean item) {
        OrderHistoryListBean.OrderBean order = item.getOrder();
        helper.setText(R.id.tv_action_name, EmptyUtil.checkString(order.getOrderName()));
        // The formatted creation time goes into tv_order_num and the order number into
        // tv_order_time.
        helper.setText(R.id.tv_order_num, TimeUtils.getFormatTime(order.getCreateTime(), TimeUtils.YYYY_MM_DD_HH_MM));
        helper.setText(R.id.tv_order_time, EmptyUtil.checkString(order.getOrderNo()));
        helper.setText(R.id.tv_status, Constant.ORDER_STATUS.get(order.getOrderStatus()));

        TextView sum = helper.getView(R.id.tv_sum);
        // setText first writes the freight sum, and append then adds the goods-count part after it
        // in the same TextView.
        sum.setText(mContext.getString(R.string.freight_sum, String.valueOf(order.getOrderExpMoney())));
        // For an order number of 4 the goods_sum text is formatted with "4", and "4" is also
        // passed separately with purple2 and an 18dp size.
        sum.append(TextDrawUtils.getTextSpan(mContext,
                mContext.getResources().getColor(R.color.purple2),
                ScreenUtil.dp2px(mContext, 18), mContext.getString(R.string.goods_sum, String.valueOf(order.getOrderNum())),
                String.valueOf(order.getOrderNum())
        ));


        RecyclerView view = helper.getView(R.id.rv_content);
        // An empty tag marks a card view that has never been bound; the tag then holds its
        // sub-adapter for later rebinds.
        if (view.getTag() == null) {
            OrderHistorySubListAdapter adapter = new OrderHistorySubListAdapter(item.getItems());

            view.setRecycledViewPool(this.recycledViewPool);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            view.setLayoutManager(manager);
            // The nested list is neither scrolled nor sized on its own; the outer list scrolls the
            // whole card.
            view.setHasFixedSize(true);
            view.setNestedScrollingEnabled(false);
            view.setTag(adapter);
            view.setAdapter(adapter);

            // Set only once, when the sub-adapter is created. Because the listener reads the
            // clicked item from the adapter at click time, it still works after setNewData swaps
            // the list.
            adapter.setOnItemClickListener((a, v, position) -> {
                OrderHistoryListBean.ItemsBean data = (OrderHistoryListBean.ItemsBean) a.getItem(position);
                // For an item code of "A1" the path becomes "proshow/A1", which
                // BaseConstant.getUrl turns into the page address.
                H5Activity.startIntent(mContext, BaseConstant.getUrl(
                        String.format("proshow/%s", EmptyUtil.checkString(data.getProductItemCode()))));
            });

        } else {
            OrderHistorySubListAdapter adapter1 = (OrderHistorySubListAdapter) view.getTag();
            // Reuses the cached sub-adapter and replaces its data with this card's items instead
            // of building a new adapter and layout manager.
            adapter1.setNewData(item.getItems());
        }

    }

}
