/*
 * Funnels image requests through Glide. The public load and loadGif overloads take an ImageView
 * plus a String, File, Uri or resource id and delegate to one private load. That load turns an
 * ImageLoaderConfig (defaultConfig when null) into a Glide request: it picks a gif, bitmap or
 * cross-fade builder, applies caching, priority, signature, placeholder, error image, size and an
 * optional LoaderListener, then sends the request into the view or into a target held by the
 * config. clearTarget and getTarget use the disk cache that SimpleGlideModule keeps in a static
 * field, and they do nothing while it is null.
 */
package com.zenlenix.f.frame.net.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.zenlenix.f.frame.R;
import com.zenlenix.f.frame.net.image.listener.BitmapLoadingListener;
import com.zenlenix.f.frame.net.image.listener.LoaderListener;
import com.zenlenix.f.frame.net.image.transformation.BlurTransformation;
import com.zenlenix.f.frame.net.image.transformation.CropCircleTransformation;
import com.zenlenix.f.frame.net.image.transformation.GrayscaleTransformation;
import com.zenlenix.f.frame.net.image.transformation.RotateTransformation;
import com.zenlenix.f.frame.net.image.transformation.RoundedCornersTransformation;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.SDCardUtil;
import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.GifTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.StringSignature;

import java.io.File;

/**
 * Only static members; the public config fields are not final, so reassigning one such as
 * defaultConfig changes every call that relies on it.
 */
@SuppressWarnings("unused")
public class ImageLoader {

    /**
     * Fallback the private load uses whenever a caller passes no config. Crop type 1 makes load
     * call fitCenter, since only 0 selects centerCrop.
     */
    public static ImageLoaderConfig defaultConfig        = new ImageLoaderConfig.Builder()
            .setCropType(1)
            .setAsBitmap(true)
            .setSkipMemoryCache(false)
            .setPlaceHolderResId(R.mipmap.image_loading)
            .setErrorResId(R.mipmap.image_error)
            .setDiskCacheStrategy(ImageLoaderConfig.DiskCache.SOURCE)
            .setPrioriy(ImageLoaderConfig.LoadPriority.HIGH)
            .build();
    /**
     * Same as defaultConfig but with no placeholder or error image, so nothing is shown before the
     * image arrives or after a failure.
     */
    public static ImageLoaderConfig bannerConfig         = new ImageLoaderConfig.Builder()
            .setCropType(1)
            .setAsBitmap(true)
            .setSkipMemoryCache(false)
            .setDiskCacheStrategy(ImageLoaderConfig.DiskCache.SOURCE)
            .setPrioriy(ImageLoaderConfig.LoadPriority.HIGH)
            .build();
    /**
     * Bypasses both caches: the memory cache is skipped and disk caching is NONE, so each load
     * fetches the source again.
     */
    public static ImageLoaderConfig noCacheConfig        = new ImageLoaderConfig.Builder()
            .setCropType(1)
            .setAsBitmap(true)
            .setSkipMemoryCache(true).setDiskCacheStrategy(ImageLoaderConfig.DiskCache.NONE)
            .setPrioriy(ImageLoaderConfig.LoadPriority.HIGH)
            .build();
    /**
     * Built with exactly the same settings as defaultConfig.
     */
    public static ImageLoaderConfig fitConfig            = new ImageLoaderConfig.Builder()
            .setCropType(1)
            .setAsBitmap(true)
            .setSkipMemoryCache(false)
            .setPlaceHolderResId(R.mipmap.image_loading)
            .setErrorResId(R.mipmap.image_error)
            .setDiskCacheStrategy(ImageLoaderConfig.DiskCache.SOURCE)
            .setPrioriy(ImageLoaderConfig.LoadPriority.HIGH)
            .build();
    /**
     * Shows a thumbnail first: load passes the 0.1 multiplier to Glide's thumbnail, so a 400x300
     * target first gets a 40x30 version.
     */
    public static ImageLoaderConfig thumbnailConfig      = new ImageLoaderConfig.Builder()
            .setCropType(1).setThumbnail(0.1f)
            .setAsBitmap(true)
            .setSkipMemoryCache(false)
            .setDiskCacheStrategy(ImageLoaderConfig.DiskCache.SOURCE)
            .setPrioriy(ImageLoaderConfig.LoadPriority.HIGH)
            .build();
    // 圆角图片显示
    public static ImageLoaderConfig cornersConfig        = new ImageLoaderConfig.Builder()
            .setCropType(1)
            .setRoundedCorners(true)
            .setAsBitmap(true)
            .setSkipMemoryCache(false)
            .setPlaceHolderResId(R.mipmap.image_loading)
            .setErrorResId(R.mipmap.image_error)
            .setRadius(15).setMargin(0)
            .setDiskCacheStrategy(ImageLoaderConfig.DiskCache.SOURCE)
            .setCropType(1)
            .setPrioriy(ImageLoaderConfig.LoadPriority.HIGH)
            .build();
    // 圆形图片显示
    public static ImageLoaderConfig circleConfig         = new ImageLoaderConfig.Builder()
            .setCropType(1)
            .setCropCircle(true)
            .setAsBitmap(true)
            .setSkipMemoryCache(false)
            .setPlaceHolderResId(R.mipmap.icon_default)
            .setErrorResId(R.mipmap.icon_default)
            .setDiskCacheStrategy(ImageLoaderConfig.DiskCache.SOURCE)
            .setPrioriy(ImageLoaderConfig.LoadPriority.HIGH).build();

    // 圆形图片显示 非用户头像
    public static ImageLoaderConfig circleNotHeaderConfig = new ImageLoaderConfig.Builder()
            .setCropType(1)
            .setCropCircle(true)
            .setAsBitmap(true)
            .setSkipMemoryCache(false)
            .setPlaceHolderResId(R.mipmap.image_loading)
            .setErrorResId(R.mipmap.image_error)
            .setDiskCacheStrategy(ImageLoaderConfig.DiskCache.SOURCE)
            .setPrioriy(ImageLoaderConfig.LoadPriority.HIGH)
            .build();

    /**
     * Builds a new rounded-corner config like cornersConfig, but with caller-given images and
     * radius. loadingResId is used as the error image, and margin is fixed at 0.
     */
    public static ImageLoaderConfig getCornersConfig(int placeHolderResId, int loadingResId,
            int radius) {
        return new ImageLoaderConfig.Builder()
                .setCropType(1)
                .setRoundedCorners(true)
                .setAsBitmap(true)
                .setSkipMemoryCache(false)
                .setPlaceHolderResId(placeHolderResId)
                .setErrorResId(loadingResId)
                .setRadius(radius).setMargin(0)
                .setDiskCacheStrategy(ImageLoaderConfig.DiskCache.SOURCE)
                .setCropType(1)
                .setPrioriy(ImageLoaderConfig.LoadPriority.HIGH)
                .build();
    }

    /**
     * Circle-crop counterpart of getCornersConfig; loadingResId again becomes the error image.
     */
    public static ImageLoaderConfig getCircleConfig(int placeHolderResId, int loadingResId) {
        return new ImageLoaderConfig.Builder()
                .setCropType(1)
                .setCropCircle(true)
                .setAsBitmap(true)
                .setSkipMemoryCache(false)
                .setPlaceHolderResId(placeHolderResId)
                .setErrorResId(loadingResId)
                .setDiskCacheStrategy(ImageLoaderConfig.DiskCache.SOURCE)
                .setPrioriy(ImageLoaderConfig.LoadPriority.HIGH)
                .build();
    }

    /**
     * Uses defaultConfig and no listener; the view's context scopes the Glide request.
     */
    public static void load(ImageView imageView, String objUrl) {
        load(imageView.getContext(), imageView, objUrl, null, null);
    }

    public static void load(ImageView imageView, String objUrl, ImageLoaderConfig config) {
        load(imageView.getContext(), imageView, objUrl, config, null);
    }

    /**
     * The int id is boxed to an Integer and reaches the same private load as the Integer overloads
     * below.
     */
    public static void load(ImageView imageView, int resourceId, ImageLoaderConfig config) {
        load(imageView.getContext(), imageView, resourceId, config, null);
    }

    public static void load(ImageView imageView, String objUrl, ImageLoaderConfig config,
            LoaderListener listener) {
        load(imageView.getContext(), imageView, objUrl, config, listener);
    }

    /**
     * When the config has no tag, the File's toString path becomes the cache signature.
     */
    public static void load(ImageView imageView, File objUrl) {
        load(imageView.getContext(), imageView, objUrl, null, null);
    }

    public static void load(ImageView imageView, File objUrl, ImageLoaderConfig config,
            LoaderListener listener) {
        load(imageView.getContext(), imageView, objUrl, config, listener);
    }

    public static void load(ImageView imageView, Integer resourceId) {
        load(imageView.getContext(), imageView, resourceId, null, null);
    }

    public static void load(ImageView imageView, Integer resourceId, ImageLoaderConfig config,
            LoaderListener listener) {
        load(imageView.getContext(), imageView, resourceId, config, listener);
    }

    /**
     * The Uri's string form is the default signature.
     */
    public static void load(ImageView imageView, Uri objUrl) {
        load(imageView.getContext(), imageView, objUrl, null, null);
    }

    public static void load(ImageView imageView, Uri objUrl, ImageLoaderConfig config,
            LoaderListener listener) {
        load(imageView.getContext(), imageView, objUrl, config, listener);
    }

    /**
     * 加载Gif
     */
    public static void loadGif(ImageView imageView, String objUrl) {
        // Builds a base config that sets only crop type 1 (fitCenter), then copies it through
        // parseBuilder to switch on gif mode. Placeholder and error image come from the builder's
        // own defaults.
        ImageLoaderConfig config = new ImageLoaderConfig.Builder()
                .setCropType(1).build();
        load(imageView.getContext(), imageView, objUrl,
                ImageLoaderConfig.parseBuilder(config).setAsGif(true).build(), null);
    }

    public static void loadGif(ImageView imageView, int resourceId) {
        ImageLoaderConfig config = new ImageLoaderConfig.Builder()
                .setCropType(1).build();
        load(imageView.getContext(), imageView, resourceId,
                ImageLoaderConfig.parseBuilder(config).setAsGif(true).build(), null);
    }

    /**
     * 加载Gif
     */
    public static void loadGif(ImageView imageView, String objUrl, ImageLoaderConfig config,
            LoaderListener listener) {
        // Gif mode is checked first in load, so the copy with gif mode on ignores any bitmap
        // transformations the caller set.
        load(imageView.getContext(), imageView, objUrl,
                ImageLoaderConfig.parseBuilder(config).setAsGif(true).build(), listener);
    }

    /**
     * Loads without an ImageView; the request goes into the first target set in the config (see
     * setTargetView), and the listener still receives the result.
     */
    public static void loadTarget(Context context, Object objUrl, ImageLoaderConfig config,
            LoaderListener listener) {
        load(context, null, objUrl, config, listener);
    }

    /**
     * All overloads end here. Errors raised while the request is built or started are caught and
     * turned into the error image plus listener.onError. Failures during the actual load arrive
     * later through the RequestListener from setListener.
     */
    private static void load(Context context, ImageView imageView, Object objUrl,
            ImageLoaderConfig config, final LoaderListener listener) {
        // A null model is rejected before the try, so this exception reaches the caller instead of
        // the listener.
        if (objUrl == null) {
            throw new IllegalArgumentException("objUrl is null");
        }

        if (config == null) {
            config = defaultConfig;
        }
        // Raw type so the gif, bitmap and drawable builders can share the common steps below.
        GenericRequestBuilder glideBuilder = null;
        try {
            // Mode order matters: gif wins over bitmap and bitmap over cross-fade, so a config
            // with both asGif and asBitmap loads a GifDrawable.
            if (config.isAsGif()) {
                GifTypeRequest gifTypeRequest = Glide.with(context).load(objUrl).asGif();
                glideBuilder = gifTypeRequest;

                // Crop type 0 means centerCrop; any other value, including the presets' 1, means
                // fitCenter.
                if (config.getCropType() == 0) {
                    gifTypeRequest.centerCrop();
                } else {
                    gifTypeRequest.fitCenter();
                }
            } else if (config.isAsBitmap()) {
                BitmapTypeRequest bitmapTypeRequest = Glide.with(context).load(objUrl).asBitmap();
                glideBuilder = bitmapTypeRequest;
                if (config.getCropType() == 0) {
                    bitmapTypeRequest.centerCrop();
                } else {
                    bitmapTypeRequest.fitCenter();
                }
                // Only one transformation is applied, tested in this order: rounded corners,
                // circle, grayscale, blur, rotate. A config with both rounded corners and circle
                // gets rounded corners only, and none of these apply outside bitmap mode.
                if (config.isRoundedCorners()) {
                    int radius = config.getRadius();
                    int margin = config.getMargin();
                    bitmapTypeRequest
                            .transform(new RoundedCornersTransformation(context, radius, margin));
                } else if (config.isCropCircle()) {
                    bitmapTypeRequest.transform(new CropCircleTransformation(context));
                } else if (config.isGrayscale()) {
                    bitmapTypeRequest.transform(new GrayscaleTransformation(context));
                } else if (config.isBlur()) {
                    // Blur always uses the fixed arguments 8 and 8, whatever the config holds.
                    bitmapTypeRequest.transform(new BlurTransformation(context, 8, 8));
                } else if (config.isRotate()) {
                    bitmapTypeRequest.transform(
                            new RotateTransformation(context, config.getRotateDegree()));
                }
            } else if (config.isCrossFade()) {
                //淡入
                DrawableRequestBuilder drawableRequestBuilder = Glide.with(context).load(objUrl)
                        .crossFade();
                // Drawable mode is reached only when asGif and asBitmap are both false and
                // crossFade is true.
                glideBuilder = drawableRequestBuilder;
                if (config.getCropType() == 0) {
                    drawableRequestBuilder.centerCrop();
                } else {
                    drawableRequestBuilder.fitCenter();
                }

            }
            // Common settings for whichever builder was chosen; the config's enum wrappers are
            // unwrapped to Glide's DiskCacheStrategy and Priority.
            glideBuilder.diskCacheStrategy(config.getDiskCacheStrategy().getStrategy())
                    .skipMemoryCache(config.isSkipMemoryCache())
                    .priority(config.getPrioriy().getPriority());
            // dontAnimate comes before the config's animation, so an animator or animation
            // resource set in the config replaces it as the later call.
            glideBuilder.dontAnimate();

            // The signature becomes part of the cache key. With a tag, changing the tag forces a
            // fresh load of the same address; without one, the model's string form is used.
            if (config.getTag() != null) {
                glideBuilder.signature(new StringSignature(config.getTag()));
            } else {
                // 没有设置 tag 时，以图片地址作为缓存签名
                glideBuilder.signature(new StringSignature(objUrl.toString()));
            }

            // 淡入淡出
            if (config.getAnimator() != null) {
                // A property animator takes precedence over an animation resource id; if both are
                // set, only the animator is used.
                glideBuilder.animate(config.getAnimator());
            } else {
                if (config.getAnimResId() != null) {
                    glideBuilder.animate(config.getAnimResId());
                }
            }

            // 缩略图
            if (config.getThumbnail() > 0) {
                // Any value above 0 turns on the size-multiplier thumbnail; 0 or a negative value
                // leaves it off.
                glideBuilder.thumbnail(config.getThumbnail());
            }
            if (config.getErrorResId() != null) {
                glideBuilder.error(config.getErrorResId());
            }
            if (config.getPlaceHolderResId() != null) {
                glideBuilder.placeholder(config.getPlaceHolderResId());
            }

            // Overrides the decode size with the config's width and height instead of the view's
            // measured size.
            if (config.getSize() != null) {
                glideBuilder.override(config.getSize().getWidth(), config.getSize().getHeight());
            }
            // The listener is attached before into, because into starts the request.
            if (listener != null) {
                setListener(glideBuilder,listener);
            }

            // A thumbnail URL is loaded as a separate bitmap request that shows until the main
            // image is ready. This branch always goes into imageView, so targets in the config are
            // not used.
            if (config.getThumbnailUrl() != null) {
                glideBuilder.thumbnail(Glide.with(context).load(config.getThumbnailUrl()).asBitmap())
                        .into(imageView);
            } else {
                setTargetView(glideBuilder,config,imageView);
            }
        } catch (Exception e) {
            // After a build-time failure no Glide request is running, so the view, if any, is
            // given the error image directly.
            if (imageView != null && config.getErrorResId() != null) {
                imageView.setImageResource(config.getErrorResId());
            }
            if (listener != null) {
                listener.onError(e);
            }
        }
    }

    /**
     * Adapts Glide's callback to LoaderListener, reducing every result to a Bitmap.
     */
    private static void setListener(GenericRequestBuilder glideBuilder,
            final LoaderListener listener) {
        // 地址可以是 String、File、Uri 或资源 id；gif 与淡入得到的是 Drawable
        glideBuilder.listener(new RequestListener<Object, Object>() {
            @Override
            public boolean onException(Exception e, Object model, Target<Object> target,
                    boolean isFirstResource) {
                // Errors whose message is exactly "divide by zero" are not forwarded; a null
                // exception is still forwarded.
                if (e == null || !EmptyUtil.checkString(e.getMessage()).equals("divide by zero")) {
                    if (null != listener) {
                        listener.onError(e);
                    }
                }
                // Returning false lets Glide continue its normal handling, so the target still
                // shows the error drawable.
                return false;
            }

            @SuppressWarnings("unused")
            @Override
            public boolean onResourceReady(Object resource, Object model,
                    Target<Object> target,
                    boolean isFromMemoryCache, boolean isFirstResource) {
                if (null != listener) {
                    // Gif results give their first frame and bitmap drawables give their Bitmap;
                    // bitmap-mode results are already a Bitmap and are cast.
                    listener.onSuccess(resource instanceof GifDrawable ? ((GifDrawable) resource).getFirstFrame()
                            : resource instanceof GlideBitmapDrawable ? ((GlideBitmapDrawable) resource).getBitmap()
                            : (Bitmap) resource);
                }
                // False again, so the target still displays the resource.
                return false;
            }

        });
    }

    /**
     * Picks one target in a fixed order: simple target, view target, notification target,
     * app-widget target, then the ImageView. The first non-null one wins and the rest are ignored.
     */
    private static void setTargetView(GenericRequestBuilder glideBuilder,
            ImageLoaderConfig config, ImageView imageView) {
        if (config.getSimpleTarget() != null) {
            glideBuilder.into(config.getSimpleTarget());
        } else if (config.getViewTarget() != null) {
            glideBuilder.into(config.getViewTarget());
        } else if (config.getNotificationTarget() != null) {
            glideBuilder.into(config.getNotificationTarget());
        } else if (config.getAppWidgetTarget() != null) {
            glideBuilder.into(config.getAppWidgetTarget());
        } else {
            glideBuilder.into(imageView);
        }
    }

    /**
     * 获取bitmap对象
     */
    public static void loadBitmap(Context context, Object objUrl, final BitmapLoadingListener listener) {
        // A null model reports onError at once and starts no request.
        if (objUrl == null) {
            if (listener != null) {
                listener.onError();
            }
            return;
        }
        // Skips disk caching and uses no ImageView; the SimpleTarget receives the Bitmap at its
        // original size, and onError carries no exception detail.
        Glide.with(context)
                .load(objUrl)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource,
                            GlideAnimation<? super Bitmap> glideAnimation) {
                        if (listener != null) {
                            listener.onSuccess(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        if (listener != null) {
                            listener.onError();
                        }
                    }
                });
    }

    /**
     * 以高优先级加载图片
     *
     * @param source image source
     * @param view   ImageView that want to show
     */
    public static void loadImageWithHighPriority(Object source, final ImageView view,
            final LoaderListener listener) {
        // A null source reports a new NullPointerException and starts no request. The view must
        // not be null, since its context is read below.
        if (source == null) {
            if (listener != null) {
                listener.onError(new NullPointerException());
            }
            return;
        }
        // No config is used here: Glide's default caching applies with HIGH priority and no
        // animation. Both callbacks return false, so Glide's own target handling still runs.
        Glide.with(view.getContext())
                .load(source)
                .asBitmap()
                .priority(Priority.HIGH)
                .dontAnimate()
                .listener(new RequestListener<Object, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, Object model,
                            Target<Bitmap> target, boolean isFirstResource) {
                        if (listener != null) {
                            listener.onError(e);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model,
                            Target<Bitmap> target,
                            boolean isFromMemoryCache, boolean isFirstResource) {
                        if (listener != null) {
                            listener.onSuccess(resource);
                        }
                        return false;
                    }
                })
                .into(view);
    }

    /**
     * 停止正在加载的任务
     */
    public static void cancelAllTasks(Context context) {
        // Pauses rather than cancels: requests for this context wait until resumeAllTasks is
        // called.
        Glide.with(context).pauseRequests();
    }

    /**
     * 重启加载任务
     */
    public static void resumeAllTasks(Context context) {
        Glide.with(context).resumeRequests();
    }

    /**
     * 清空磁盘缓存
     */
    public static void clearDiskCache(final Context context) {
        // Glide requires clearDiskCache to run off the main thread, so it runs on a new thread and
        // this method returns before clearing finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }

    /**
     * 清空内存和磁盘缓存
     */
    public static void cleanAll(Context context) {
        // Glide's clearMemory must run on the main thread, so call this from there; the disk part
        // is asynchronous.
        clearDiskCache(context);
        Glide.get(context).clearMemory();
    }

    /**
     * 获取缓存大小
     */
    public static synchronized long getDiskCacheSize(Context context) {
        // Sums the lengths of plain files directly inside the ImageDir/ folder that
        // SimpleGlideModule gives Glide. Subfolders are not counted, and a missing folder gives 0.
        long size = 0;
        File cacheLocation = SDCardUtil.getDiskCacheDir(context, "ImageDir/");
        if (cacheLocation != null && cacheLocation.exists()) {
            File[] cacheFiles = cacheLocation.listFiles();
            // listFiles returns null on an I/O error or when the path is not a directory.
            if (cacheFiles != null) {
                for (File cacheFile : cacheFiles) {
                    if (cacheFile.isFile()) {
                        size += cacheFile.length();
                    }
                }
            }
        }
        return size;
    }

    /**
     * Deletes the disk entry looked up by a StringSignature of url, the same signature load sets
     * when no tag is given, then also clears the memory cache. Does nothing before
     * SimpleGlideModule has created the cache or when url is null.
     */
    public static void clearTarget(Context contex, String url) {
        if (SimpleGlideModule.cache != null) {
            if (url != null) {
                SimpleGlideModule.cache.delete(new StringSignature(url));
                Glide.get(contex).clearMemory();
            }
        }
    }

    /**
     * Cancels any Glide request tied to this view and releases its resources.
     */
    public static void clearTarget(View view) {
        Glide.clear(view);
    }

    /**
     * Returns the cached file found under a StringSignature of url. Returns null when the cache or
     * url is null or the entry is missing.
     */
    public static File getTarget(Context contex, String url) {
        if (SimpleGlideModule.cache != null) {
            if (url != null) {
                return SimpleGlideModule.cache.get(new StringSignature(url));
            }
        }
        return null;
    }
}
