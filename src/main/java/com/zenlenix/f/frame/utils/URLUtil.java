/*
 * Adds the logged-in user's token as a "token" query parameter, leaving the URL as it is when the
 * URL or the token is empty or the URL ends in ".apk".
 */
package com.zenlenix.f.frame.utils;

import android.net.Uri;

import com.zenlenix.f.frame.App;

/**
 * 网页地址处理
 */
public class URLUtil {

    /**
     * 已登录时给网页地址加上 token 参数；安装包地址不处理
     */
    public static String appendParam(String url) {
        String token = App.getToken();
        if (EmptyUtil.isEmpty(url) || EmptyUtil.isEmpty(token) || url.endsWith(".apk")) {
            return url;
        }
        // Uri encodes the token and appends it after any existing query parameters.
        return Uri.parse(url).buildUpon().appendQueryParameter("token", token).build().toString();
    }
}
