/*
 * Wires the four home shortcut views to page routes: the i-th ID in IDS opens the i-th string in
 * TYPES through IntentUtil.
 */
package com.quaranex.hjw.ui.main.viewholder;

import android.content.Context;
import android.view.View;

import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseViewHolder;
import com.quaranex.hjw.bean.IntentBean;
import com.quaranex.hjw.utils.IntentUtil;

/**
 * 首页常用功能：我要发货、我要移仓、发货记录、开通代理
 */
public class MainHomeTypeHolder extends BaseViewHolder {

    /**
     * IDS and TYPES are parallel arrays and must keep the same length and order; the loop runs
     * over IDS, so an extra ID would index past the end of TYPES.
     */
    private static final int[] IDS = {R.id.tv_type_send, R.id.tv_type_move, R.id.tv_type_order_history, R.id.tv_type_open_proxy};
    private static final String[] TYPES = {"native:woyaofahuo", "native:woyaoyicang", "native:fahuojilu", "native:kaitongdaili"};

    public MainHomeTypeHolder(View view, Context context) {
        super(view, context);
        for (int i = 0; i < IDS.length; i++) {
            // Copied into a final local so each lambda keeps its own route instead of the loop
            // index.
            final String type = TYPES[i];
            view.findViewById(IDS[i]).setOnClickListener(v ->
                    IntentUtil.intentToPage(mContext, new IntentBean.Builder(type).build()));
        }
    }
}
