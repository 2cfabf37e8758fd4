/*
 * Pages between two OrderHistoryFragment instances, each created with its own position as argument
 * so the fragment can choose which history to load. The titles array fixes the page count at two.
 */
package com.quaranex.hjw.ui.order.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.quaranex.hjw.ui.order.fragment.OrderHistoryFragment;

public class OrderHistoryPagerAdapter extends FragmentStatePagerAdapter {

    String[] titles = {"我的提货", "发货客户"};

    public OrderHistoryPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The position passed in is the only thing that differs between the two pages.
        return OrderHistoryFragment.newInstance(position);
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
