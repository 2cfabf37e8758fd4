/*
 * Receives the loaded bitmap, or the exception that stopped the load.
 */
package com.zenlenix.f.frame.net.image.listener;

import android.graphics.Bitmap;

/**
 * 图片加载结果
 */
public interface LoaderListener {

    void onSuccess(Bitmap bitmap);

    void onError(Exception e);
}
