/*
 * Glide transformation that blurs an image by drawing a downscaled copy and running box blur
 * passes over its pixels. transform owns the pixel buffers and calls boxBlur, which walks rows or
 * columns through index and clamp.
 */
package com.zenlenix.f.frame.net.image.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 模糊：先按 sampling 缩小，再做三次盒式模糊（近似高斯）
 */
public class BlurTransformation extends BitmapTransformation {

    private final int radius;
    private final int sampling;

    /**
     * @param radius   模糊半径（缩小后的 px）
     * @param sampling 缩小倍数
     */
    public BlurTransformation(Context context, int radius, int sampling) {
        super(context);
        this.radius = radius;
        // A sampling of 0 or less would divide by zero below, so it is raised to 1, which means no
        // downscaling.
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Output size depends only on the source and sampling: 1000x600 with sampling 4 gives
        // 250x150, and the result is never below 1 px.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        // Scaling the canvas by 1/sampling lets one filtered drawBitmap shrink the whole source
        // into the small bitmap.
        canvas.scale(1f / sampling, 1f / sampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));

        int[] pixels = new int[width * height];
        result.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] temp = new int[pixels.length];
        // Each round blurs pixels into temp along rows, then temp back into pixels along columns,
        // so the result ends up in pixels.
        for (int i = 0; i < 3; i++) {
            boxBlur(pixels, temp, width, height, true);
            boxBlur(temp, pixels, width, height, false);
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * 一个方向的盒式模糊（滑动窗口求平均）
     */
    private void boxBlur(int[] in, int[] out, int width, int height, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        // Example with radius 2: the window is 5, and the first sum for i = 0 is in[0] three times
        // plus in[1] and in[2], since clamp repeats the edge pixel.
        int window = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int c = in[index(line, clamp(i, length), width, horizontal)];
                // Alpha uses >>> so the sign bit of an opaque pixel does not make the sum
                // negative.
                a += c >>> 24;
                r += (c >> 16) & 0xff;
                g += (c >> 8) & 0xff;
                b += c & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[index(line, i, width, horizontal)] =
                        (a / window) << 24 | (r / window) << 16 | (g / window) << 8 | b / window;
                // Slides the window one step: the pixel entering at i + radius + 1 is added and
                // the one leaving at i - radius is removed, both clamped.
                int add = in[index(line, clamp(i + radius + 1, length), width, horizontal)];
                int remove = in[index(line, clamp(i - radius, length), width, horizontal)];
                a += (add >>> 24) - (remove >>> 24);
                r += ((add >> 16) & 0xff) - ((remove >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((remove >> 8) & 0xff);
                b += (add & 0xff) - (remove & 0xff);
            }
        }
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        return horizontal ? line * width + i : i * width + line;
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    @Override
    public String getId() {
        // Includes both parameters so Glide caches results for different settings separately.
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }
}
