/*
 * Binds message rows and holds the edit-mode selection that the host screen switches on and off.
 * The checked flag is stored on each MessageBean, so select-all, mark-read and remove each work by
 * scanning getData() and then refreshing the whole list.
 */
package com.quaranex.hjw.ui.mine.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.TimeUtils;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.MessageBean;

import java.util.Iterator;

/**
 * 消息列表；编辑状态下可勾选，全选、标为已读、删除选中的消息
 */
public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    private boolean isEdit;

    public MessageAdapter() {
        super(R.layout.mine_item_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_item_title, EmptyUtil.checkString(item.getTitle()));
        helper.setText(R.id.tv_item_content, EmptyUtil.checkString(item.getContent()));
        helper.setText(R.id.tv_item_time, TimeUtils.getFormatTime(item.getCreateTime(), TimeUtils.YYYY_MM_DD_HH_MM));
        // INVISIBLE rather than GONE keeps the dot's space, so read and unread rows stay aligned.
        helper.getView(R.id.v_unread).setVisibility(item.getIsRead() == 0 ? View.VISIBLE : View.INVISIBLE);
        CheckBox checkBox = helper.getView(R.id.cb_item_choose);
        checkBox.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // The listener is cleared first so that setChecked does not fire a recycled row's old
        // listener. That old listener would write this item's checked value into the bean the row
        // was bound to before.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isChecked());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> item.setChecked(isChecked));
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        // Leaving edit mode clears every selection. This does not refresh the views, so the caller
        // has to notify the adapter.
        if (!edit) {
            for (MessageBean bean : getData()) {
                bean.setChecked(false);
            }
        }
    }

    /**
     * 全选；已全部选中时取消全选
     */
    public void allChoose() {
        // Toggles the whole selection: with 3 of 5 checked, all 5 become checked; with 5 of 5
        // checked, all are cleared. An empty list leaves allChecked true and has nothing to
        // change.
        boolean allChecked = true;
        for (MessageBean bean : getData()) {
            if (!bean.isChecked()) {
                allChecked = false;
                break;
            }
        }
        for (MessageBean bean : getData()) {
            bean.setChecked(!allChecked);
        }
        notifyDataSetChanged();
    }

    /**
     * 选中的消息标为已读
     */
    public void markData() {
        for (MessageBean bean : getData()) {
            if (bean.isChecked()) {
                // Changes only the local beans; nothing is sent from here.
                bean.setIsRead(1);
                bean.setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 移除选中的消息
     */
    public void removeData() {
        // Removing through the iterator lets the loop drop items while walking the adapter's own
        // data list without a ConcurrentModificationException.
        Iterator<MessageBean> iterator = getData().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isChecked()) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }
}
