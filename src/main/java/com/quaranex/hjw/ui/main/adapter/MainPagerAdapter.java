/*
 * Supplies the four main tabs to a ViewPager through FragmentStatePagerAdapter, creating each
 * tab's fragment on first request.
 */
package com.quaranex.hjw.ui.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.quaranex.hjw.ui.main.fragment.GroupManageFragment;
import com.quaranex.hjw.ui.main.fragment.MainFragment;
import com.quaranex.hjw.ui.main.fragment.MineFragment;
import com.quaranex.hjw.ui.main.fragment.WarehouseFragment;

public class MainPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * One slot per tab. Its length is also the page count, so adding a tab means growing this
     * array and adding a branch in getItem.
     */
    Fragment[] fragments=new Fragment[4];
    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Each position's fragment is created once and cached, so later calls for the same
        // position return the same instance.
        if (fragments[position]==null){
            if (position==0){
                fragments[position]=new MainFragment();
            }
            if (position==1){
                fragments[position]=new WarehouseFragment();
            }
            if (position==2){
                fragments[position]=new GroupManageFragment();
            }
            if (position==3){
                fragments[position]=new MineFragment();
            }
        }
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
