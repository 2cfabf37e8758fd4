/*
 * Glide module that sets RGB_565 decoding, a 250 MB disk LRU cache in the ImageDir/ folder, and
 * memory and bitmap pools 1.2 times Glide's computed defaults. It also puts the disk cache in a
 * static field so ImageLoader can read and delete entries directly.
 */
package com.zenlenix.f.frame.net.image;

import android.content.Context;

import com.zenlenix.f.frame.utils.LogUtil;
import com.zenlenix.f.frame.utils.SDCardUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.GlideModule;

import java.io.File;

public class SimpleGlideModule implements GlideModule {

    public static DiskCache cache;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //设置内部图片格式
        builder.setDecodeFormat(DecodeFormat.PREFER_RGB_565);

        // 设置磁盘缓存
        final File cacheDir = SDCardUtil.getDiskCacheDir(context, "ImageDir/");
        // 250 * 1024 * 1024 = 262,144,000 bytes. The cache is built right away, so the static
        // field is set as soon as Glide applies options.
        cache = DiskLruCacheWrapper.get(cacheDir, 250 * 1024 * 1024);
        builder.setDiskCache(new DiskCache.Factory() {
            @Override
            public DiskCache build() {
                // The factory hands Glide this shared instance instead of creating its own.
                LogUtil.e("Glide cache dir: " + cacheDir.getAbsolutePath());
                return cache;
            }
        });

        // 设置内存
        MemorySizeCalculator calculator = new MemorySizeCalculator(context);
        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
        int defaultBitmapPoolSize = calculator.getBitmapPoolSize();

        // Both sizes grow by 20% and are truncated to int; for example, a default of 10,000,000
        // bytes becomes 12,000,000.
        int customMemoryCacheSize = (int) (1.2 * defaultMemoryCacheSize);
        int customBitmapPoolSize = (int) (1.2 * defaultBitmapPoolSize);

        //设置我们设定好的内存大小
        builder.setMemoryCache(new LruResourceCache(customMemoryCacheSize));
        //设置内存中图片池大小
        builder.setBitmapPool(new LruBitmapPool(customBitmapPoolSize));
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        // nothing to do here
    }
}
