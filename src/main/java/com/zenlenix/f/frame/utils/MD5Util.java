/*
 * Hashes a string with MD5 and renders the 16 digest bytes as 32 lowercase hex digits; a null
 * input or any failure gives null.
 */
package com.zenlenix.f.frame.utils;

import java.security.MessageDigest;

/**
 * MD5 摘要
 */
public class MD5Util {

    /**
     * @param charset 字符串编码，为空时用平台默认编码
     * @return 32 位小写十六进制；失败返回 null
     */
    public static String MD5Encode(String origin, String charset) {
        if (origin == null) {
            return null;
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // An unknown charset name throws, and the catch turns that into null; without a
            // charset the hash depends on the platform's default encoding.
            byte[] digest = EmptyUtil.isEmpty(charset) ? md.digest(origin.getBytes())
                    : md.digest(origin.getBytes(charset));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff maps a byte into 0..255, so -1 prints as "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            LogUtil.e("MD5Encode: " + e);
            return null;
        }
    }
}
