/*
 * Binds each authorized product of a proxy detail to one group_item_authorized row, with the
 * product name going into tv_goods_info and the product image into iv_goods_img.
 */
package com.quaranex.hjw.ui.group.fragment;

import android.widget.ImageView;

import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.ProxyDetailBean;

public class ProxyDetailAuthorizedAdapter extends BaseQuickAdapter<ProxyDetailBean.AuthListBean, BaseViewHolder> {

    public ProxyDetailAuthorizedAdapter() {
        super(R.layout.group_item_authorized);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProxyDetailBean.AuthListBean item) {
        // Both strings are passed through EmptyUtil.checkString before use, and ImageLoader loads
        // the image string into the view that getView returns.
        helper.setText(R.id.tv_goods_info, EmptyUtil.checkString(item.getProductName()));
        ImageLoader.load((ImageView) helper.getView(R.id.iv_goods_img), EmptyUtil.checkString(item.getProductImg()));
    }
}
