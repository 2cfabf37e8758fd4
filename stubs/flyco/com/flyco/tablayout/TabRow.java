/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout), which no registry serves: written from the
 * app's calls, called members only.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * What both tab layouts share: a scrollable row of title TextViews (equal share of the width when
 * they fit), the current one marked by its colour, its selected state and an underline.
 * Colours are the library's defaults (white, translucent white), meant for a dark bar.
 */
abstract class TabRow extends HorizontalScrollView {

    private static final int SELECT_COLOR = Color.WHITE;
    private static final int UNSELECT_COLOR = 0xAAFFFFFF;

    final LinearLayout tabs;
    int currentTab;
    private final Paint indicator = new Paint();

    TabRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator.setColor(SELECT_COLOR);
    }

    /** Appends a tab titled {@code title}; a click on it goes to {@link #onTabClick(int)}. */
    TextView addTab(CharSequence title) {
        final int index = tabs.getChildCount();
        TextView tab = new TextView(getContext());
        tab.setText(title == null ? "" : title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(UNSELECT_COLOR);
        tab.setPadding(dp(10), 0, dp(10), 0);
        tab.setOnClickListener(v -> onTabClick(index));
        tabs.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        return tab;
    }

    abstract void onTabClick(int position);

    /** Extra look of a tab when it becomes (un)selected. */
    void styleTab(TextView tab, int position, boolean selected) {
    }

    /** Marks tab {@code position} as the current one and scrolls it into view. */
    void select(int position) {
        currentTab = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? SELECT_COLOR : UNSELECT_COLOR);
            styleTab(tab, i, i == position);
        }
        View tab = tabs.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    /** The title view of tab {@code tab}. */
    public TextView getTitleView(int tab) {
        // A position outside the tabs gives null in this stub, unlike FlycoTabLayout, which looks
        // the title up inside the tab view and so throws.
        return (TextView) tabs.getChildAt(tab);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabs.getChildAt(currentTab);
        if (tab != null) {
            canvas.drawRect(tab.getLeft() + dp(10), getHeight() - dp(2), tab.getRight() - dp(10), getHeight(), indicator);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        invalidate(); // the underline follows the laid-out tab
    }

    int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
