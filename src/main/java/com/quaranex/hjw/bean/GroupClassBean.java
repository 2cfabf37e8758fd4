/*
 * Tab label for the team list grouped by level: level name, member count and numeric level. It has
 * setters, so instances can be built in code as well as parsed.
 */
package com.quaranex.hjw.bean;

/**
 * 我的团队按级别分组的标签：级别名、人数、级别
 */
public class GroupClassBean {

    private String name;
    private int count;
    private int level;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
