/*
 * Holds the result of recognizing an address in free text: province, city and county names, a
 * person's name, the remaining detail and a mobile number. Each value is a plain string behind a
 * getter and setter that do no checks.
 */
package com.quaranex.hjw.bean;

/**
 * 智能识别地址的结果
 */
public class ParseAddressBean {
    /**
     * None of the fields has an initial value, so any part that was never set reads as null. The
     * underscored names carry into the accessors, e.g. getProvince_name, so renaming a field means
     * renaming its accessor pair too.
     */
    private String province_name;
    private String city_name;
    private String county_name;
    private String name;
    private String detail;
    private String mobile;

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCounty_name() {
        return county_name;
    }

    public void setCounty_name(String county_name) {
        this.county_name = county_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
