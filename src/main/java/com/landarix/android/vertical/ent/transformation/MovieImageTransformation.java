package com.landarix.android.vertical.ent.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.miderio.android.components.transformation.GlideBitmapTransformation;

/**
 * Draws the image scaled to a fraction of the output height, centred over a faded, blurred copy
 * that fills the output.
 */
public class MovieImageTransformation extends GlideBitmapTransformation {
    private Context context;
    private TransformationParameters params;

    public MovieImageTransformation(Context context, TransformationParameters params) {
        super(context);
        this.context = context;
        this.params = params;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // do the scaling of the heights and width
        float heightWidthRatio = (float) toTransform.getHeight() / (float) toTransform.getWidth();
        // Example: outHeight 400, heightRatio 0.5 gives 200 high; a 300x450 source (ratio 1.5)
        // gives 133 wide, keeping its aspect.
        int newBitmapHeight = (int) (outHeight * params.heightRatio);
        int newBitmapWidth = (int) (newBitmapHeight / heightWidthRatio);

        Bitmap circleBitmap = Bitmap.createScaledBitmap(toTransform, newBitmapWidth, newBitmapHeight, true);

        // Get the blurred version of the image
        Bitmap bluredBitmap =
                getBlurredBitmapNative(
                        context,
                        pool,
                        outWidth,
                        outHeight,
                        circleBitmap,
                        params.blurRadius
                );

        // Canvas sized to the requested output; the blurred layer is drawn at 0,0 beneath the
        // centred image.
        Bitmap combinedFrame = getFromBitmapPool(pool, outWidth, outHeight);
        Canvas canvas = new Canvas(combinedFrame);

        // Draw the blurry bitmap
        // and adjust the alpha to make it a little more faded out
        Paint bluredPaint = new Paint();
        bluredPaint.setAlpha(params.backgroundAlpha);
        canvas.drawBitmap(bluredBitmap, 0, 0, bluredPaint);

        // Draw the picture
        int y = getSquareOffset(outHeight, circleBitmap.getHeight());
        int x = getSquareOffset(outWidth, circleBitmap.getWidth());
        canvas.drawBitmap(circleBitmap, x, y, null);
        return combinedFrame;
    }

    @Override
    public String getId() {
        // Glide cache key; every instance returns it regardless of params, so differing params
        // share one cache id.
        return "MovieImageTransformation";
    }

    public static class TransformationParameters {
        // blur radius, capped at 25
        private float blurRadius;
        // adjust the alpha to make it a little more faded when calling the
        // blurred picture. The value represents the float percentage and it's
        // then converted for an Int for Android.
        private int backgroundAlpha;
        //This is the ratio the height of the picture should be when put on the background
        private float heightRatio;

        public TransformationParameters(float blurRadius, float backgroundAlpha, float heightRatio) {
            // Blur radius is capped at 25.
            this.blurRadius = Math.min(blurRadius, 25.0f);
            // Example: 0.6 becomes (int)153; inputs above 1 exceed the 0-255 alpha range.
            this.backgroundAlpha = (int) (backgroundAlpha * 255);
            this.heightRatio = heightRatio;
        }
    }
}
