/*
 * Lists areas under letter headers with a letter side bar and returns the tapped area to its
 * caller. The presenter loads the entries through getData and passes them to loadData, which
 * builds the adapter and shows the side bar. Touching a letter scrolls to that letter's first
 * entry. Choosing an entry saves its name and code in preferences and finishes with the entry as
 * an OK result.
 */
package com.quaranex.hjw.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.PreferenceUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.AreaBean;
import com.quaranex.hjw.ui.login.adapter.ItemAdapter;
import com.quaranex.hjw.ui.login.contract.PickAreaContract;
import com.quaranex.hjw.ui.login.model.PickAreaModel;
import com.quaranex.hjw.ui.login.presenter.PickAreaPresenter;
import com.quaranex.hjw.widget.TitleBar;
import com.quaranex.hjw.widget.azlist.AZItemEntity;
import com.quaranex.hjw.widget.azlist.AZSideBarView;
import com.quaranex.hjw.widget.azlist.AZTitleDecoration;

import java.util.List;

public class PickAreaActivity extends BaseActivity<PickAreaModel, PickAreaPresenter> implements PickAreaContract.View, View.OnClickListener {

    @BindView(R.id.bar_list)
    AZSideBarView mBarList;

    @BindView(R.id.recycler_list)
    RecyclerView mRecyclerView;
    private ItemAdapter mAdapter;

    @BindView(R.id.tb_title)
    TitleBar titleBar;

    public static void startUp(Context context) {
        context.startActivity(new Intent(context, PickAreaActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_hit);
        // The letter listener reads mAdapter, which exists only after loadData; the side bar is
        // made visible there as well.
        initEvent();
    }

    @Override
    public void initView() {
        titleBar.setBack().setOnClickListener(this);
        titleBar.setBackRes(R.drawable.ic_white_back).setOnClickListener(v -> finish());
        presenter.attachView(model, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(activity), activity));
        // The entries arrive later, through loadData.
        presenter.getData();
    }

    private void initEvent() {
        mBarList.setOnLetterChangeListener(s -> {
            int position = mAdapter.getSortLettersFirstPosition(s);
            // -1 means no entry starts with that letter, so the list stays where it is.
            if (position != -1) {
                // With a LinearLayoutManager, the letter's first entry is pinned to the top; other
                // managers only scroll it into view.
                if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                } else {
                    mRecyclerView.getLayoutManager().scrollToPosition(position);
                }
            }
        });
    }

    @Override
    public void loadData(List<AZItemEntity<AreaBean>> list) {
        // An empty list leaves the adapter unset and the side bar's visibility unchanged.
        if (EmptyUtil.isEmpty(list)) return;
        mBarList.setVisibility(View.VISIBLE);
        mAdapter = new ItemAdapter(list);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnClickAreaListener(item -> {
            // LoginActivity reads these preference keys at setup, and its onActivityResult reads
            // the extra key.
            PreferenceUtil.putString("area_code", item.getAreaCode());
            PreferenceUtil.putString("area", item.getArea());
            Intent intent = new Intent();
            intent.putExtra("intent_area_code", item);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void loadFailure() {


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_title_back) {
            finish();
        }
    }

    @Override
    public void showLoading(@Nullable String msg) {

    }

    @Override
    public void hideLoading() {

    }
}
