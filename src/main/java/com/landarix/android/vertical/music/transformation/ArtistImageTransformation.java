/*
 * Builds a Glide transformation that blurs the whole source image into a partly transparent
 * background filling the output. On top it draws a circle cut from the upper part of the source,
 * scaled to a diameter tied to the output height and centred. The constructor fixes the blur
 * radius, background alpha and circle ratio, and transform uses them on each call.
 * getCircleCroppedBitmap borrows a working bitmap from the pool and gives it back once its scaled
 * copy exists.
 */
package com.landarix.android.vertical.music.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.miderio.android.components.transformation.GlideBitmapTransformation;

/**
 * Creates a Bitmap with the artist image cropped to a central circle and scaled into another circle
 * that is still centered, but with configurable sizes. Creates a background image from the blurred
 * artist image, similar to the AlbumImageTransformation.
 */
public class ArtistImageTransformation extends GlideBitmapTransformation {
    private float blurRadius;
    private int backgroundAlpha;
    private float circleRatio;
    private Context context;

    /**
     * @param blurRadius    The radius for the blur filter (capped at 25).
     * @param opacity       Opacity of the background image (between 0 and 1, inclusive).
     * @param circleRatio   Diameter of artist photo circle in final Bitmap as percentage of the height
     */
    public ArtistImageTransformation(Context c,
                                     float blurRadius,
                                     float opacity,
                                     float circleRatio) {
        super(c);

        this.context = c;
        this.blurRadius = Math.min(blurRadius, 25);
        this.backgroundAlpha = (int) (255 * opacity);
        this.circleRatio = circleRatio;
    }

    /**
     * Transforms a bitmap of an artist image (or other image to be cropped to a centered circle)
     * @param pool              A {@link com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool}
     *                          that can be used to obtain the resulting bitmap.
     * @param bitmap Bitmap of image that will be cropped to a circle.
     * @param outWidth          The width of the transformed bitmap.
     * @param outHeight         The height of the transformed bitmap.
     */
    @Override
    public Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        // Unlike the album version, the full source bitmap is blurred here rather than a cropped
        // square.
        Bitmap bg = shouldUseNativeBlur()
                ? getBlurredBitmapNative(context, pool, outWidth, outHeight, bitmap, blurRadius)
                : getBlurredBitmapSupport(context, pool, outWidth, outHeight, bitmap, blurRadius);
        // For outHeight 400 and circleRatio 0.5 the circle is 200 pixels across.
        int circleSize = (int) (circleRatio * outHeight);
        Bitmap circleBitmap = getCircleCroppedBitmap(pool, bitmap, circleSize);

        Bitmap b = getFromBitmapPool(pool, outWidth, outHeight);
        Canvas c = new Canvas(b);
        Paint p = new Paint();

        p.setAlpha(this.backgroundAlpha);
        c.drawBitmap(bg, 0, 0, p);
        int top = getCircleOffset(outHeight, circleBitmap.getHeight());
        int left = getCircleOffset(outWidth, circleBitmap.getWidth());
        c.drawBitmap(circleBitmap, left, top, null);

        return b;
    }

    @Override
    public String getId() {
        return "ArtistImageTransformation";
    }

    /**
     * Crops the bitmap to a circle, centered horizontally.
     * @param pool          A BitmapPool to use.
     * @param inputBitmap   The bitmap of the image to be cropped to a circle.
     * @param outputSize    The size of the final circle
     * @return  Bitmap, cropped to a circle with dimensions outputSize by outputSize
     */
    private Bitmap getCircleCroppedBitmap(BitmapPool pool, Bitmap inputBitmap, int outputSize) {
        // circleRatio is applied again here, this time to the source height, and sets how much of
        // the source the circle covers. A 300×200 source with ratio 0.6 gives a 120-pixel working
        // square.
        int workingSize = (int) (inputBitmap.getHeight() * circleRatio);
        Bitmap workingBitmap = getFromBitmapPool(pool, workingSize, workingSize);
        Canvas c = new Canvas(workingBitmap);

        // crop the bitmap
        BitmapShader shader = new BitmapShader(inputBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Shifting the shader left by half the spare width centres the circle horizontally: (300 −
        // 120) / 2 = 90, so columns 90–210 and rows 0–120 fall inside it. There is no vertical
        // shift, so the circle always takes the top of the image. When workingSize exceeds the
        // width the shift is negative and CLAMP repeats the edge pixels.
        int xTranslation = (inputBitmap.getWidth() - workingSize) / 2;
        Matrix matrix = new Matrix();
        matrix.setTranslate(-xTranslation, 0);
        shader.setLocalMatrix(matrix);

        Paint paint = new Paint();
        paint.setShader(shader);
        paint.setAntiAlias(true);
        float radius = ((float) workingSize) / 2;
        c.drawCircle(radius, radius, radius, paint);

        // The scaled copy must be made before the working bitmap goes back to the pool, because
        // the pool may hand that bitmap out again.
        Bitmap b = Bitmap.createScaledBitmap(workingBitmap, outputSize, outputSize, true);
        returnToPool(pool, workingBitmap);

        return b;
    }

}
