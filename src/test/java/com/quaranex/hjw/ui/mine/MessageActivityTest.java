package com.quaranex.hjw.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.quaranex.hjw.R;
import com.quaranex.hjw.Screens;
import com.quaranex.hjw.TestServer;
import com.quaranex.hjw.ui.mine.activity.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import hjwserver.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 消息：列表、打开时标为已读并跳转；编辑：全选、标为已读、删除 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    private static Data.Message message(String id) {
        for (Data.Message m : MineTests.state().data().messages) if (m.id.equals(id)) return m;
        return null;
    }

    @Test
    public void openingUnreadMessageMarksItReadAndOpensTarget() {
        TestServer.loginAs("1001");
        MessageActivity activity = Screens.open(MessageActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_content);
        MineTests.click(MineTests.awaitRow(list, "库存变动"));
        TestServer.await(() -> message("6002").isRead);
        assertNotNull(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void editModeChoosesAllMarksReadThenDeletes() {
        TestServer.loginAs("1001");
        MessageActivity activity = Screens.open(MessageActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_content);
        MineTests.awaitRow(list, "代理审核");
        MineTests.click(activity.findViewById(R.id.tv_delete)); // 还不在编辑状态、没有选中：不请求
        MineTests.click(((com.quaranex.hjw.widget.TitleBar) activity.findViewById(R.id.tb_title)).setRightText(R.string.finish));
        MineTests.click(activity.findViewById(R.id.tv_all_choose));
        MineTests.row(list, "代理审核");
        assertTrue(MineTests.views(list, CheckBox.class).stream().allMatch(CheckBox::isChecked));
        MineTests.click(activity.findViewById(R.id.tv_all_make));
        MineTests.awaitToast(activity.getString(R.string.mark_succeed));
        assertTrue(MineTests.state().data().messages.stream().allMatch(m -> m.isRead || !m.agentId.equals("1001")));

        MineTests.click(MineTests.row(list, "代理审核").findViewById(R.id.cb_item_choose));
        MineTests.click(activity.findViewById(R.id.tv_delete));
        TestServer.await(() -> MineTests.row(list, "代理审核") == null);
        assertEquals(null, message("6001"));
        assertNotNull(MineTests.row(list, "系统通知"));
    }
}
