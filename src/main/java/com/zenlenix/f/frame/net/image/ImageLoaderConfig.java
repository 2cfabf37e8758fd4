/*
 * Read-only set of image loading options built through its Builder, with enums mapping each cache
 * and priority choice onto the matching Glide constant. build() copies the builder's fields into a
 * new config, and parseBuilder copies them back into a fresh Builder. That lets a variant be made
 * from an existing config without changing the original. Only fields the Builder knows travel
 * through either copy; the rest keep Java defaults. Adding an option means editing the Builder,
 * the private constructor and parseBuilder together.
 */
package com.zenlenix.f.frame.net.image;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.ViewPropertyAnimation;
import com.bumptech.glide.request.target.AppWidgetTarget;
import com.bumptech.glide.request.target.NotificationTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * ImageLoader 的加载配置，用 {@link Builder} 创建
 */
public class ImageLoaderConfig {

    private int          cropType;// 0 centerCrop，其他 fitCenter
    private boolean      asGif;
    /**
     * asGif and asBitmap are independent flags; nothing here stops both being true.
     */
    private boolean      asBitmap;
    private boolean      crossFade;
    private int          crossDuration;
    /**
     * Controls only the memory cache; disk caching is chosen separately by diskCacheStrategy.
     */
    private boolean      skipMemoryCache;
    /**
     * Null means no placeholder was chosen; the Builder setter takes an int, so once set it cannot
     * go back to null.
     */
    private Integer      placeHolderResId;
    private Integer      errorResId;
    /**
     * These start as RESULT and NORMAL in the Builder and are null only if a caller passes null to
     * the setters.
     */
    private DiskCache    diskCacheStrategy;
    private LoadPriority prioriy;
    private float        thumbnail;
    /**
     * radius and margin have the same names and order as RoundedCornersTransformation's
     * constructor arguments.
     */
    private boolean      roundedCorners;
    private int          radius;
    private int          margin;
    /**
     * roundedCorners and cropCircle can both be set; nothing here makes them exclusive.
     */
    private boolean      cropCircle;

    // 以下暂无设置入口，保持默认值
    private boolean                       grayscale;
    private boolean                       blur;
    private boolean                       rotate;
    private float                         rotateDegree;
    private String                        tag;
    private ViewPropertyAnimation.Animator animator;
    private Integer                       animResId;
    private OverrideSize                  size;
    private String                        thumbnailUrl;
    private SimpleTarget                  simpleTarget;
    private ViewTarget                    viewTarget;
    private NotificationTarget            notificationTarget;
    private AppWidgetTarget               appWidgetTarget;

    /**
     * Copies only the Builder-backed fields, so later Builder changes do not affect a config
     * already built.
     */
    private ImageLoaderConfig(Builder builder) {
        cropType = builder.cropType;
        asGif = builder.asGif;
        asBitmap = builder.asBitmap;
        crossFade = builder.crossFade;
        crossDuration = builder.crossDuration;
        skipMemoryCache = builder.skipMemoryCache;
        placeHolderResId = builder.placeHolderResId;
        errorResId = builder.errorResId;
        diskCacheStrategy = builder.diskCacheStrategy;
        prioriy = builder.prioriy;
        thumbnail = builder.thumbnail;
        roundedCorners = builder.roundedCorners;
        radius = builder.radius;
        margin = builder.margin;
        cropCircle = builder.cropCircle;
    }

    /**
     * 以已有配置为基础创建 Builder
     */
    public static Builder parseBuilder(ImageLoaderConfig config) {
        // Example: parseBuilder(base).setCropCircle(true).build() gives a circular variant while
        // base keeps its settings.
        Builder builder = new Builder();
        builder.cropType = config.cropType;
        builder.asGif = config.asGif;
        builder.asBitmap = config.asBitmap;
        builder.crossFade = config.crossFade;
        builder.crossDuration = config.crossDuration;
        builder.skipMemoryCache = config.skipMemoryCache;
        builder.placeHolderResId = config.placeHolderResId;
        builder.errorResId = config.errorResId;
        builder.diskCacheStrategy = config.diskCacheStrategy;
        builder.prioriy = config.prioriy;
        builder.thumbnail = config.thumbnail;
        builder.roundedCorners = config.roundedCorners;
        builder.radius = config.radius;
        builder.margin = config.margin;
        builder.cropCircle = config.cropCircle;
        return builder;
    }

    /**
     * Getters return stored values unchanged; none of them substitutes a default.
     */
    public int getCropType() {
        return cropType;
    }

    public boolean isAsGif() {
        return asGif;
    }

    public boolean isAsBitmap() {
        return asBitmap;
    }

    public boolean isCrossFade() {
        return crossFade;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    public Integer getPlaceHolderResId() {
        return placeHolderResId;
    }

    /**
     * Null when no error image was set.
     */
    public Integer getErrorResId() {
        return errorResId;
    }

    public DiskCache getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public LoadPriority getPrioriy() {
        return prioriy;
    }

    public float getThumbnail() {
        return thumbnail;
    }

    public boolean isRoundedCorners() {
        return roundedCorners;
    }

    public int getRadius() {
        return radius;
    }

    public int getMargin() {
        return margin;
    }

    public boolean isCropCircle() {
        return cropCircle;
    }

    public boolean isGrayscale() {
        return grayscale;
    }

    public boolean isBlur() {
        return blur;
    }

    public boolean isRotate() {
        return rotate;
    }

    public float getRotateDegree() {
        return rotateDegree;
    }

    public String getTag() {
        return tag;
    }

    public ViewPropertyAnimation.Animator getAnimator() {
        return animator;
    }

    public Integer getAnimResId() {
        return animResId;
    }

    public OverrideSize getSize() {
        return size;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public SimpleTarget getSimpleTarget() {
        return simpleTarget;
    }

    public ViewTarget getViewTarget() {
        return viewTarget;
    }

    public NotificationTarget getNotificationTarget() {
        return notificationTarget;
    }

    public AppWidgetTarget getAppWidgetTarget() {
        return appWidgetTarget;
    }

    /**
     * Field defaults here become the config defaults, since build() copies every Builder field.
     */
    public static class Builder {
        private int          cropType;
        private boolean      asGif;
        private boolean      asBitmap;
        private boolean      crossFade;
        private int          crossDuration;
        private boolean      skipMemoryCache;
        private Integer      placeHolderResId;
        private Integer      errorResId;
        /**
         * A config gets these when the caller sets nothing: transformed-result disk caching and
         * normal priority.
         */
        private DiskCache    diskCacheStrategy = DiskCache.RESULT;
        private LoadPriority prioriy           = LoadPriority.NORMAL;
        private float        thumbnail;
        private boolean      roundedCorners;
        private int          radius;
        private int          margin;
        private boolean      cropCircle;

        /**
         * @param cropType 0 centerCrop，其他 fitCenter
         */
        public Builder setCropType(int cropType) {
            this.cropType = cropType;
            return this;
        }

        public Builder setAsGif(boolean asGif) {
            this.asGif = asGif;
            return this;
        }

        public Builder setAsBitmap(boolean asBitmap) {
            this.asBitmap = asBitmap;
            return this;
        }

        // 淡入
        public Builder setCrossFade(boolean crossFade) {
            this.crossFade = crossFade;
            return this;
        }

        // 淡入时长（毫秒）
        public Builder setCrossDuration(int crossDuration) {
            // No value check, so 0 or negative durations are stored as given.
            this.crossDuration = crossDuration;
            return this;
        }

        public Builder setSkipMemoryCache(boolean skipMemoryCache) {
            this.skipMemoryCache = skipMemoryCache;
            return this;
        }

        /**
         * The int is boxed into the Integer field, so any call, even with 0, marks a placeholder
         * as set.
         */
        public Builder setPlaceHolderResId(int placeHolderResId) {
            this.placeHolderResId = placeHolderResId;
            return this;
        }

        /**
         * Same boxing as the placeholder: any int, 0 included, marks an error image as set.
         */
        public Builder setErrorResId(int errorResId) {
            this.errorResId = errorResId;
            return this;
        }

        /**
         * Accepts null, which replaces the RESULT default.
         */
        public Builder setDiskCacheStrategy(DiskCache diskCacheStrategy) {
            this.diskCacheStrategy = diskCacheStrategy;
            return this;
        }

        /**
         * Accepts null, which replaces the NORMAL default.
         */
        public Builder setPrioriy(LoadPriority prioriy) {
            this.prioriy = prioriy;
            return this;
        }

        // 缩略图比例 0~1
        public Builder setThumbnail(float thumbnail) {
            // No range check, so values outside 0 to 1 are stored as given.
            this.thumbnail = thumbnail;
            return this;
        }

        public Builder setRoundedCorners(boolean roundedCorners) {
            this.roundedCorners = roundedCorners;
            return this;
        }

        /**
         * Stored as given, even when roundedCorners is false.
         */
        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public Builder setCropCircle(boolean cropCircle) {
            this.cropCircle = cropCircle;
            return this;
        }

        /**
         * Returns a new config on each call, so later setter calls on this Builder leave earlier
         * results unchanged.
         */
        public ImageLoaderConfig build() {
            return new ImageLoaderConfig(this);
        }
    }

    /**
     * 磁盘缓存策略
     */
    public enum DiskCache {
        /**
         * Each constant wraps the Glide DiskCacheStrategy of the same name, and getStrategy hands
         * it back unchanged.
         */
        NONE(DiskCacheStrategy.NONE),// 不缓存
        SOURCE(DiskCacheStrategy.SOURCE),// 缓存原图
        RESULT(DiskCacheStrategy.RESULT),// 缓存变换后的图
        ALL(DiskCacheStrategy.ALL);// 都缓存

        private final DiskCacheStrategy strategy;

        DiskCache(DiskCacheStrategy strategy) {
            this.strategy = strategy;
        }

        public DiskCacheStrategy getStrategy() {
            return strategy;
        }
    }

    /**
     * 加载优先级
     */
    public enum LoadPriority {
        /**
         * Same one-to-one wrapping for Glide's Priority, from LOW up to IMMEDIATE.
         */
        LOW(Priority.LOW),
        NORMAL(Priority.NORMAL),
        HIGH(Priority.HIGH),
        IMMEDIATE(Priority.IMMEDIATE);

        private final Priority priority;

        LoadPriority(Priority priority) {
            this.priority = priority;
        }

        public Priority getPriority() {
            return priority;
        }
    }

    /**
     * 指定加载尺寸（px）
     */
    public static class OverrideSize {
        /**
         * Fixed once constructed; the values are not checked, so zero or negative sizes are kept.
         */
        private final int width;
        private final int height;

        public OverrideSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
