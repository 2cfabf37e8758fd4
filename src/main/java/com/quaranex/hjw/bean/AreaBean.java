/*
 * Serializable country or region entry with its dialing code, so it can travel through Java
 * serialization, for example as an Intent extra.
 */
package com.quaranex.hjw.bean;

import java.io.Serializable;

/**
 * 国家/地区与电话区号（区号不带 "+"，常用地区的名称以 "☆" 开头）
 */
public class AreaBean implements Serializable {
    /**
     * A fixed version id keeps serialized instances readable while the field set stays compatible.
     */
    private static final long serialVersionUID = 1L;

    private String area;
    private String areaCode;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
