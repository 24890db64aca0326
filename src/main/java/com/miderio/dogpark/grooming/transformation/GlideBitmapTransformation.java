/*
 * Base class for Glide bitmap transformations: subclasses supply transform, and the class supplies
 * the disk cache key plus helpers for blurring, centering and pooled bitmaps. The blur path halves
 * the bitmap, copies it into a mutable ARGB_8888 bitmap, runs the RenderScript blur intrinsic in
 * place, and can then center-crop the result to the requested size. Intermediate bitmaps are
 * recycled only when they differ from the caller's input.
 */
package com.miderio.dogpark.grooming.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public abstract class GlideBitmapTransformation extends BitmapTransformation {

    @Override
    public abstract Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight);

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        // The key is only the class's simple name, so all instances of one subclass share a cache
        // key unless getId is overridden.
        digest.update(getId().getBytes(Key.CHARSET));
    }

    public String getId() {
        return getClass().getSimpleName();
    }

    /**
     * Blurs a half-size copy of the given bitmap with RenderScript.
     */
    public Bitmap getBlurredBitmap(Context context, BitmapPool pool,
                                   Bitmap bitmap, float radius) {
        // Integer halving: 401x300 becomes 200x150; a side of 1 becomes 0, which bitmap creation
        // rejects.
        Bitmap bitmapForBlurring = getScaledBitmapForBlurring(bitmap);

        // The U8_4 blur needs four bytes per pixel, and the copy must be mutable because the
        // blurred pixels are written back into it.
        Bitmap blurredBitmap = bitmapForBlurring.copy(Bitmap.Config.ARGB_8888, true);
        RenderScript rs = RenderScript.create(context);
        Allocation input = Allocation.createFromBitmap(rs, blurredBitmap, Allocation.MipmapControl.MIPMAP_FULL,
                Allocation.USAGE_SHARED);
        Allocation output = Allocation.createTyped(rs, input.getType());
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setInput(input);
        // RenderScript accepts radii above 0 and up to 25 and throws otherwise.
        script.setRadius(radius);
        script.forEach(output);
        output.copyTo(blurredBitmap);
        // Releases the native RenderScript objects; each blur call creates and destroys its own
        // context.
        input.destroy();
        output.destroy();
        script.destroy();
        rs.destroy();
        // The scaled bitmap can be the input itself, and the caller's bitmap must not be recycled
        // here.
        if (bitmapForBlurring != bitmap)
            bitmapForBlurring.recycle();
        return blurredBitmap;
    }

    public Bitmap getBlurredBitmap(Context context, BitmapPool pool,
                                   int outWidth, int outHeight, Bitmap bitmap, float radius) {
        Bitmap blurredBitmap = getBlurredBitmap(context, pool, bitmap, radius);
        Bitmap bitmap1 = TransformationUtils.centerCrop(pool, blurredBitmap, outWidth, outHeight);
        // centerCrop can hand back its input when no crop is needed, so only a distinct source is
        // recycled.
        if (blurredBitmap != bitmap1) {
            blurredBitmap.recycle();
        }
        return bitmap1;
    }

    public Bitmap getScaledBitmapForBlurring(Bitmap bmp) {

        int scaledWidth = bmp.getWidth() / 2;
        int scaledHeight = bmp.getHeight() / 2;
        return Bitmap.createScaledBitmap(bmp, scaledWidth, scaledHeight, false);
    }

    public Bitmap getBlurredBitmapNative(Context context, BitmapPool pool,
                                         int outWidth, int outHeight, Bitmap bitmap, float radius) {
        return getBlurredBitmap(context, pool, outWidth, outHeight, bitmap, radius);
    }

    public int getSquareOffset(int width, int bitmapWidth) {
        // Left offset that centers an item: a width of 100 and a bitmap width of 60 give 50 - 30 =
        // 20.
        return (width / 2) - (bitmapWidth / 2);
    }

    public int getCircleOffset(int outWidth, int bitmapWidth) {
        return (outWidth / 2) - (bitmapWidth / 2);
    }

    /**
     * Returned Bitmap must be returned back to pool when no longer needed
     */
    public Bitmap getFromBitmapPool(BitmapPool pool, int outWidth, int outHeight) {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // When the pool has no matching bitmap, a new one is allocated.
        Bitmap bitmap = pool.get(outWidth, outHeight, config);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(outWidth, outHeight, config);
        }
        return bitmap;
    }

    public void returnToPool(BitmapPool pool, Bitmap bitmap) {
        pool.put(bitmap);
    }

}
