package com.quaranex.hjw.event;

/**
 * 退出登录
 */
public class LogoutEvent {
}
