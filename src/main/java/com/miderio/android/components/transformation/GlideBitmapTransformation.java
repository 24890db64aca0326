/*
 * Adapts a shared Glide transformation base for the components package: the no-argument and
 * Context constructors add nothing to the base's default constructor, and the two blur helpers add
 * a platform check and a second name for the inherited getBlurredBitmap.
 */
package com.miderio.android.components.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * The components library's name for the Glide bitmap transformation base of
 * {@link com.miderio.dogpark.grooming.transformation.GlideBitmapTransformation} (blur, pool and
 * offset helpers); subclasses implement transform().
 */
public abstract class GlideBitmapTransformation
        extends com.miderio.dogpark.grooming.transformation.GlideBitmapTransformation
{
    public GlideBitmapTransformation() {
    }

    /**
     * The form older subclasses call; the bitmap pool now reaches transform() directly, so the
     * context is not kept here (subclasses keep their own for the blur).
     */
    public GlideBitmapTransformation(Context context) {
    }

    /** True where the platform's RenderScript blur intrinsic (API 17 and up) is there. */
    public boolean shouldUseNativeBlur() {
        // Compares the running SDK level, so the answer is fixed for the life of the process.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    /**
     * The blur for the non-native path: blurs a half-size copy and center-crops it to the output
     * size, as getBlurredBitmapNative does.
     */
    public Bitmap getBlurredBitmapSupport(Context context, BitmapPool pool,
                                          int outWidth, int outHeight, Bitmap bitmap, float radius) {
        // Passes every argument straight to the inherited getBlurredBitmap and returns its result
        // unchanged.
        return getBlurredBitmap(context, pool, outWidth, outHeight, bitmap, radius);
    }
}
