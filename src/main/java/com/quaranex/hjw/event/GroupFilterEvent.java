package com.quaranex.hjw.event;

/**
 * 我的团队按关系筛选（"" 全部，"1" 有关系，"0" 断关系）
 */
public class GroupFilterEvent {
    public String type;

    public GroupFilterEvent(String type) {
        this.type = type;
    }
}
