/*
 * Plain data holder for one version record. It holds an id, creation and update times, a system
 * name, a mark, an isDell flag, a version name with a versionMun number, display text, a note, a
 * mustUp flag, an app system and an app name. Every setter stores its argument unchanged and every
 * getter returns it, with no validation.
 */
package com.quaranex.hjw.bean;

public class VersionBean {

    private String id;
    private long createTime;
    private long updateTime;
    private String systemName;
    private String mark;
    private int isDell;
    private String versionName;
    /**
     * versionMun and versionName are independent fields; nothing keeps the number and the name in
     * step.
     */
    private int versionMun;
    private String showTxt;
    private String note;
    /**
     * mustUp and isDell are ints rather than booleans, so any value is accepted and stored as
     * given.
     */
    private int mustUp;
    private String appSystem;
    /**
     * Typed as Object, so whatever is assigned is kept as is, and callers must check or cast the
     * value that getAppName returns.
     */
    private Object appName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public int getIsDell() {
        return isDell;
    }

    public void setIsDell(int isDell) {
        this.isDell = isDell;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionMun() {
        return versionMun;
    }

    public void setVersionMun(int versionMun) {
        this.versionMun = versionMun;
    }

    public String getShowTxt() {
        return showTxt;
    }

    public void setShowTxt(String showTxt) {
        this.showTxt = showTxt;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getMustUp() {
        return mustUp;
    }

    public void setMustUp(int mustUp) {
        this.mustUp = mustUp;
    }

    public String getAppSystem() {
        return appSystem;
    }

    public void setAppSystem(String appSystem) {
        this.appSystem = appSystem;
    }

    public Object getAppName() {
        return appName;
    }

    public void setAppName(Object appName) {
        this.appName = appName;
    }
}
