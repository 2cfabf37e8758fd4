/*
 * Image helpers: a cache directory, turning a picked image's Uri into a readable file path,
 * launching the system crop screen, and decoding Base64 text into a Bitmap. Failures are logged
 * and returned as null rather than thrown.
 */
package com.zenlenix.f.frame.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片路径、裁剪、Base64 转换
 */
public class ImageUtil {

    /**
     * 裁剪页面的请求码
     */
    private static final int REQUEST_CROP = 32;

    /**
     * 图片缓存目录（优先外部存储）
     */
    public static String getCachePath(Context context) {
        // getExternalCacheDir returns null when external storage is unavailable, so the app's
        // internal cache is used instead.
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Uri 转为文件路径；content 无法查到路径时复制到缓存目录；失败返回 null
     */
    public static String parsePicturePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri already carries the path; any scheme other than file or content gives null.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        Cursor cursor = null;
        try {
            // Asks the provider for the DATA column. The path is used only if it is non-empty and
            // the file exists; otherwise, or if the query throws, the content is copied below.
            cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (!EmptyUtil.isEmpty(path) && new File(path).exists()) {
                    return path;
                }
            }
        } catch (Exception e) {
            LogUtil.e("parsePicturePath: " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // 如 FileProvider 的 Uri，复制一份
        File file = new File(getCachePath(context), "picture_" + System.currentTimeMillis() + ".jpg");
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            OutputStream out = null;
            try {
                out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int len;
                // Copies in 8 KB chunks until read returns -1. Both streams are closed in finally
                // even if a write fails.
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                in.close();
                if (out != null) {
                    out.close();
                }
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            LogUtil.e("parsePicturePath: " + e);
            return null;
        }
    }

    /**
     * 打开系统裁剪（1:1），结果在 onActivityResult 中以请求码 32 返回
     *
     * @return 裁剪结果文件 outPath 的 file:// Uri；无法打开裁剪时为 null
     */
    public static Uri crop(Activity activity, String srcPath, String outPath) {
        File outFile = new File(outPath);
        Uri srcUri = Uri.fromFile(new File(srcPath));
        Uri outUri = Uri.fromFile(outFile);
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 7.0 起不能把 file:// 交给其他应用，用应用的 FileProvider（authority 为 包名.provider）
            try {
                String authority = activity.getPackageName() + ".provider";
                srcUri = FileProvider.getUriForFile(activity, authority, new File(srcPath));
                Uri providerOut = FileProvider.getUriForFile(activity, authority, outFile);
                // The ClipData lets the grant flags cover the output Uri too, so the crop app may
                // write there.
                intent.setClipData(ClipData.newRawUri("output", providerOut));
                intent.putExtra(MediaStore.EXTRA_OUTPUT, providerOut);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (Exception e) {
                LogUtil.e("crop: " + e);
            }
        }
        if (!intent.hasExtra(MediaStore.EXTRA_OUTPUT)) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        }
        intent.setDataAndType(srcUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // Requests a 1:1 crop scaled to 300 by 300 px and written as PNG to the output Uri rather
        // than returned in the result intent.
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        try {
            activity.startActivityForResult(intent, REQUEST_CROP);
        } catch (RuntimeException e) {
            // 没有可用的裁剪应用，或 7.0 起 file:// 无法交给其他应用（FileProvider 未覆盖该路径）
            LogUtil.e("crop: " + e);
            return null;
        }
        return outUri;
    }

    /**
     * Base64 字符串转图片（可带 data:image/...;base64, 前缀），失败返回 null
     */
    public static Bitmap stringtoBitmap(String string) {
        if (EmptyUtil.isEmpty(string)) {
            return null;
        }
        try {
            // Drops a data URI prefix by keeping everything after "base64,"; plain Base64 text is
            // decoded as it is.
            int comma = string.indexOf("base64,");
            if (comma >= 0) {
                string = string.substring(comma + "base64,".length());
            }
            byte[] bytes = Base64.decode(string, Base64.DEFAULT);
            // Invalid Base64 throws and is caught, and bytes that are not an image make
            // decodeByteArray return null.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            LogUtil.e("stringtoBitmap: " + e);
            return null;
        }
    }
}
