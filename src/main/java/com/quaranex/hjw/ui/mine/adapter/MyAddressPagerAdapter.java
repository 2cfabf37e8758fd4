/*
 * Supplies a two-page pager: position 0 shows MyAddressFragment and every other position
 * ClientAddressFragment, each built with the isPick flag given to the constructor. The titles
 * array sets both the page count and the tab labels.
 */
package com.quaranex.hjw.ui.mine.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.quaranex.hjw.ui.mine.fragment.ClientAddressFragment;
import com.quaranex.hjw.ui.mine.fragment.MyAddressFragment;

/**
 * 我的、客户地址分页适配器
 */
public class MyAddressPagerAdapter extends FragmentStatePagerAdapter {

    String titles[] = {"我的", "客户"};
    boolean isPick;

    public MyAddressPagerAdapter(FragmentManager fm , boolean isPick) {
        super(fm);
        this.isPick=isPick;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields the client page; getCount returns 2, so positions 0 and
        // 1 are the ones used.
        return position == 0 ? MyAddressFragment.newInstance(isPick) : ClientAddressFragment.newInstance(isPick);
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
