/*
 * Drives two dialogs on a Robolectric activity: a three-level address picker that loads provinces,
 * cities and districts from the local TestServer, and an update dialog that is either optional or
 * forced. setUp starts TestServer before it builds the activity. The row helper lays out the
 * picker's list so its rows exist as children, then finds a row by its text. TestServer.await
 * polls until an asynchronous load has produced the row that is waited for.
 */
package com.quaranex.hjw.widget.dialog;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quaranex.hjw.R;
import com.quaranex.hjw.TestServer;
import com.quaranex.hjw.bean.AddressNameBean;
import com.quaranex.hjw.bean.VersionBean;
import com.zenlenix.f.frame.base.AppBaseActivity;
import com.zenlenix.f.frame.bean.CommonBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private AppBaseActivity activity;

    @Before
    public void setUp() {
        TestServer.start();
        // setup() takes the activity through create, start and resume, so its window is ready to
        // host the popup and the dialogs.
        activity = Robolectric.buildActivity(AppBaseActivity.class).setup().get();
    }

    /** 列表里文字为 text 的那一行 */
    private static View row(RecyclerView list, String text) {
        // A RecyclerView creates child views only during layout, so measuring and laying it out at
        // 1080 by 1920 makes the rows exist before the search; only rows that fit in that height
        // can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView tv = child.findViewById(R.id.rb_7_day);
            if (tv != null && text.equals(tv.getText().toString())) return child;
            View retry = child.findViewById(R.id.btn_blank_retry);
            // An empty text asks for the visible retry button instead of a labelled row, and the
            // button itself is returned so that it can be clicked.
            if (retry != null && retry.getVisibility() == View.VISIBLE && text.isEmpty()) return retry;
        }
        return null;
    }

    @Test
    public void addressPickerPicksThreeLevelsAndRetriesAfterFailure() {
        AddressPickerWindow picker = AddressPickerWindow.getInstance(activity);
        final AddressNameBean[] picked = new AddressNameBean[3];
        picker.setOnPickerListener((province, city, district) -> {
            picked[0] = province;
            picked[1] = city;
            picked[2] = district;
        });
        picker.show(activity.getWindow().getDecorView());
        RecyclerView list = picker.getContentView().findViewById(R.id.rv_content);

        // 未登录，省份加载失败：显示重新加载
        TestServer.await(() -> row(list, "") != null);
        // The login happens only after the failure has shown the retry button, so clicking it
        // reloads the provinces with a session and the real list appears.
        TestServer.loginAs("1001");
        row(list, "").performClick();
        TestServer.await(() -> row(list, "广东省") != null);
        // Each click loads the next level, and the test waits for that level before it clicks
        // again; the district click is expected to pass all three beans to the listener and close
        // the picker.
        row(list, "广东省").performClick();
        TestServer.await(() -> row(list, "深圳市") != null);
        row(list, "深圳市").performClick();
        TestServer.await(() -> row(list, "南山区") != null);
        row(list, "南山区").performClick();

        assertEquals("广东省", picked[0].getName());
        assertEquals("深圳市", picked[1].getName());
        assertEquals("南山区", picked[2].getName());
        assertFalse(picker.isShowing());
    }

    /**
     * Builds a VersionBean from JSON whose mustUp is 0 or 1 and shows it; idling the main looper
     * lets the show finish before views are read. The confirm listener is empty because only the
     * cancel path is checked.
     */
    private UpdateDialog updateDialog(int mustUp) {
        VersionBean version = CommonBean.GSON.fromJson(
                "{\"versionMun\":2,\"showTxt\":\"修复问题\",\"mustUp\":" + mustUp + "}", VersionBean.class);
        UpdateDialog dialog = new UpdateDialog(activity, version);
        dialog.setOnConfirmListener(() -> {
        });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void updateDialogForcedOrOptional() {
        UpdateDialog optional = updateDialog(0);
        assertEquals(activity.getString(R.string.find_new_version),
                ((TextView) optional.findViewById(R.id.tv_title)).getText().toString());
        optional.findViewById(R.id.btn_cancel).performClick();
        assertFalse(optional.isShowing());

        UpdateDialog forced = updateDialog(1);
        assertEquals(activity.getString(R.string.must_update),
                ((TextView) forced.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(activity.getString(R.string.exit_app),
                ((Button) forced.findViewById(R.id.btn_cancel)).getText().toString());
        // The forced dialog must be the one that Robolectric saw shown most recently.
        assertTrue(ShadowDialog.getLatestDialog() == forced);
        // 强制更新：不能取消，关闭即退出应用
        forced.onBackPressed();
        // Back was pressed just before this line; the forced dialog is still showing because it
        // cannot be cancelled.
        assertTrue(forced.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // In forced mode the cancel button reads exit_app, and clicking it is expected to finish
        // the activity.
        forced.findViewById(R.id.btn_cancel).performClick();
        assertTrue(activity.isFinishing());
    }
}
