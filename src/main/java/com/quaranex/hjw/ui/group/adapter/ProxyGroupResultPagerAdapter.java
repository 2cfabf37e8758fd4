/*
 * Supplies four fixed tabs of group results, creating each tab's fragment on first request and
 * caching it. The first two tabs share RetailFragment and are told apart by their position. The
 * third tab is NewProxyFragment and the last is ProxyUpLevelFragment.
 */
package com.quaranex.hjw.ui.group.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.quaranex.hjw.ui.group.fragment.NewProxyFragment;
import com.quaranex.hjw.ui.group.fragment.ProxyUpLevelFragment;
import com.quaranex.hjw.ui.group.fragment.RetailFragment;

public class ProxyGroupResultPagerAdapter extends FragmentStatePagerAdapter {
    private String[] titles = {"零售", "提货", "新代理", "升级"};
    private Fragment[] fragments;
    private String id;
    private String time;

    public ProxyGroupResultPagerAdapter(FragmentManager fm, String id) {
        super(fm);
        this.id = id;
        fragments = new Fragment[titles.length];
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments[position] == null) {
            // The position is passed on as it is, so tab 0 builds RetailFragment with 0 and tab 1
            // builds it with 1.
            if (position == 1 || position == 0) {
                // time is captured when the fragment is created, so setTime must be called before
                // the pager requests pages; later calls do not reach cached fragments.
                fragments[position] = RetailFragment.newInstance(id,position, time);
            } else if (position == 2) {
                fragments[position] = NewProxyFragment.newInstance(id, time);
            }else {
                fragments[position] = ProxyUpLevelFragment.newInstance(id, time);
            }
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

    public void setTime(String time) {
        this.time = time;
    }
}
