/*
 * Turns the holder's root view into a vertical list of ActionRecordBean entries backed by a
 * HomeAdapter, set up once in the constructor. A row tap builds an IntentBean from the record's
 * click type and click parameter and hands it to IntentUtil for navigation. A child-view tap opens
 * ProxyDetailActivity for the record's account unless its log type is 1 or 2.
 */
package com.quaranex.hjw.ui.main.viewholder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quaranex.hjw.base.BaseViewHolder;
import com.quaranex.hjw.bean.ActionRecordBean;
import com.quaranex.hjw.bean.IntentBean;
import com.quaranex.hjw.ui.group.activity.ProxyDetailActivity;
import com.quaranex.hjw.ui.main.adapter.HomeAdapter;
import com.quaranex.hjw.utils.IntentUtil;

public class MainHomeHolder extends BaseViewHolder {
    public HomeAdapter homeAdapter;
    public RecyclerView recyclerView;

    public MainHomeHolder(View view, Context context) {
        super(view, context);
        initView();
    }

    private void initView() {
        // The root view must itself be a RecyclerView; any other view fails this cast with
        // ClassCastException.
        recyclerView = (RecyclerView) rootView;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // With nested scrolling off, this list does not pass its scroll events to an enclosing
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        homeAdapter = new HomeAdapter();
        recyclerView.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActionRecordBean actionRecordBean = homeAdapter.getItem(position);
            IntentUtil.intentToPage(mContext, new IntentBean.Builder(actionRecordBean.getClickType())
                    .setClickUrl(actionRecordBean.getClickParameter())
                    .build());
        });
        homeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ActionRecordBean actionRecordBean = homeAdapter.getItem(position);
            // Log types 1 and 2 ignore child clicks; every other value, including unknown ones,
            // opens the proxy detail.
            switch (actionRecordBean.getLogType()) {
                case 1:
                case 2:
                    break;
                default:
                    ProxyDetailActivity.startIntent(mContext, actionRecordBean.getSjAccount());
                    break;
            }
        });
    }
}
