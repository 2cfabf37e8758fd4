/*
 * Supplies one tab to the FlycoTabLayout CommonTabLayout: a title and two icon resource ids. All
 * three are set once in the constructor and returned through the CustomTabEntity methods.
 */
package com.quaranex.hjw.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * CommonTabLayout 的一个标签：标题、选中和未选中图标
 */
public class TabLayoutBean implements CustomTabEntity {

    private String title;
    /**
     * These are resource ids, not drawables. There are no setters, so changing an icon means
     * creating a new instance.
     */
    private int selectedIcon;
    private int unselectedIcon;

    public TabLayoutBean(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
