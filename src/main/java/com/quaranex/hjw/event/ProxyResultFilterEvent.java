/*
 * Holds one public, mutable type string copied from the time argument.
 */
package com.quaranex.hjw.event;

/**
 * 个人战绩按时间段筛选，type 为 Constant.PARAM_TIMES 之一
 */
public class ProxyResultFilterEvent {
    public String type;

    public ProxyResultFilterEvent(String time) {
        this.type = time;
    }
}
