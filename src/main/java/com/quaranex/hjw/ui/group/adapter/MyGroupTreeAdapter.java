/*
 * Draws an expandable member tree. Each GroupTreeBean row shows its name, level or auth-state
 * text, avatar and member count. Depending on its view state, a row shows a collapsed toggle, a
 * loading spinner, or a nested RecyclerView holding a new MyGroupTreeAdapter for its sub list. The
 * outer adapter's click listeners are passed down to every nested adapter, so taps at any depth
 * reach the same handlers. The adapter only renders the view state and never changes it.
 */
package com.quaranex.hjw.ui.group.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.GroupTreeBean;
import com.quaranex.hjw.utils.StatusToViewUtils;

public class MyGroupTreeAdapter extends BaseQuickAdapter<GroupTreeBean, BaseViewHolder> {

    /**
     * Pool handed to each nested sub list; it is read when an expanded row is bound, so set it
     * through setRecycledViewPool before rows expand.
     */
    private RecyclerView.RecycledViewPool recycledViewPool;

    public MyGroupTreeAdapter() {
        super(R.layout.group_item_group_tree);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupTreeBean item) {
        ImageView ivTag = helper.getView(R.id.iv_tag);
        ProgressBar progressBar = helper.getView(R.id.progressBar);
        RecyclerView rvSubList = helper.getView(R.id.rv_sub_list);
        // A new LinearLayoutManager is set on every bind, because the nested list needs one before
        // its adapter can lay out rows.
        rvSubList.setLayoutManager(new LinearLayoutManager(mContext));
        // A member with no subordinates gets no toggle; INVISIBLE rather than GONE keeps the
        // icon's space in the layout.
        if (item.getAllLowUser() == 0) {//无直推
            ivTag.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.GONE);
            rvSubList.setVisibility(View.GONE);
        } else {
            if (item.getViewState() == 0) {//收起状态
                ivTag.setVisibility(View.VISIBLE);
                ivTag.setImageResource(R.drawable.ic_open);
                progressBar.setVisibility(View.GONE);
                rvSubList.setVisibility(View.GONE);
            } else if (item.getViewState() == 1) {//加载中
                ivTag.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                rvSubList.setVisibility(View.GONE);
            } else {//展开状态
                ivTag.setVisibility(View.VISIBLE);
                ivTag.setImageResource(R.drawable.ic_group_close);
                progressBar.setVisibility(View.GONE);
                if (!EmptyUtil.isEmpty(item.getSubList())) {
                    rvSubList.setVisibility(View.VISIBLE);
                    // Each expanded bind builds a new child adapter with the same layout, so a sub
                    // list can expand again and nest to any depth.
                    MyGroupTreeAdapter myGroupTreeAdapter = new MyGroupTreeAdapter();
                    rvSubList.setAdapter(myGroupTreeAdapter);
                    rvSubList.setRecycledViewPool(recycledViewPool);
                    rvSubList.setNestedScrollingEnabled(false);
                    myGroupTreeAdapter.setNewData(item.getSubList());
                    myGroupTreeAdapter.openLoadAnimation();
                    // Because the outer listeners are reused, a handler receives the nested
                    // adapter as its adapter argument, so it must not assume a position belongs to
                    // the top-level list.
                    myGroupTreeAdapter.setOnItemChildClickListener(getOnItemChildClickListener());
                    myGroupTreeAdapter.setOnItemClickListener(getOnItemClickListener());
                } else {
                    rvSubList.setVisibility(View.GONE);
                }
            }
        }
        //图标下方的文字：展开或收起
        helper.setText(R.id.tv_tag, ivTag.getVisibility() != View.VISIBLE ? ""
                : mContext.getString(item.getViewState() == 0 ? R.string.group_tree_open : R.string.group_tree_close));
        // Both the whole row and the icon report child clicks, so taps on either arrive at the
        // same OnItemChildClickListener.
        helper.addOnClickListener(R.id.ll_group_tree).addOnClickListener(R.id.iv_tag);
        helper.setText(R.id.tv_name, item.getRenzhengName());
        // State 4 shows the agency level name; any other state is turned into text by
        // StatusToViewUtils.getAuthStateText.
        if (item.getRenzhengState() == 4) {
            helper.setText(R.id.tv_level_name, item.getAgencyLevelName());
        } else {
            helper.setText(R.id.tv_level_name, StatusToViewUtils.getAuthStateText(item.getRenzhengState()));
        }
        ImageView ivHeader = helper.getView(R.id.iv_header);
        ImageLoader.load(ivHeader, EmptyUtil.checkString(item.getHeadImg()), ImageLoader.circleConfig);
        if (mContext != null) {
            helper.setText(R.id.tv_people_num, item.getAllLowUser() + mContext.getString(R.string.people_unit));
        }
    }

    public void setRecycledViewPool(RecyclerView.RecycledViewPool recycledViewPool) {
        this.recycledViewPool = recycledViewPool;
    }
}
