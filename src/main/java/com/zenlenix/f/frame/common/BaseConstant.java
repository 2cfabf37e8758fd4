/*
 * Builds server addresses from the base_url string resource, which needs App.appContext to be set;
 * getUrl appends path as-is, so path should not start with a slash.
 */
package com.zenlenix.f.frame.common;

import com.zenlenix.f.frame.App;
import com.zenlenix.f.frame.R;

public class BaseConstant {

    /**
     * 服务器地址（res/values/config.xml 的 base_url），以 / 结尾
     */
    public static String getBaseUrl() {
        return App.appContext.getString(R.string.base_url);
    }

    /**
     * 服务器上的网页地址
     */
    public static String getUrl(String path) {
        return getBaseUrl() + path;
    }
}
