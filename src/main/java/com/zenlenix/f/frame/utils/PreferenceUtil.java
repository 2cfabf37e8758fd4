/*
 * Reads and writes one private SharedPreferences file named after the package, through
 * App.appContext, which must be set before any call. Writes use apply, so memory updates at once
 * and the disk copy follows in the background. saveObject and getObject store a Serializable as
 * Java serialization bytes, held as one Base64 string under its key.
 */
package com.zenlenix.f.frame.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.zenlenix.f.frame.App;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * SharedPreferences 存取，文件名为应用包名
 */
public class PreferenceUtil {

    private static SharedPreferences getPreferences() {
        // Looked up on every call; the platform keeps one instance per file name, so the calls
        // share it.
        return App.appContext.getSharedPreferences(App.appContext.getPackageName(),
                Context.MODE_PRIVATE);
    }

    /**
     * 没有时返回 ""
     */
    public static String getString(String key) {
        // A missing key and a stored "" look the same, and a key holding a non-string value throws
        // ClassCastException.
        return getPreferences().getString(key, "");
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void remove(String key) {
        getPreferences().edit().remove(key).apply();
    }

    /**
     * 序列化后以 Base64 字符串保存，传 null 则删除
     */
    public static void saveObject(String key, Serializable object) {
        // A null object removes the key, so a later getObject gives null.
        if (object == null) {
            remove(key);
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            // Closing flushes the object stream's buffered bytes into the array before toByteArray
            // reads it.
            out.close();
            // NO_WRAP keeps the encoding on one line; getObject decodes with the same flag.
            putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            LogUtil.e("saveObject " + key + ": " + e);
        }
    }

    /**
     * 读取 saveObject 保存的对象，没有或读取失败时返回 null
     */
    public static Object getObject(String key) {
        String value = getString(key);
        // A missing or removed key gives null without any decoding.
        if (EmptyUtil.isEmpty(value)) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(
                    new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)));
            try {
                // Callers must cast the result; bad Base64 or bytes that no longer match their
                // class throw, and the catch logs the error and gives null.
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            LogUtil.e("getObject " + key + ": " + e);
            return null;
        }
    }
}
