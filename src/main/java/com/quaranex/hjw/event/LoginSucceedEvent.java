package com.quaranex.hjw.event;

/**
 * 登录成功
 */
public class LoginSucceedEvent {
}
