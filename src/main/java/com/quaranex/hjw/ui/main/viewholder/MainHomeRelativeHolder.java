/*
 * Exposes a public RecyclerView for related entries and opens MyGroupListActivity, with two null
 * arguments, when the ll_relative header is tapped. The click reaches onClick through
 * MainHomeRelativeHolder_ViewBinding.
 */
package com.quaranex.hjw.ui.main.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseViewHolder;
import com.quaranex.hjw.ui.group.activity.MyGroupListActivity;

public class MainHomeRelativeHolder extends BaseViewHolder {

    @BindView(R.id.rv_relative)
    public RecyclerView rvRelative;

    public MainHomeRelativeHolder(View view, Context context) {
        super(view, context);
    }

    @OnClick(R.id.ll_relative)
    void onClick() {
        MyGroupListActivity.startIntent(mContext, null, null);
    }
}
