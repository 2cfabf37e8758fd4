/*
 * Exercises the message list as account 1001 against shared server data. Opening an unread message
 * must mark it read on the server and start another screen. Edit mode must select, mark read and
 * delete, each through the server.
 */
package com.quaranex.hjw.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.quaranex.hjw.R;
import com.quaranex.hjw.Screens;
import com.quaranex.hjw.ui.mine.activity.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import hjwserver.Data;

import static com.quaranex.hjw.TestServer.*;
import static com.quaranex.hjw.ui.mine.MineTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** 消息：列表、打开时标为已读并跳转；编辑：全选、标为已读、删除 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    /**
     * Linear search of the server's messages by id; it returns null once a message is deleted,
     * which the delete test relies on.
     */
    private static Data.Message message(String id) {
        for (Data.Message m : state().data().messages) if (m.id.equals(id)) return m;
        return null;
    }

    @Test
    public void openingUnreadMessageMarksItReadAndOpensTarget() {
        loginAs("1001");
        MessageActivity activity = Screens.open(MessageActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_content);
        click(awaitRow(list, "库存变动"));
        // The read flag is set by a server request, so it is awaited rather than checked at once.
        await(() -> message("6002").isRead);
        assertNotNull(shadowOf(activity.getApplication()).getNextStartedActivity());
    }

    @Test
    public void editModeChoosesAllMarksReadThenDeletes() {
        loginAs("1001");
        MessageActivity activity = Screens.open(MessageActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_content);
        awaitRow(list, "代理审核");
        click(activity, R.id.tv_delete); // 还不在编辑状态、没有选中：不请求
        click(((com.quaranex.hjw.widget.TitleBar) activity.findViewById(R.id.tb_title)).setRightText(R.string.finish));
        click(activity, R.id.tv_all_choose);
        // Called only for its measure-and-layout side effect, so every row is bound before the
        // checkboxes are read.
        row(list, "代理审核");
        assertTrue(views(list, CheckBox.class).stream().allMatch(CheckBox::isChecked));
        click(activity, R.id.tv_all_make);
        awaitToast(R.string.mark_succeed);
        // Messages of other agents are excluded, so only the logged-in agent's messages must be
        // read.
        assertTrue(state().data().messages.stream().allMatch(m -> m.isRead || !m.agentId.equals("1001")));

        // After marking, this click selects just this row, as the later asserts show only message
        // 6001 removed and another row kept.
        click(row(list, "代理审核").findViewById(R.id.cb_item_choose));
        click(activity, R.id.tv_delete);
        await(() -> row(list, "代理审核") == null);
        assertEquals(null, message("6001"));
        assertNotNull(row(list, "系统通知"));
    }
}
