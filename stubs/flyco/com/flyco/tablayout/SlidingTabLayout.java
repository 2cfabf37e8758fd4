/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout), which no registry serves: written from the
 * app's calls, called members only.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** A tab per page of a ViewPager, titled by the adapter's page titles; tab and page follow each other. */
public class SlidingTabLayout extends TabRow {

    private ViewPager viewPager;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Builds the tabs from {@code viewPager}'s adapter (set it first) and follows its page. */
    public void setViewPager(ViewPager viewPager) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageListener);
        tabs.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            addTab(adapter.getPageTitle(i));
        }
        select(viewPager.getCurrentItem());
    }

    @Override
    void onTabClick(int position) {
        viewPager.setCurrentItem(position);
    }
}
