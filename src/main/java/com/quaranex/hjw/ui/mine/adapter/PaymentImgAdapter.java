/*
 * Binds each PaymentImageBean to a grid cell that is either an add placeholder (type 1) or an
 * image. An image cell loads its thumbnail from the bean's URL, and setViewStatus maps the bean's
 * upload status onto the progress overlay. Taps on the delete icon reach the adapter's child-click
 * listener rather than the item click.
 */
package com.quaranex.hjw.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.f.frame.net.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.PaymentImageBean;

import java.util.List;

/**
 * 支付申请图片
 */

public class PaymentImgAdapter extends BaseQuickAdapter<PaymentImageBean, BaseViewHolder> {


    public PaymentImgAdapter(List<PaymentImageBean> data) {
        super(R.layout.mine_item_image_payment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentImageBean item) {
        RelativeLayout rl_comment_img = helper.getView(R.id.rl_comment_img);
        ImageView iv_content = helper.getView(R.id.iv_content);
        ImageView iv_delete = helper.getView(R.id.iv_delete);
        LinearLayout ll_add = helper.getView(R.id.ll_add);

        // Registered on every cell, including placeholders where the icon is hidden and so cannot
        // be tapped.
        helper.addOnClickListener(R.id.iv_delete);

        // Cells are recycled, so each branch sets every visibility explicitly. The placeholder
        // also hides the progress overlay so that a cell reused from an image row does not keep
        // its old progress text.
        if (item.getType() == 1) {
            iv_content.setVisibility(View.INVISIBLE);
            iv_delete.setVisibility(View.GONE);
            ll_add.setVisibility(View.VISIBLE);
            rl_comment_img.setBackgroundResource(R.drawable.btn_gray_frame_dash_shape_selector);
            View iv_progress = helper.getView(R.id.iv_progress);
            TextView tv_progress_num = helper.getView(R.id.tv_progress_num);
            iv_progress.setVisibility(View.GONE);
            tv_progress_num.setVisibility(View.GONE);
        } else {
            ImageLoader.load(iv_content, item.getUrl(), ImageLoader.thumbnailConfig);
            iv_content.setVisibility(View.VISIBLE);
            iv_delete.setVisibility(View.VISIBLE);
            ll_add.setVisibility(View.GONE);
            rl_comment_img.setBackgroundResource(R.drawable.btn_gray_frame_shape_selector);
            setViewStatus(helper, item);
        }
        // tv_delete copies iv_delete's visibility: visible for images, gone for the placeholder.
        helper.getView(R.id.tv_delete).setVisibility(iv_delete.getVisibility());
    }

    private void setViewStatus(BaseViewHolder helper, PaymentImageBean item) {
        View iv_progress = helper.getView(R.id.iv_progress);
        TextView tv_progress_num = helper.getView(R.id.tv_progress_num);
        // Status -1 shows a retry prompt, 2 shows the percentage (progress 45 gives "45%") and 3
        // hides the overlay. Any other value leaves the overlay as the recycled view had it.
        switch (item.getStatus()) {
            case -1:
                iv_progress.setVisibility(View.VISIBLE);
                tv_progress_num.setVisibility(View.VISIBLE);
                tv_progress_num.setText("上传失败\n点击重试");
                break;
            case 2:
                iv_progress.setVisibility(View.VISIBLE);
                tv_progress_num.setVisibility(View.VISIBLE);
                tv_progress_num.setText(item.getProgress() + "%");
                break;
            case 3:
                iv_progress.setVisibility(View.GONE);
                tv_progress_num.setVisibility(View.GONE);
                break;
        }
    }
}
