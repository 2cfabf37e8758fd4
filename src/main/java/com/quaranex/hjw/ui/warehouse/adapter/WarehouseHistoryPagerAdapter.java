/*
 * Supplies the two pages of the stock-history pager. MoveWareHouseFragment builds both pages, and
 * the page index tells it which record type to show. The page count and the tab titles both come
 * from the titles array, so adding a page means adding a title.
 */
package com.quaranex.hjw.ui.warehouse.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zenlenix.f.frame.App;
import com.quaranex.hjw.R;
import com.quaranex.hjw.ui.warehouse.fragment.MoveWareHouseFragment;

/**
 * 库存记录：0 移仓记录，1 入库记录
 */
public class WarehouseHistoryPagerAdapter extends FragmentStatePagerAdapter {

    private final int[] titles = {R.string.moved_warehouse_record, R.string.in_warehouse_history};
    /**
     * getItem passes whatever value is current, so a change here reaches only fragments created
     * after it.
     */
    private String id;

    public WarehouseHistoryPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 or 1 is passed through as the fragment's record type.
        return MoveWareHouseFragment.newInstance(id, position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return App.appContext.getString(titles[position]);
    }
}
