/*
 * Shows pending counts for agent reviews and unread messages. Each count sits in its own clickable
 * row that opens a fixed route. setData hides a row whose count is zero and hides the whole item
 * when both counts are zero. The constructor calls setData(null), so the item starts hidden until
 * counts are set.
 */
package com.quaranex.hjw.ui.main.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseViewHolder;
import com.quaranex.hjw.bean.HandleBean;
import com.quaranex.hjw.bean.IntentBean;
import com.quaranex.hjw.utils.IntentUtil;

/**
 * 首页待处理：待审核的代理、未读消息，没有时隐藏
 */
public class MainHomeWaitVerifyHolder extends BaseViewHolder {

    private final View llAudit;
    private final TextView tvAuditNum;
    private final View llUnread;
    private final TextView tvUnreadNum;

    public MainHomeWaitVerifyHolder(View view, Context context) {
        super(view, context);
        llAudit = view.findViewById(R.id.ll_wait_audit);
        tvAuditNum = view.findViewById(R.id.tv_wait_audit_num);
        llUnread = view.findViewById(R.id.ll_wait_unread);
        tvUnreadNum = view.findViewById(R.id.tv_wait_unread_num);
        llAudit.setOnClickListener(v -> IntentUtil.intentToPage(mContext, new IntentBean.Builder("native:dailishenhe").build()));
        llUnread.setOnClickListener(v -> IntentUtil.intentToPage(mContext, new IntentBean.Builder("native:xiaoxi").build()));
        setData(null);
    }

    public void setData(HandleBean bean) {
        // A null bean counts as zero for both. Example: audit 3 and unread 0 show only the review
        // row with the item visible, while 0 and 0 hide rootView.
        int audit = bean == null ? 0 : bean.getAuditNum();
        int unread = bean == null ? 0 : bean.getUnreadNum();
        tvAuditNum.setText(mContext.getString(R.string.wait_audit_num, audit));
        tvUnreadNum.setText(mContext.getString(R.string.wait_unread_num, unread));
        llAudit.setVisibility(audit > 0 ? View.VISIBLE : View.GONE);
        llUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        rootView.setVisibility(audit > 0 || unread > 0 ? View.VISIBLE : View.GONE);
    }
}
