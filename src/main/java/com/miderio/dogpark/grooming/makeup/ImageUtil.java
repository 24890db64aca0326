/*
 * Static, stateless bitmap helpers. createBlurredImage optionally shrinks the source and makes
 * sure it is ARGB_8888. It then clamps the radius and passes the input and a new bitmap of the
 * input's size to RenderScriptUtilNative.getBlurImage. drawWithSmartCrop draws the largest centred
 * part of a bitmap that has the target's aspect ratio, scaled with filtering.
 */
package com.miderio.dogpark.grooming.makeup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class ImageUtil {

    /** Scaled blurring works on a bitmap this many times smaller on each side. */
    private static final int BLUR_SCALE_DOWN = 4;

    /** The largest radius the RenderScript blur accepts. */
    private static final float MAX_BLUR_RADIUS = 25f;

    private ImageUtil() {
    }

    /**
     * Returns a blurred copy of bitmap, or null for a null bitmap. With scaleImage the copy is
     * scaled down first, which blurs more for the same radius and costs less.
     */
    public static Bitmap createBlurredImage(Context context, Bitmap bitmap, float blurRadius, boolean scaleImage) {
        if (bitmap == null) {
            return null;
        }
        Bitmap in;
        // Integer division by BLUR_SCALE_DOWN, floored at 1: a 1000x600 bitmap becomes 250x150 and
        // a 3x3 one becomes 1x1.
        if (scaleImage) {
            in = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, bitmap.getWidth() / BLUR_SCALE_DOWN),
                    Math.max(1, bitmap.getHeight() / BLUR_SCALE_DOWN), true);
        } else {
            in = bitmap;
        }
        // Converts only when needed, giving in the same ARGB_8888 format as out; a converted copy
        // is immutable.
        if (in.getConfig() != Bitmap.Config.ARGB_8888) {
            in = in.copy(Bitmap.Config.ARGB_8888, false);
        }
        // out takes in's size, so with scaleImage the returned bitmap is the reduced one, for
        // example 250x150 for a 1000x600 source.
        Bitmap out = Bitmap.createBitmap(in.getWidth(), in.getHeight(), Bitmap.Config.ARGB_8888);
        // Clamps into [0.1, 25]: a radius of 0 or below becomes 0.1 and 40 becomes 25.
        float radius = Math.min(Math.max(blurRadius, 0.1f), MAX_BLUR_RADIUS);
        RenderScriptUtilNative.getBlurImage(context, radius, in, out);
        return out;
    }

    /**
     * Draws bitmap onto canvas into the rectangle [left, right) x [top, bottom), scaled to fill it
     * and cropped around the centre so that its aspect ratio is kept.
     */
    public static void drawWithSmartCrop(Canvas canvas, Bitmap bitmap, int left, int right, int top, int bottom) {
        int dstWidth = right - left;
        int dstHeight = bottom - top;
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        // bitmap must be non-null here, unlike in createBlurredImage; an empty target or source
        // draws nothing.
        if (dstWidth <= 0 || dstHeight <= 0 || srcWidth <= 0 || srcHeight <= 0) {
            return;
        }
        Rect src;
        // Cross-multiplying in long compares aspect ratios without division or int overflow. For
        // 1600x900 into 400x400, 640000 > 360000, so cropWidth is 900 and x is 350, and the source
        // rect spans 350..1250 over the full height. Equal ratios give the whole bitmap.
        if ((long) srcWidth * dstHeight > (long) srcHeight * dstWidth) {
            // wider than the target: keep the full height, crop the sides
            int cropWidth = (int) ((long) srcHeight * dstWidth / dstHeight);
            int x = (srcWidth - cropWidth) / 2;
            src = new Rect(x, 0, x + cropWidth, srcHeight);
        } else {
            // taller than the target: keep the full width, crop top and bottom
            int cropHeight = (int) ((long) srcWidth * dstHeight / dstWidth);
            int y = (srcHeight - cropHeight) / 2;
            src = new Rect(0, y, srcWidth, y + cropHeight);
        }
        canvas.drawBitmap(bitmap, src, new Rect(left, top, right, bottom), new Paint(Paint.FILTER_BITMAP_FLAG));
    }
}
