/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout), which no registry serves: written from the
 * app's calls, called members only.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/** Tabs from a list of entities (title, selected and unselected icon), without a ViewPager. */
public class CommonTabLayout extends TabRow {

    private List<CustomTabEntity> entities = new ArrayList<>();
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(List<? extends CustomTabEntity> tabEntitys) {
        if (tabEntitys == null || tabEntitys.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        entities = new ArrayList<>(tabEntitys);
        tabs.removeAllViews();
        for (CustomTabEntity entity : entities) {
            addTab(entity.getTabTitle()).setCompoundDrawablePadding(dp(4));
        }
        select(Math.min(currentTab, entities.size() - 1));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    @Override
    void onTabClick(int position) {
        if (position != currentTab) {
            select(position);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        } else if (listener != null) {
            listener.onTabReselect(position);
        }
    }

    @Override
    void styleTab(TextView tab, int position, boolean selected) {
        CustomTabEntity entity = entities.get(position);
        // The icon is always set left of the title here, while the library's CommonTabLayout
        // places it by its tl_iconGravity attribute, which defaults to top.
        tab.setCompoundDrawablesWithIntrinsicBounds(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon(), 0, 0, 0);
    }
}
