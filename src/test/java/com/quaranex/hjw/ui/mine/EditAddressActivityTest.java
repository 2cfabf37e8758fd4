/*
 * Tests the add and edit address screen against the local test server. It covers parsing pasted or
 * photographed text into fields, picking a region from a three-level popup, and validating fields
 * in a fixed order. It also covers the phone-format error dialog from the server, the leave
 * confirmation, and saving a new or edited address. The fields helper finds the four edit fields
 * by position, and saved looks the result up in the server's address data. Tests type into fields,
 * click save, and then check toasts, dialogs and the stored address.
 */
package com.quaranex.hjw.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.quaranex.hjw.R;
import com.quaranex.hjw.widget.dialog.CommonMsgDialog;
import com.quaranex.hjw.Screens;
import com.quaranex.hjw.TestServer;
import com.quaranex.hjw.bean.AddressBean;
import com.quaranex.hjw.ui.mine.activity.EditAddressActivity;
import com.quaranex.hjw.ui.mine.activity.MyAddressActivity;
import com.zenlenix.f.frame.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import hjwserver.Data;

import static com.quaranex.hjw.ui.mine.MineTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** 新增 / 编辑地址：智能识别、拍照识别、选择地区、类型、校验、801、离开确认 */
@RunWith(RobolectricTestRunner.class)
public class EditAddressActivityTest {

    private static List<EditText> fields(Activity activity) {
        // 识别文字、收货人、电话、详细地址
        List<EditText> fields = views(activity.findViewById(android.R.id.content), EditText.class);
        // Removes any EditText in the title bar, so indexes 0 to 3 map to the recognition text,
        // receiver, phone and detail address.
        fields.removeAll(views(activity.findViewById(R.id.tb_title), EditText.class));
        return fields;
    }

    private static EditAddressActivity open(Intent extras) {
        // Sets the edit activity class on the given intent, so tests pass only their extras.
        return Screens.open(EditAddressActivity.class, extras.setClass(RuntimeEnvironment.getApplication(), EditAddressActivity.class));
    }

    private static Data.Address saved(String shipTo) {
        // Returns the first stored address whose shipTo matches, or null if none does.
        for (Data.Address a : state().data().addresses) if (a.shipTo.equals(shipTo)) return a;
        return null;
    }

    @Test
    public void pastedTextParsedSavedAndBookRefreshed() {
        TestServer.loginAs("1002");
        MyAddressActivity book = Screens.open(MyAddressActivity.class);
        click(book, R.id.btn_new_address);
        EditAddressActivity edit = Screens.next(EditAddressActivity.class);
        ((ClipboardManager) edit.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", "李四 13700000000 广东省深圳市福田区深南大道100号"));
        // Pasting into the recognition field triggers the parser. It fills the region, the
        // receiver and the detail address.
        fields(edit).get(0).onTextContextMenuItem(android.R.id.paste);
        TestServer.await(() -> text(edit.findViewById(R.id.tv_address)).equals("广东省深圳市福田区"));
        assertEquals("李四", fields(edit).get(1).getText().toString());
        click(edit, R.id.btn_new_address);
        TestServer.await(edit::isFinishing);
        assertEquals(edit.getString(R.string.new_succeed), ShadowToast.getTextOfLatestToast());
        assertEquals("深南大道100号", saved("李四").addr);
        assertEquals(1, saved("李四").addrType);
        // Saving finishes the edit screen, and the address book's first fragment list refreshes to
        // show the new entry.
        RecyclerView list = book.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_content);
        awaitRow(list, "李四");
    }

    @Test
    public void cameraTextIsRecognizedAsCustomerAddress() throws Exception {
        TestServer.loginAs("1002");
        // Opened with index 1, the saved address gets addrType 2. An address added from the book
        // gets 1.
        EditAddressActivity edit = open(new Intent().putExtra("index", 1));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(edit, R.id.tv_camera_discern);
        Intent camera = shadowOf(edit).getNextStartedActivityForResult().intent;
        File photo = FileUtils.getSaveFile(edit);
        // Writes a one-byte photo at the app's save path, plus a file of the same path with .txt
        // added. The .txt file holds the text whose parsed region is awaited below.
        Files.write(photo.toPath(), new byte[]{1});
        Files.write(new File(photo.getPath() + ".txt").toPath(),
                "收货人：王五\n电话：13600000000\n浙江省杭州市西湖区文三路1号".getBytes(StandardCharsets.UTF_8));
        // Returning RESULT_OK for the camera request starts recognition of the saved photo.
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, new Intent());
        TestServer.await(() -> text(edit.findViewById(R.id.tv_address)).equals("浙江省杭州市西湖区"));
        click(edit, R.id.btn_new_address);
        TestServer.await(() -> saved("王五") != null);
        assertEquals(2, saved("王五").addrType);
    }

    @Test
    public void validationInOrderPickerAnd801ThenLeaveConfirmed() {
        TestServer.loginAs("1002");
        EditAddressActivity edit = open(new Intent().putExtra("index", 0));
        click(edit, R.id.btn_new_address);
        // The checks run in this order: region, receiver, detail address, then phone. Each save
        // click reports only the first one still missing.
        awaitToast(R.string.please_pick_in_area);

        click(edit, R.id.ll_pick_address);
        RecyclerView areas = popup().findViewById(R.id.rv_content);
        // Each region level loads after the previous click, so awaitRow waits for each name before
        // clicking it.
        for (String name : new String[]{"广东省", "广州市", "天河区"}) click(awaitRow(areas, name));
        assertEquals("广东省广州市天河区", text(edit.findViewById(R.id.tv_address)));

        click(edit, R.id.btn_new_address);
        awaitToast(R.string.input_receiver);
        fields(edit).get(1).setText("赵六");
        click(edit, R.id.btn_new_address);
        awaitToast(R.string.input_detail_address);
        fields(edit).get(3).setText("天河路1号");
        click(edit, R.id.btn_new_address);
        awaitToast(R.string.input_tel);
        // The phone 12345 passes the local check but is refused, and the refusal shows as a
        // message dialog instead of a toast.
        fields(edit).get(2).setText("12345");
        click(edit, R.id.btn_new_address);
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof CommonMsgDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream().anyMatch(s -> s.startsWith("收货人手机号码格式不正确")));
        confirmDialog();

        // Back press shows a leave confirmation instead of finishing. The screen finishes only
        // after it is confirmed, and nothing is saved.
        edit.onBackPressed();
        assertTrue(!edit.isFinishing());
        confirmDialog();
        assertTrue(edit.isFinishing());
        assertEquals(null, saved("赵六"));
    }

    @Test
    public void editedAddressKeepsItsType() {
        TestServer.loginAs("1001");
        AddressBean bean = new AddressBean();
        bean.setId("5001"); bean.setAddrType(1); bean.setShipTo("王建国"); bean.setPhone("13800000001");
        bean.setProvince("广东省"); bean.setCity("深圳市"); bean.setArea("南山区"); bean.setAddr("科技园路1号");
        // Editing an existing address with addrType 1 must keep that type after saving a changed
        // detail address.
        EditAddressActivity edit = open(new Intent().putExtra("addressBean", bean));
        fields(edit).get(3).setText("科技园路2号");
        click(edit, R.id.btn_new_address);
        awaitToast(R.string.edit_succeed);
        assertEquals("科技园路2号", saved("王建国").addr);
        assertEquals(1, saved("王建国").addrType);
    }
}
