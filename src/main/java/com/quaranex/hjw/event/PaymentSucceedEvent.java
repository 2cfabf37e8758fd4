package com.quaranex.hjw.event;

/**
 * 支付成功
 */
public class PaymentSucceedEvent {
}
