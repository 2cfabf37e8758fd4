/*
 * Shows the user's messages in a paged, pull-to-refresh list with an edit mode for choosing,
 * marking and deleting them. The presenter is attached first, then the list and its listeners are
 * set up and the first page is requested with getMessageList(true). The flag is true for a refresh
 * and false for the next page asked for by the load-more listener. Results come back through the
 * MessageContract.View callbacks, which replace or append adapter data and update rows that were
 * read or deleted. Edit mode lives in isEdit and is mirrored in the adapter, the bottom action bar
 * and the title bar's right text.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.f.frame.utils.ScreenUtil;
import com.zenlenix.f.frame.view.widget.GridDividerDecoration;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.IntentBean;
import com.quaranex.hjw.bean.MessageBean;
import com.quaranex.hjw.ui.mine.adapter.MessageAdapter;
import com.quaranex.hjw.ui.mine.contract.MessageContract;
import com.quaranex.hjw.ui.mine.model.MessageModel;
import com.quaranex.hjw.ui.mine.presenter.MessagePresenter;
import com.quaranex.hjw.utils.IntentUtil;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;

import java.util.List;

public class MessageActivity extends BaseActivity<MessageModel, MessagePresenter> implements MessageContract.View {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView recyclerView;
    @BindView(R.id.ll_bottom)
    LinearLayout linearLayout;
    private MessageAdapter messageAdapter;

    /**
     * Starts false, so the first press of the title bar's right text turns edit mode on.
     */
    boolean isEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_msg);
    }

    @Override
    public void initView() {
        presenter.attachView(model, this);
        titleBar.setBack().setOnClickListener(v -> finish());
        messageAdapter = new MessageAdapter();
        messageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only unread items (isRead 0) are sent to be marked; either way the tap then
            // navigates using the item's click type and click parameter.
            if (messageAdapter.getItem(position).getIsRead() == 0) {
                presenter.markMessage(messageAdapter.getItem(position));
            }
            MessageBean bean = messageAdapter.getItem(position);
            IntentUtil.intentToPage(activity, new IntentBean.Builder(bean.getClickType()).setClickUrl(bean.getClickParameter()).build());
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(messageAdapter);
        recyclerView.addItemDecoration(new GridDividerDecoration(activity, ScreenUtil.dp2px(activity, 1.0F), getResources().getColor(R.color.background)));
        // A pull asks for the first page again (true), which the presenter answers with
        // loadMessage.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getMessageList(true));
        // Load-more asks for the next page (false) and is tied to recyclerView, so scrolling to
        // the end triggers it.
        messageAdapter.setOnLoadMoreListener(() -> presenter.getMessageList(false), recyclerView);
        presenter.getMessageList(true);

        titleBar.setRightText(R.string.edit).setOnClickListener(view -> {
            // Each press flips the mode: going into edit mode shows the bottom bar and the
            // 'finish' text, leaving it hides the bar and shows 'edit' again.
            if (isEdit) {
                linearLayout.setVisibility(View.GONE);
                isEdit = false;
                titleBar.setRightText(R.string.edit);
            } else {
                linearLayout.setVisibility(View.VISIBLE);
                isEdit = true;
                titleBar.setRightText(R.string.finish);
            }
            messageAdapter.setEdit(isEdit);
            // The whole list is rebound because the look of every row depends on edit mode, not
            // just one row.
            messageAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void loadMessage(List<MessageBean> list) {
        // Replaces all rows, so it is the answer to a refresh; addMessage is the answer to
        // load-more.
        messageAdapter.setNewData(list);
        // After a refresh, load-more is turned off if the first page does not fill the screen, so
        // a short list does not fire a second page request.
        messageAdapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void addMessage(List<MessageBean> list) {
        messageAdapter.addData(list);
    }

    @Override
    public void markMessage() {
        messageAdapter.markData();
    }

    @Override
    public void markMessage(MessageBean messageBean) {
        // The read flag is set on the bean that was passed in, then indexOf finds its row; indexOf
        // uses MessageBean equality, and -1 means it is no longer in the list, so nothing is
        // redrawn.
        messageBean.setIsRead(1);
        int index = messageAdapter.getData().indexOf(messageBean);
        if (index > -1) {
            messageAdapter.notifyItemChanged(index);
        }
    }

    @Override
    public void deleteMessage() {
        messageAdapter.removeData();
    }

    @OnClick({R.id.tv_all_choose, R.id.tv_all_make, R.id.tv_delete})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all_choose:
                messageAdapter.allChoose();
                break;
            case R.id.tv_all_make:
                presenter.markMessage(messageAdapter.getData());
                break;
            case R.id.tv_delete:
                presenter.deleteMessage(messageAdapter.getData());
                break;
        }
    }

    @Override
    public void showLoading(@Nullable String s) {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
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
    public void loadFailure() {
        // On failure the variant 2 blank view is shown; its button reloads from the first page and
        // hides itself.
        BlankView blankView = BlankView.newInstance(activity, 2);
        blankView.getButton().setOnClickListener(v -> {
            presenter.getMessageList(true);
            blankView.setVisibility(View.GONE);
        });

        messageAdapter.setEmptyView(blankView);
    }

    @Override
    public void loadMoreComplete() {
        messageAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreFail() {
        messageAdapter.loadMoreFail();
    }

    @Override
    public void loadMoreEnd() {
        messageAdapter.loadMoreEnd();
    }

    @Override
    public void noData(boolean isMore) {
        // isMore is ignored here, so an empty result for a later page also sets this empty view.
        messageAdapter.setEmptyView(BlankView.newInstance(activity, 1));

    }
}
