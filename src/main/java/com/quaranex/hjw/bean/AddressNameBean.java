/*
 * Region chosen in the province, city and district selector, holding a code and a display name and
 * compared by code alone.
 */
package com.quaranex.hjw.bean;

import android.text.TextUtils;

/**
 * 省市区选择的地区（编码 + 名称）
 */
public class AddressNameBean {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddressNameBean)) return false;
        // Only the code counts: two regions with the same code but different names are equal, and
        // two null codes are equal, since TextUtils.equals treats two nulls as equal.
        return TextUtils.equals(code, ((AddressNameBean) o).code);
    }

    @Override
    public int hashCode() {
        // Hashes the code alone to stay consistent with equals; a null code hashes to 0.
        return code == null ? 0 : code.hashCode();
    }
}
