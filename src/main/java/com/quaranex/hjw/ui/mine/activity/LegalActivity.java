/*
 * Shows a pull-to-refresh list of LegalBean entries and opens the tapped entry's URL in
 * H5Activity. initView sets up the title bar, attaches the presenter to the model and this view,
 * builds the adapter and asks the presenter for the list. The presenter answers through the
 * LegalContract.View callbacks, which fill the adapter, put a blank view in its empty slot or
 * toggle the refresh spinner. No load-more listener is set, so the load-more callbacks do nothing.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zenlenix.f.frame.utils.ScreenUtil;
import com.zenlenix.f.frame.view.widget.GridDividerDecoration;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.LegalBean;
import com.quaranex.hjw.ui.common.activity.H5Activity;
import com.quaranex.hjw.ui.mine.adapter.LegalAdapter;
import com.quaranex.hjw.ui.mine.contract.LegalContract;
import com.quaranex.hjw.ui.mine.model.LegalModel;
import com.quaranex.hjw.ui.mine.presenter.LegalPresenter;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;

import java.util.List;

public class LegalActivity extends BaseActivity<LegalModel, LegalPresenter> implements LegalContract.View {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.rv_content)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private LegalAdapter legalAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_list);
    }

    @Override
    public void initView() {
        titleBar.setBack().setOnClickListener(v -> finish());
        titleBar.setTitle(R.string.legal);
        // The presenter is attached before anything can call getList, whether the first load
        // below, the swipe gesture or the retry button.
        presenter.attachView(model, this);

        // Each pull reloads the whole list; there are no pages here.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getList());

        legalAdapter = new LegalAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(legalAdapter);
        recyclerView.addItemDecoration(new GridDividerDecoration(activity, ScreenUtil.dp2px(activity, 1.0F), getResources().getColor(R.color.background)));

        // First load; later loads come only from the swipe gesture or the retry button set up in
        // loadFailure.
        presenter.getList();

        legalAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(activity, H5Activity.class);
            // The item at the tapped position supplies the page URL, passed under the "h5_url"
            // key.
            intent.putExtra("h5_url", legalAdapter.getItem(position).getNewsUrl());
            startActivity(intent);
        });
    }

    @Override
    public void setData(List<LegalBean> list) {
        legalAdapter.setNewData(list);
    }

    @Override
    public void loadFailure() {
        // A new blank view is made on every failure; its button reloads the list and hides itself.
        BlankView blankView = BlankView.newInstance(activity, 2);
        blankView.getButton().setOnClickListener(v -> {
            presenter.getList();
            blankView.setVisibility(View.GONE);
        });

        legalAdapter.setEmptyView(blankView);
    }

    @Override
    public void loadMoreComplete() {

    }

    @Override
    public void loadMoreFail() {

    }

    @Override
    public void loadMoreEnd() {

    }

    @Override
    public void noData(boolean isMore) {
        // isMore is ignored, so every empty result shows the variant 1 blank view, and no retry
        // listener is attached to it.
        legalAdapter.setEmptyView(BlankView.newInstance(activity, 1));
    }

    @Override
    public void showLoading(@Nullable String s) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRefresh() {
        // Lets the presenter show the spinner for loads it starts itself, not only for those
        // started by a swipe.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }
}
