/*
 * Holds one tracking entry: an acceptTime kept as a long with no unit fixed here, plus its message
 * text.
 */
package com.quaranex.hjw.bean;

public class ExpressListBean {

    private long acceptTime;
    private String msg;

    public long getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(long acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
