/*
 * Receives the bitmap on success, or a bare failure signal without detail.
 */
package com.zenlenix.f.frame.net.image.listener;

import android.graphics.Bitmap;

/**
 * 获取 Bitmap 的结果
 */
public interface BitmapLoadingListener {

    void onSuccess(Bitmap bitmap);

    void onError();
}
