/*
 * Immutable event pairing a key with a code; both are set once in the constructor and only read
 * through the getters.
 */
package com.quaranex.hjw.event;

/**
 * 微信授权登录返回：key 为发起授权的类名（取自 SendAuth.Req.state），code 为微信授权码
 */
public class WxLoginEvent {
    private final String key;
    private final String code;

    public WxLoginEvent(String key, String code) {
        this.key = key;
        this.code = code;
    }

    public String getKey() {
        return key;
    }

    public String getCode() {
        return code;
    }
}
