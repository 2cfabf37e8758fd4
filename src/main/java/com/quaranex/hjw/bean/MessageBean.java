/*
 * Message entry holding server data (title, content, time, read flag and click target) and a
 * transient checked flag used while editing a list. Because checked is transient, Gson's default
 * settings neither read nor write it, so every parsed message starts unchecked.
 */
package com.quaranex.hjw.bean;

/**
 * 消息
 */
public class MessageBean {
    private String id;
    private String title;
    private String content;
    private long createTime;
    /*0 未读，1 已读*/
    private int isRead;
    /*点击跳转类型与参数，见 IntentUtil*/
    private String clickType;
    /**
     * Read together with clickType; the parameter alone names no target.
     */
    private String clickParameter;
    /*编辑时是否选中，本地状态*/
    private transient boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the raw int rather than a boolean, so callers compare it with 0 or 1.
     */
    public int getIsRead() {
        return isRead;
    }

    /**
     * Changes only this local copy; nothing in the class tells the server.
     */
    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getClickType() {
        return clickType;
    }

    public void setClickType(String clickType) {
        this.clickType = clickType;
    }

    public String getClickParameter() {
        return clickParameter;
    }

    public void setClickParameter(String clickParameter) {
        this.clickParameter = clickParameter;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
