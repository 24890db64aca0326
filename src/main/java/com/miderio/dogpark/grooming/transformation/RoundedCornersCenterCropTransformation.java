/*
 * Center-crops the image to the output size and then paints it through a bitmap shader as a
 * rounded rectangle onto a bitmap taken from the pool. The corner radius is the only state. equals
 * and hashCode depend only on that radius, so Glide treats two instances with the same radius as
 * the same transformation.
 */
package com.miderio.dogpark.grooming.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.util.Objects;

public class RoundedCornersCenterCropTransformation
        extends com.miderio.android.components.transformation.GlideBitmapTransformation {

    public final float radiusPx;

    public RoundedCornersCenterCropTransformation(Context ctx, float radiusPx) {
        // A negative radius such as -4 is clamped to 0, which draws square corners.
        if (radiusPx < 0) {
            Log.w(RoundedCornersCenterCropTransformation.class.getSimpleName(), "setRadius: provided radius is less than 0px; defaulting to 0px.");
            radiusPx = 0;
        }
        this.radiusPx = radiusPx;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        BitmapShader shader;

        // The cropped bitmap is exactly outWidth by outHeight, so the shader maps it one-to-one
        // onto the rectangle, and CLAMP never needs to extend it.
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        Bitmap roundedBitmap = getFromBitmapPool(pool, outWidth, outHeight);
        // With alpha enabled, the area outside the rounded corners can stay transparent.
        roundedBitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(roundedBitmap);
        RectF rect = new RectF(0, 0, outWidth, outHeight);
        canvas.drawRoundRect(rect, radiusPx, radiusPx, paint);
        return roundedBitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a subclass with the same radius is not equal.
        if (o == null || getClass() != o.getClass()) return false;
        RoundedCornersCenterCropTransformation that = (RoundedCornersCenterCropTransformation) o;
        return Float.compare(that.radiusPx, radiusPx) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(radiusPx);
    }
}
