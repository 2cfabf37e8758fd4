/*
 * Shows one agent's chain of superiors as a pull-to-refresh list, one row per level with that
 * level's agent. initView reads the "id" and "name" extras and sets the title. It attaches the
 * presenter before the first getGroupLevel call, so results and loading states have a view to come
 * back to. Pull-to-refresh and the blank view's retry button repeat the same request with the
 * stored id. Loading is shown only by the refresh spinner, and a null, empty or failed result puts
 * a blank view in as the adapter's empty view.
 */
package com.quaranex.hjw.ui.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.GroupLevelBean;
import com.quaranex.hjw.ui.group.adapter.GroupLevelAdapter;
import com.quaranex.hjw.ui.group.contract.ProxyLevelContract;
import com.quaranex.hjw.ui.group.model.ProxyLevelModel;
import com.quaranex.hjw.ui.group.presenter.ProxyLevelPresenter;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;

import java.util.List;

/**
 * 代理层级：该代理的上级链，每级显示级别名和该级的代理
 */
public class GroupLevelActivity extends BaseActivity<ProxyLevelModel, ProxyLevelPresenter> implements ProxyLevelContract.View {

    private SwipeRefreshLayout swipeRefreshLayout;
    private GroupLevelAdapter groupLevelAdapter;
    /**
     * Kept after initView so that refresh and retry ask again for the same agent.
     */
    private String id;

    public static void startIntent(Context context, String name, String id) {
        Intent intent = new Intent(context, GroupLevelActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_list);
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("name");
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setBack().setOnClickListener(v -> finish());
        // A missing or empty name falls back to the plain title; otherwise the name is formatted
        // into he_group_level.
        if (EmptyUtil.isEmpty(name)) {
            titleBar.setTitle(R.string.group_level);
        } else {
            titleBar.setTitle(getString(R.string.he_group_level, name));
        }
        presenter.attachView(model, this);
        RecyclerView recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        groupLevelAdapter = new GroupLevelAdapter();
        recyclerView.setAdapter(groupLevelAdapter);
        // Assigned before the first request below, because showLoading and hideLoading both drive
        // this spinner.
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getGroupLevel(id));
        presenter.getGroupLevel(id);
    }

    @Override
    public void loadGroupLevel(List<GroupLevelBean> groupLevelBeans) {
        // The data is replaced first, so a refresh that returns nothing still clears the old rows
        // before the empty view goes in.
        groupLevelAdapter.setNewData(groupLevelBeans);
        if (EmptyUtil.isEmpty(groupLevelBeans)) {
            // Status 1 is the blank view used for a successful but empty result; the failure path
            // uses status 2.
            groupLevelAdapter.setEmptyView(BlankView.newInstance(activity, 1));
        }
    }

    @Override
    public void showLoading(@Nullable String msg) {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void loadFailure() {
        // The retry button reissues the request with the same id. setNewData(null) drops any rows
        // so the adapter falls back to the empty view.
        BlankView blankView = BlankView.newInstance(activity, 2);
        blankView.getButton().setOnClickListener(v -> presenter.getGroupLevel(id));
        groupLevelAdapter.setNewData(null);
        groupLevelAdapter.setEmptyView(blankView);
    }
}
