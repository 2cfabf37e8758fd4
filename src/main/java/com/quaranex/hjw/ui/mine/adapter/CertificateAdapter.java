/*
 * Binds authorization certificate rows. Each row shows the certificate title and its accredit
 * number, and both texts go through EmptyUtil.checkString before they are displayed.
 */
package com.quaranex.hjw.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.AuthorizationListBean;

/**
 * 授权证书列表
 */
public class CertificateAdapter extends BaseQuickAdapter<AuthorizationListBean, BaseViewHolder> {

    public CertificateAdapter() {
        super(R.layout.mine_item_certificate);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthorizationListBean item) {
        helper.setText(R.id.tv_item_title, EmptyUtil.checkString(item.getTitle()));
        helper.setText(R.id.tv_item_no, EmptyUtil.checkString(item.getAccreditNo()));
    }
}
