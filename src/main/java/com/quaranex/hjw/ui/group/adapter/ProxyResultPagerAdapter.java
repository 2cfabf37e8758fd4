/*
 * Supplies four fixed tabs of results, all backed by ProxyResultFragment and differing only in the
 * type code passed in; each fragment is created on first request and cached by position.
 */
package com.quaranex.hjw.ui.group.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.quaranex.hjw.ui.group.fragment.ProxyResultFragment;

public class ProxyResultPagerAdapter extends FragmentStatePagerAdapter {
    private String[] titles = {"进货", "零售", "提货", "移仓"};
    private Fragment[] fragments;
    private String id;
    private String time;

    public ProxyResultPagerAdapter(FragmentManager fm, String id) {
        super(fm);
        this.id = id;
        fragments = new Fragment[titles.length];
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments[position] == null) {
            // Tab position maps to a type code that does not follow the tab order: 0 gives "2", 1
            // gives "4", 2 gives "3", and 3 or any higher position gives "1".
            String type;
            if (position == 0){
                type = "2";
            }else if (position == 1){
                type = "4";
            }else if (position == 2){
                type = "3";
            } else {
                type = "1";
            }
            // id and time are captured here, so setTime has to be called before the first request
            // for a tab.
            fragments[position] = ProxyResultFragment.newInstance(id, type,time);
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
