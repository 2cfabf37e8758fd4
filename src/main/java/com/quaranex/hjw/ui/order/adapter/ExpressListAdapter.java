package com.quaranex.hjw.ui.order.adapter;

import android.view.View;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.ExpressListBean;

/**
 * Binds one express-tracking entry: its message and its accept time formatted to minutes. It also
 * sets the visibility of the v_top and v_bottom connector views from the item's index in the data
 * list, so the first entry hides its top connector and the last hides its bottom one.
 */
public class ExpressListAdapter extends BaseQuickAdapter<ExpressListBean, BaseViewHolder> {

    public ExpressListAdapter() {
        super(R.layout.order_item_express);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressListBean item) {
        helper.setText(R.id.tv_express_msg, EmptyUtil.checkString(item.getMsg()));
        helper.setText(R.id.tv_express_time, TimeUtils.getFormatTime(item.getAcceptTime(), TimeUtils.YYYY_MM_DD_HH_MM));
        View top = helper.getView(R.id.v_top);//顶部
        View bottom = helper.getView(R.id.v_bottom);//底部
        // The index is looked up with indexOf on every bind. With a single entry, index 0 matches
        // this branch first, so that entry keeps its bottom connector visible.
        if (getData().indexOf(item) == 0) {
            top.setVisibility(View.INVISIBLE);
            bottom.setVisibility(View.VISIBLE);
        } else if (getData().indexOf(item) == getItemCount() - 1) {
            top.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.INVISIBLE);
        } else {
            top.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.VISIBLE);
        }
    }

}
