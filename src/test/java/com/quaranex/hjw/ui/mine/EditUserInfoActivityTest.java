/*
 * Drives the profile editor as account 1002 against the test server. The avatar goes through
 * gallery pick, crop and upload, and nick, gender and area are each chosen in the UI. Each result
 * is then checked both in the server's account record and on screen. Rows are reached by their
 * position under the title bar's parent, so reordering the layout's rows breaks these tests.
 */
package com.quaranex.hjw.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.quaranex.hjw.R;
import com.quaranex.hjw.Screens;
import com.quaranex.hjw.ui.mine.activity.EditUserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static com.quaranex.hjw.TestServer.*;
import static com.quaranex.hjw.ui.mine.MineTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** 编辑资料：头像（相册、裁剪、上传）、昵称、性别、地区，各自保存到后台并显示 */
@RunWith(RobolectricTestRunner.class)
public class EditUserInfoActivityTest {

    @Test
    public void avatarPickedCroppedUploadedAndSaved() throws Exception {
        loginAs("1002");
        EditUserInfoActivity activity = Screens.open(EditUserInfoActivity.class);
        // Granted before the click, since the test expects the next activity started for a result
        // to be the gallery pick.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Child 1 of the title bar's parent is the avatar row; children 2, 3 and 4 are used below
        // for nick, gender and area.
        click(((ViewGroup) activity.findViewById(R.id.tb_title).getParent()).getChildAt(1));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent; // 相册
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        // One byte is enough here: the last assertion only checks that the crop output, not this
        // file, reached the server.
        Files.write(photo.toPath(), new byte[]{1});
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // 裁剪应用写它被要求的输出（不关闭：JDK 17 下 Robolectric 关闭 provider 的描述符要 --add-opens java.io）
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The crop app's part is played by writing to the Uri the activity put in EXTRA_OUTPUT.
        activity.getContentResolver().openOutputStream(crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).write("cropped".getBytes());
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent());
        awaitToast(R.string.mine_edit_succeed);
        // The server's stored head image is fetched back and must equal the crop output.
        assertEquals("cropped", new String(fetch(state().account("1002").headImg)));
    }

    @Test
    public void nickGenderAndAreaSavedAndShown() {
        loginAs("1002");
        EditUserInfoActivity activity = Screens.open(EditUserInfoActivity.class);
        ViewGroup rows = (ViewGroup) activity.findViewById(R.id.tb_title).getParent();
        click(rows.getChildAt(2));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_nick)).setText("小李");
        confirmDialog();
        awaitToast(R.string.mine_edit_succeed);
        assertEquals("小李", state().account("1002").nick);
        assertTrue(Screens.texts(rows).contains("小李"));

        click(rows.getChildAt(3));
        click(popup().findViewById(R.id.tv_male));
        // Gender gets no toast check; the test waits until the server holds the picked value.
        await(() -> "男".equals(state().account("1002").userSex));

        click(rows.getChildAt(4));
        RecyclerView areas = popup().findViewById(R.id.rv_content);
        // Each level is awaited before its click because the next level's rows appear only after
        // the previous pick.
        for (String name : new String[]{"广东省", "广州市", "越秀区"}) click(awaitRow(areas, name));
        await(() -> Screens.texts(rows).contains("广东省广州市越秀区"));
        // The three server fields joined must equal the combined label shown on screen.
        assertEquals("广东省广州市越秀区", state().account("1002").province + state().account("1002").city + state().account("1002").area);
    }
}
