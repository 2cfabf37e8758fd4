package com.quaranex.hjw.ui.order.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.quaranex.hjw.ui.order.fragment.MixCommodityFragment;
import com.quaranex.hjw.ui.order.fragment.SingleCommodityFragment;

/**
 * Pages between two fragments: a fresh SingleCommodityFragment at position 0 and a fresh
 * MixCommodityFragment at every other position. The titles array gives both the page count and
 * each tab's title.
 */
public class CommodityListPagerAdapter extends FragmentStatePagerAdapter {

    String[] titles = {"单品", "混批"};

    public CommodityListPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields the mixed fragment; getCount keeps positions at 0 or 1.
        return position == 0 ? SingleCommodityFragment.newInstance() : MixCommodityFragment.newInstance();
    }

    @Override
    public int getCount() {
        // The page count follows the titles array, so adding a page means adding a title here and
        // a branch in getItem.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
