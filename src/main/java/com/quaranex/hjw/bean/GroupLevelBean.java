/*
 * Agency level entry used where a level is listed or chosen: name, numeric level, the renzhengName
 * value and a checked flag for selection. The flag is an ordinary field, not transient, so it is
 * serialized along with the rest.
 */
package com.quaranex.hjw.bean;

/**
 * 代理等级（开通代理、等级链、价格分享）
 */
public class GroupLevelBean {

    private String name;
    private int level;
    private String renzhengName;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getRenzhengName() {
        return renzhengName;
    }

    public void setRenzhengName(String renzhengName) {
        this.renzhengName = renzhengName;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Checking one level does not uncheck the others here; the caller keeps any single-choice
     * rule.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
