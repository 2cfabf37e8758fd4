/*
 * Immutable result of recognizing shipping details: all three fields are final and set once by the
 * constructor, so changing any value means creating a new instance.
 */
package com.quaranex.hjw.bean;

/**
 * 文字识别出的收货信息：姓名、电话、地址（未识别出的为 null）
 */
public class ORCResultBean {

    private final String name;
    private final String phone;
    private final String address;

    public ORCResultBean(String name, String phone, String address) {
        this.name = name;
        this.phone = phone;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }
}
