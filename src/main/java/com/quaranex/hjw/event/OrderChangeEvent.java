package com.quaranex.hjw.event;

/**
 * 订单状态改变
 */
public class OrderChangeEvent {
}
