package com.landarix.android.vertical.ent.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.miderio.android.components.transformation.GlideBitmapTransformation;

//This transformation takes an input image and converts it to a circle with a blurred version of
//the picture behind it.
public class PersonImageTransformation extends GlideBitmapTransformation {
    /**
     * Shares the blur helper but crops the sharp image to a centred circle instead of scaling it.
     */
    private Context context;
    private PersonImageTransformation.TransformationParameters parameters;

    public PersonImageTransformation(Context context, PersonImageTransformation.TransformationParameters parameters) {
        super(context);
        this.context = context;
        this.parameters = parameters;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        // Get the blurred version of the image
        Bitmap bluredBitmap =
                getBlurredBitmapNative(
                        context,
                        pool,
                        outWidth,
                        outHeight,
                        toTransform,
                        parameters.blurRadius
                );

        //the last parameter here is the diameter of the resulting circle
        Bitmap circleBitmap = getCircleCroppedBitmap(pool, toTransform, (int) (outHeight * parameters.circleRatio));

        // Layer order matters: the faded blur is drawn first so the circle stays opaque on top.
        Bitmap combinedFrame = getFromBitmapPool(pool, outWidth, outHeight);
        Canvas canvas = new Canvas(combinedFrame);

        // Draw the blurry bitmap
        // and adjust the alpha to make it a little more faded out
        Paint backgroundPaint = new Paint();
        backgroundPaint.setAlpha(parameters.backgroundAlpha);
        canvas.drawBitmap(bluredBitmap, 0, 0, backgroundPaint);

        // Draw the circle bitmap
        int y = getCircleOffset(outHeight, circleBitmap.getHeight());
        int x = getCircleOffset(outWidth, circleBitmap.getWidth());
        canvas.drawBitmap(circleBitmap, x, y, null);
        return combinedFrame;
    }

    @Override
    public Bitmap getScaledBitmapForBlurring(Bitmap toTransform) {
        // Downsampling by 6 before blurring lowers blur cost; a source under 6 pixels on a side
        // gives a zero dimension, which createScaledBitmap rejects.
        return Bitmap.createScaledBitmap(toTransform, toTransform.getWidth() / 6, toTransform.getHeight() / 6, false);
    }

    // Crops the given Bitmap to a circle and scales it to newLength x newLength

    private Bitmap getCircleCroppedBitmap(BitmapPool pool, Bitmap bitmap, int newLength) {
        // The diameter comes from the source height, not newLength; the crop is then rescaled to
        // newLength. Example: 600 high at ratio 0.5 gives a 300 diameter.
        int circleDiameter = (int) (bitmap.getHeight() * parameters.circleRatio);
        // get a bitmap of the circle's size from the pool
        Bitmap circleBitmapLocal = getFromBitmapPool(pool, circleDiameter, circleDiameter);
        // prepare canvas for transfer
        Canvas canvas = new Canvas(circleBitmapLocal);
        final BitmapShader shader =
                new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // The incoming bitmap may be wider than the circle. We calculate half the
        // difference between the bitmap width and the circle diameter and use it
        // as the x position shift so that we draw the image from its center instead of top left
        int xPositionShift = ((bitmap.getWidth() - circleDiameter) / 2);
        Matrix matrix = new Matrix();
        // CLAMP tile mode stretches edge pixels if the circle exceeds the source width.
        matrix.setTranslate(-xPositionShift, 0);

        shader.setLocalMatrix(matrix);
        Paint paint = new Paint();
        paint.setShader(shader);
        paint.setAntiAlias(true);

        //drawing the actual circle using the PAINT, with the correct center shift
        float radius = circleDiameter / 2f;
        canvas.drawCircle(radius, radius, radius, paint);

        // Now we resize the produced bitmap to the required size
        // and return the pooled bitmap
        Bitmap toReturn = Bitmap.createScaledBitmap(circleBitmapLocal, newLength, newLength, true);
        // The intermediate bitmap goes back to the pool only after scaling has copied it into
        // toReturn.
        returnToPool(pool, circleBitmapLocal);
        return toReturn;
    }

    @Override
    public String getId() {
        return "PersonImageTransformation";
    }

    public static class TransformationParameters {
        // blur radius, capped at 25
        private float blurRadius;
        // adjust the alpha to make it a little more faded when calling the
        // blurred picture. The value represents the float percentage and it's
        // then converted for an Int for Android.
        private int backgroundAlpha;
        //This is the ratio the height of the picture should be when put on the background
        private float circleRatio;

        /**
         * circleRatio scales both the source-height crop and the output-height diameter.
         */
        public TransformationParameters(float blurRadius, float backgroundAlpha, float circleRatio) {
            this.blurRadius = Math.min(blurRadius, 25.0f);
            this.backgroundAlpha = (int) (backgroundAlpha * 255);
            this.circleRatio = circleRatio;
        }
    }
}
