/*
 * Stand-in for Matisse (com.zhihu.matisse), which no registry serves: a plain stand-in for the
 * device gallery, written from the app's calls, called members only.
 */
package com.zhihu.matisse;

import android.content.Intent;
import android.support.annotation.StyleRes;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Set;

/**
 * The pick request being built. The gallery app shows and captures by itself, so only the MIME
 * types and the number of items shape the Intent; the look settings are kept and not used.
 */
public final class SelectionCreator {

    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) {
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        }
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(GlideEngine imageEngine) {
        return this;
    }

    public SelectionCreator theme(@StyleRes int themeId) {
        return this;
    }

    /** Starts the pick; the answer comes to onActivityResult with {@code requestCode}. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(MimeType.intentType(mimeTypes));
        intent.putExtra(Intent.EXTRA_MIME_TYPES, MimeType.names(mimeTypes));
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        matisse.startForResult(intent, requestCode);
    }
}
