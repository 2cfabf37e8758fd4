/*
 * Rotates the source by a fixed angle with Matrix.postRotate and returns a new bitmap sized to the
 * rotated bounds.
 */
package com.zenlenix.f.frame.net.image.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 旋转
 */
public class RotateTransformation extends BitmapTransformation {

    private final float rotateDegree;

    /**
     * @param rotateDegree 顺时针旋转角度
     */
    public RotateTransformation(Context context, float rotateDegree) {
        super(context);
        this.rotateDegree = rotateDegree;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotateDegree);
        // createBitmap enlarges the output to fit the rotation, so 200x100 at 90 degrees gives
        // 100x200; true turns on bilinear filtering.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(),
                matrix, true);
    }

    @Override
    public String getId() {
        // Putting the angle in the id keeps cache entries for different rotations apart.
        return "RotateTransformation(rotateDegree=" + rotateDegree + ")";
    }
}
