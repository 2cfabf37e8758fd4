package com.quaranex.hjw.bean;

/**
 * Public fields with no accessors. clickType and clickParameter match the fields of IntentBean.
 */
public class NotificationBean {
    public String id;//消息id
    public String text; // 消息内容
    public String type; // 消息类型
    public String title;//消息标题
    public String flag; // 消息标记，如果flag是1（全体消息）或”“空值，就不需要flag 判断跳转类型
    public String clickType; // 跳转类型
    public String clickParameter; // 跳转链接
}
