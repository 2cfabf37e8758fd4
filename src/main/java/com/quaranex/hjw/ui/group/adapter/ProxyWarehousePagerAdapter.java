/*
 * Supplies six tabs of warehouse records, each a ProxyWarehouseFragment created with the same id
 * and name but a different type filter. Fragments are cached per position, so repeated getItem
 * calls return the same instance.
 */
package com.quaranex.hjw.ui.group.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.quaranex.hjw.ui.group.fragment.ProxyWarehouseFragment;

public class ProxyWarehousePagerAdapter extends FragmentStatePagerAdapter {

    private String[] titles = new String[]{"全部", "进仓", "移仓", "返仓", "提货", "零售"};
    private Fragment[] fragments;
    private String id;
    private String name;

    public ProxyWarehousePagerAdapter(FragmentManager fm, String id, String name) {
        super(fm);
        this.id = id;
        this.name = name;
        fragments = new Fragment[titles.length];
    }

    @Override
    public Fragment getItem(int position) {
        // Tab order and type codes differ: position 0 passes an empty type, and positions 1 to 5
        // pass "2", "1", "5", "3", "4"; for example position 3 gets "5".
        String type = "";
        if (position == 1) {
            type = "2";
        } else if (position == 2) {
            type = "1";
        } else if (position == 3) {
            type = "5";
        } else if (position == 4) {
            type = "3";
        } else if (position == 5) {
            type = "4";
        }
        if (fragments[position] == null) {
            fragments[position] = ProxyWarehouseFragment.newInstance(id, type, name);
        }
        return fragments[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
