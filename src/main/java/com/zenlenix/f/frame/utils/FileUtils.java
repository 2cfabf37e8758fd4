/*
 * Names one fixed file in the app's private files directory, so every save replaces the last
 * picture.
 */
package com.zenlenix.f.frame.utils;

import android.content.Context;

import java.io.File;

/**
 * 文件路径
 */
public class FileUtils {

    /**
     * 拍照识别时图片的保存文件
     */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
