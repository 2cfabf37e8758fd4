/*
 * Binds scan-history records to rows of scan_item_history_list. Each row shows the time, receiver,
 * logistics number, commodity name, number and image. It also has a fail-reason block whose
 * visibility depends on the record's state.
 */
package com.quaranex.hjw.ui.scan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.ScanListBean;

public class ScanListAdapter extends BaseQuickAdapter<ScanListBean, BaseViewHolder> {
    public ScanListAdapter() {
        super(R.layout.scan_item_history_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScanListBean item) {
        helper.setText(R.id.tv_time, TimeUtils.getFormatTime(item.getCreateTime(), TimeUtils.YYYY_MM_DD_HH_MM));
        // The name and account are joined with two spaces, so name A and account 100 give "A
        // 100".
        helper.setText(R.id.tv_receiver_name, EmptyUtil.checkString(item.getGetUserName()) + "  " + item.getGetUserAccount());
        helper.setText(R.id.tv_logistics_number, EmptyUtil.checkString(item.getSerialnumber()));
        helper.setText(R.id.tv_commodity_name, EmptyUtil.checkString(item.getProductname()));
        helper.setText(R.id.tv_commodity_num, EmptyUtil.checkString(item.getProductno()));
        ImageView ivImg = helper.getView(R.id.iv_commodity_img);
        ImageLoader.load(ivImg, EmptyUtil.checkString(item.getProductimg()), ImageLoader.cornersConfig);
        LinearLayout llFail = helper.getView(R.id.ll_fail_reason);
        // State 1 hides the fail-reason block, and every other state, including 0, shows it.
        // Because rows are recycled, visibility is set in both branches, so a reused row never
        // keeps the previous item's setting.
        if (item.getState() == 1) {
            llFail.setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_logistics_number, EmptyUtil.checkString(item.getSerialnumber()));
            llFail.setVisibility(View.VISIBLE);
        }
    }
}
