/*
 * Produces a rounded, bordered copy of a bitmap for Glide in two passes: the center-cropped source
 * is painted through a BitmapShader into a rounded rectangle on a transparent pooled bitmap, then
 * an optional stroke is drawn over the edge. The three settings are the whole identity, so getId,
 * equals and hashCode all compare them.
 */
package com.miderio.android.components.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.util.Objects;

/**
 * Center-crops to the target size, rounds the corners by cornerRadiusPx and draws a border of
 * strokeWidthPx in borderColor along the rounded edge.
 */
public class BorderBitmapTransformation extends GlideBitmapTransformation {

    public final int cornerRadiusPx;
    public final int borderColor;
    public final int strokeWidthPx;

    public BorderBitmapTransformation(Context context, int cornerRadiusPx, int borderColor, int strokeWidthPx) {
        // Negative values are clamped to 0, meaning square corners or no border.
        this.cornerRadiusPx = Math.max(0, cornerRadiusPx);
        this.borderColor = borderColor;
        this.strokeWidthPx = Math.max(0, strokeWidthPx);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        Bitmap result = getFromBitmapPool(pool, outWidth, outHeight);
        // A pooled bitmap can hold old pixels, so it is marked as having alpha and cleared to
        // transparent; otherwise the cut-off corners would show stale content.
        result.setHasAlpha(true);
        result.eraseColor(0);
        Canvas canvas = new Canvas(result);
        RectF rect = new RectF(0, 0, outWidth, outHeight);
        canvas.drawRoundRect(rect, cornerRadiusPx, cornerRadiusPx, paint);

        // A width of 0 skips the border pass, leaving only the rounded image.
        if (strokeWidthPx > 0) {
            Paint borderPaint = new Paint();
            borderPaint.setAntiAlias(true);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(strokeWidthPx);
            // The stroke is centred on its path, so the rectangle is inset by half the width to keep
            // the whole border inside the bitmap.
            float inset = strokeWidthPx / 2f;
            RectF borderRect = new RectF(inset, inset, outWidth - inset, outHeight - inset);
            // Example: corner 10 and stroke 4 give inset 2 and radius 8, so the stroke's outer
            // edge follows the fill's 10 px curve; when the inset exceeds the corner radius, the
            // radius is clamped to 0.
            float radius = Math.max(0f, cornerRadiusPx - inset);
            canvas.drawRoundRect(borderRect, radius, radius, borderPaint);
        }
        return result;
    }

    @Override
    public String getId() {
        // Includes every setting, so two instances that differ in any value get different cache
        // ids.
        return getClass().getSimpleName() + "(" + cornerRadiusPx + "," + borderColor + "," + strokeWidthPx + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BorderBitmapTransformation that = (BorderBitmapTransformation) o;
        return cornerRadiusPx == that.cornerRadiusPx
                && borderColor == that.borderColor
                && strokeWidthPx == that.strokeWidthPx;
    }

    @Override
    public int hashCode() {
        return Objects.hash(cornerRadiusPx, borderColor, strokeWidthPx);
    }
}
