/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout), which no registry serves: written from the
 * app's calls, called members only.
 */
package com.flyco.tablayout.listener;

/** Told when a tab is chosen, or chosen again. */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
