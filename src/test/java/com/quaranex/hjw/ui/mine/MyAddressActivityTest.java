/*
 * Tests the address book, whose two tabs are ViewPager pages. It covers deleting and editing rows
 * on both tabs, returning a tapped address in pick mode, and appending a later page of results.
 * Each tab's list is reached through the fragment manager, so the page index doubles as the
 * fragment index.
 */
package com.quaranex.hjw.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.quaranex.hjw.R;
import com.quaranex.hjw.Screens;
import com.quaranex.hjw.bean.AddressBean;
import com.quaranex.hjw.ui.mine.activity.EditAddressActivity;
import com.quaranex.hjw.ui.mine.activity.MyAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import hjwserver.Data;

import static com.quaranex.hjw.TestServer.*;
import static com.quaranex.hjw.ui.mine.MineTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** 地址簿：我的 / 客户两页，分页、删除、编辑；选择模式下点地址返回给下单页 */
@RunWith(RobolectricTestRunner.class)
public class MyAddressActivityTest {

    private MyAddressActivity open(boolean isPick) {
        // The isPick extra switches a row tap from editing to returning the address as the
        // activity result.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAddressActivity.class).putExtra("isPick", isPick);
        return Screens.open(MyAddressActivity.class, intent);
    }

    private RecyclerView list(MyAddressActivity activity, int page) {
        // Relies on getFragments() listing pages in tab order: 0 is the own list, 1 the customer
        // list.
        return activity.getSupportFragmentManager().getFragments().get(page).getView().findViewById(R.id.rv_content);
    }

    @Test
    public void bookListsBothTabsDeletesAndEdits() {
        loginAs("1001");
        MyAddressActivity activity = open(false);
        click(awaitRow(list(activity, 0), "王建国").findViewById(R.id.tv_item_delete));
        confirmDialog();
        await(() -> row(list(activity, 0), "王建国") == null);
        // The delete must reach the server as well: address 5001 is gone from the stored data.
        assertTrue(state().data().addresses.stream().noneMatch(a -> a.id.equals("5001")));

        ((android.support.v4.view.ViewPager) activity.findViewById(R.id.vp_content)).setCurrentItem(1);
        click(awaitRow(list(activity, 1), "周敏").findViewById(R.id.tv_item_edit));
        EditAddressActivity edit = Screens.next(EditAddressActivity.class);
        // The edit screen receives the whole row as a Parcelable addressBean extra, identified
        // here by its id.
        assertEquals("5002", ((AddressBean) edit.getIntent().getParcelableExtra("addressBean")).getId());
    }

    @Test
    public void pickModeReturnsTappedAddress() {
        loginAs("1001");
        MyAddressActivity activity = open(true);
        click(awaitRow(list(activity, 0), "王建国"));
        // Pick mode finishes at once with RESULT_OK and the chosen AddressBean as the result
        // extra.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        AddressBean picked = shadowOf(activity).getResultIntent().getParcelableExtra("addressBean");
        assertEquals("科技园路1号", picked.getAddr());
    }

    @Test
    public void loadsMorePagesAppended() {
        loginAs("1002");
        // Twenty addresses for 1002 are added straight to server data before the screen opens, so
        // they arrive through normal loading.
        for (int i = 1; i <= 20; i++) {
            Data.Address a = new Data.Address();
            a.id = "a" + i; a.agentId = "1002"; a.addrType = 1; a.shipTo = "收货人" + i; a.phone = "13900000000";
            a.province = "广东省"; a.city = "深圳市"; a.area = "南山区"; a.addr = "路" + i;
            state().data().addresses.add(a);
        }
        MyAddressActivity activity = open(false);
        RecyclerView list = list(activity, 0);
        awaitRow(list, "收货人1");
        awaitRow(list, "收货人20");
        // Addresses of account 1001 must not appear in 1002's list.
        assertNull(row(list, "王建国"));
        // Exactly 20 items with both the first and the twentieth shown means later pages were
        // appended, with nothing duplicated or lost.
        assertEquals(20, ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getData().size());
    }
}
