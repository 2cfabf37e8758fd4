/*
 * Picks a cache subdirectory: the external app cache when storage is mounted, otherwise internal
 * cache.
 */
package com.zenlenix.f.frame.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 存储目录
 */
public class SDCardUtil {

    /**
     * 缓存目录下的子目录：外部存储可用时用外部缓存，否则用内部缓存
     */
    public static File getDiskCacheDir(Context context, String uniqueName) {
        File cacheDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheDir = context.getExternalCacheDir();
        }
        // getExternalCacheDir can give null even when mounted, and then the internal cache is
        // used; the subdirectory itself is not created here.
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return new File(cacheDir, uniqueName);
    }
}
