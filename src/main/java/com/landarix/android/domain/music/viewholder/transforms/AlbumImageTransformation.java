/*
 * A Glide bitmap transformation that builds an album tile. The source is center-cropped to a
 * square, and a blurred copy of that square fills an output-sized pooled bitmap at reduced alpha.
 * The sharp square is then drawn over it, placed by getSquareOffset.
 */
package com.landarix.android.domain.music.viewholder.transforms;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.ThumbnailUtils;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.miderio.android.components.transformation.GlideBitmapTransformation;

public class AlbumImageTransformation extends GlideBitmapTransformation {

    private Context context;
    private final float blurRadius;
    private final int backgroundAlpha;
    private final float squareRatio;

    public AlbumImageTransformation(Context context, float blurRadius, float backgroundAlpha, float squareRatio) {
        this.context = context;
        // Capped at 25, so 40 becomes 25 while smaller radii are kept as given.
        this.blurRadius = Math.min(blurRadius, 25.f);
        // Scales a fraction to a paint alpha; 0.5 gives 127 because the cast truncates 127.5.
        this.backgroundAlpha = (int) (backgroundAlpha * 255.f);
        this.squareRatio = squareRatio;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The square side follows the output height, not the width; outHeight 400 with squareRatio
        // 0.75 gives a 300x300 crop.
        int desiredSize = (int) (outHeight * squareRatio);
        Bitmap croppedBitmap = ThumbnailUtils.extractThumbnail(toTransform, desiredSize, desiredSize);
        // The blurred background is made from the cropped square rather than the full source.
        Bitmap croppedBlurBitmap = getBlurredBitmapNative(context, pool, outWidth, outHeight, croppedBitmap, blurRadius);

        Bitmap resultBitmap = getFromBitmapPool(pool, outWidth, outHeight);
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        paint.setAlpha(backgroundAlpha);
        canvas.drawBitmap(croppedBlurBitmap, 0, 0, paint);

        float x = getSquareOffset(outHeight, croppedBitmap.getHeight());
        float y = getSquareOffset(outWidth, croppedBitmap.getWidth());
        canvas.drawBitmap(croppedBitmap, y, x, null);

        return resultBitmap;
    }
}
