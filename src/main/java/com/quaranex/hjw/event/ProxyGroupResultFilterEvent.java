/*
 * Holds one public, mutable type string, taken from the constructor's time argument.
 */
package com.quaranex.hjw.event;

/**
 * 团队成绩按时间段筛选，type 为 Constant.PARAM_TIMES 之一
 */
public class ProxyGroupResultFilterEvent {
    public String type;

    public ProxyGroupResultFilterEvent(String time) {
        this.type = time;
    }
}
