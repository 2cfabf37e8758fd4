package com.quaranex.hjw.event;

/**
 * 新增或修改了地址
 */
public class NewAddressEvent {
}
