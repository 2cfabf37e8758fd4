/*
 * Shows a refreshable list of certificates: the user's own, or another person's when an id is
 * passed in, with that person's name in the title. initView reads the extras, attaches the
 * presenter and requests the list. The presenter answers through setData, noData or loadFailure,
 * and drives the swipe spinner with showRefresh and dismissRefresh. Tapping an item opens its
 * accredit URL in H5Activity.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.zenlenix.f.frame.view.widget.GridDividerDecoration;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.AuthorizationListBean;
import com.quaranex.hjw.ui.common.activity.H5Activity;
import com.quaranex.hjw.ui.mine.adapter.CertificateAdapter;
import com.quaranex.hjw.ui.mine.contract.AuthorizationListContract;
import com.quaranex.hjw.ui.mine.model.AuthorizationListModel;
import com.quaranex.hjw.ui.mine.presenter.AuthorizationListPresenter;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;

import java.util.List;

public class AuthorizationListActivity extends BaseActivity<AuthorizationListModel, AuthorizationListPresenter> implements AuthorizationListContract.View {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView recyclerView;
    @BindView(R.id.tb_title)
    TitleBar titleBar;

    private CertificateAdapter certificateAdapter;
    private String id;

    /**
     * Callers pass the id and display name that initView reads back from the "id" and "name"
     * extras.
     */
    public static void startIntent(Context context, String id,String name) {
        Intent intent = new Intent(context, AuthorizationListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name",name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide the refresh layout, the list and the title bar that the view
        // binding looks up.
        setContentView(R.layout.common_activity_list);
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("name");
        titleBar.setBack().setOnClickListener(v -> finish());
        // An empty or missing id selects the own-certificate title; otherwise the name extra fills
        // the formatted title.
        if (EmptyUtil.isEmpty(id)) {
            titleBar.setTitle(R.string.mine_certificate);
        } else {
            titleBar.setTitle(getString(R.string.he_certificate,name));
        }

        presenter.attachView(model, this);
        // Pull-to-refresh repeats the same request as the first load, with the id passed through
        // EmptyUtil.checkString.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getList(EmptyUtil.checkString(id)));

        certificateAdapter = new CertificateAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(certificateAdapter);
        // Adds a 1dp divider in the background colour between items.
        recyclerView.addItemDecoration(new GridDividerDecoration(activity, ScreenUtil.dp2px
                (activity, 1), getResources().getColor(R.color.background)));

        presenter.getList(EmptyUtil.checkString(id));

        // The item's accredit URL is handed to H5Activity under the "h5_url" extra.
        certificateAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(activity, H5Activity.class);
            AuthorizationListBean item = certificateAdapter.getItem(position);
            intent.putExtra("h5_url", item.getAccreditUrl());
            startActivity(intent);
        });

    }

    @Override
    public void setData(List<AuthorizationListBean> certificateList) {
        certificateAdapter.setNewData(certificateList);
    }

    @Override
    public void loadFailure() {
        // The blank view's button repeats the same request and hides the blank view.
        BlankView blankView = BlankView.newInstance(activity, 2);
        blankView.getButton().setOnClickListener(v -> {
            presenter.getList(EmptyUtil.checkString(id));
            blankView.setVisibility(View.GONE);
        });
        certificateAdapter.setEmptyView(blankView);
    }

    @Override
    public void noData(boolean isLabel) {
        // The isLabel flag is not used; every no-data case shows the same blank view.
        certificateAdapter.setEmptyView(BlankView.newInstance(activity, 1));
    }

    @Override
    public void loadMoreFail() {

    }

    @Override
    public void loadMoreEnd() {

    }

    @Override
    public void showLoading(@Nullable String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRefresh() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void loadMoreComplete() {

    }
}
