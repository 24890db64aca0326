/*
 * Builds a Glide transformation that blurs a square crop of the source image into a partly
 * transparent background filling the output, then draws the same square unblurred and centred on
 * top. The constructor fixes the blur radius, background alpha and square size. transform reads
 * them on every call, picks one of the inherited blur paths, and paints into a bitmap taken from
 * the pool.
 */
package com.landarix.android.vertical.music.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.ThumbnailUtils;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.miderio.android.components.transformation.GlideBitmapTransformation;

/**
 * Creates an image, with album cover layed on top of a blurred version of the album cover behind it.
 */
public class AlbumImageTransformation extends GlideBitmapTransformation {
    private float blurRadius;
    private int backgroundAlpha;
    private float squareRatio;
    private Context context;

    /**
     * @param blurRadius    The radius for the blur filter (capped at 25).
     * @param opacity       Opacity of the background image (between 0 and 1, inclusive).
     * @param squareRatio   Size of square containing the album image as a percentage of the final Bitmap's height.
     */
    public AlbumImageTransformation(Context c,
                                    float blurRadius,
                                    float opacity,
                                    float squareRatio) {
        super(c);

        this.context = c;
        this.blurRadius = Math.min(blurRadius, 25);
        // Opacity is scaled to the 0–255 Paint alpha range and truncated, so 0.8 gives 204.
        this.backgroundAlpha = (int) (255 * opacity);
        this.squareRatio = squareRatio;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        float imageRatio = ((float) bitmap.getHeight()) / bitmap.getWidth();

        // Find width and height of album image in the final bitmap
        int squareHeight = (int)(outHeight * squareRatio);
        int squareWidth = (int)(squareHeight / imageRatio);

        // The thumbnail is a centre-cropped square with side squareHeight, so outHeight 400 and
        // squareRatio 0.5 give 200×200. This square, not the full image, is what gets blurred for
        // the background.
        Bitmap squareBitmap = ThumbnailUtils.extractThumbnail(bitmap, squareHeight, squareHeight);

        Bitmap bg = shouldUseNativeBlur()
                ? getBlurredBitmapNative(context, pool, outWidth, outHeight, squareBitmap, blurRadius)
                : getBlurredBitmapSupport(context, pool, outWidth, outHeight, squareBitmap, blurRadius);

        Bitmap b = getFromBitmapPool(pool, outWidth, outHeight);

        Canvas c = new Canvas(b);
        Paint p = new Paint();

        // The alpha applies only to the background draw. The square is drawn afterwards with a
        // null paint, so it stays fully opaque.
        p.setAlpha(this.backgroundAlpha);
        c.drawBitmap(bg, 0, 0, p);

        // Vertically and horizontally center the album image
        int top = getSquareOffset(outHeight, squareBitmap.getHeight());
        int left = getSquareOffset(outWidth, squareBitmap.getWidth());

        c.drawBitmap(squareBitmap, left, top, null);

        return b;
    }

    @Override
    public String getId() {
        return "AlbumImageTransformation";
    }
}
