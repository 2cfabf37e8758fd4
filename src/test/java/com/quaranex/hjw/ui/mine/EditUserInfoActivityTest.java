package com.quaranex.hjw.ui.mine;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.quaranex.hjw.R;
import com.quaranex.hjw.Screens;
import com.quaranex.hjw.TestServer;
import com.quaranex.hjw.ui.mine.activity.EditUserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 编辑资料：昵称、性别，各自保存到后台并显示 */
@RunWith(RobolectricTestRunner.class)
public class EditUserInfoActivityTest {

    @Test
    public void nickAndGenderSavedAndShown() {
        TestServer.loginAs("1002");
        EditUserInfoActivity activity = Screens.open(EditUserInfoActivity.class);
        ViewGroup rows = (ViewGroup) activity.findViewById(R.id.tb_title).getParent();
        MineTests.click(rows.getChildAt(2));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_nick)).setText("小李");
        MineTests.confirmDialog();
        MineTests.awaitToast(activity.getString(R.string.mine_edit_succeed));
        assertEquals("小李", MineTests.state().account("1002").nick);
        assertTrue(Screens.texts(rows).contains("小李"));

        MineTests.click(rows.getChildAt(3));
        PopupWindow gender = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        MineTests.click(gender.getContentView().findViewById(R.id.tv_male));
        TestServer.await(() -> "男".equals(MineTests.state().account("1002").userSex));
    }
}
