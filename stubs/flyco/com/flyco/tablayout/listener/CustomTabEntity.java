/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout), which no registry serves: written from the
 * app's calls, called members only.
 */
package com.flyco.tablayout.listener;

import android.support.annotation.DrawableRes;

/** One tab of a CommonTabLayout: its title and its icons (0 for none). */
public interface CustomTabEntity {

    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
