/*
 * A Glide bitmap transformation for artist images. A blurred copy of the whole source fills an
 * output-sized pooled bitmap at reduced alpha. A circular crop of the source is drawn over it,
 * placed by getCircleOffset. The circle is first cut at an intermediate size based on the source
 * height, then rescaled to circleRatio of the output height, and the intermediate bitmap goes back
 * to the pool.
 */
package com.landarix.android.domain.music.viewholder.transforms;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.miderio.android.components.transformation.GlideBitmapTransformation;

public class ArtistImageTransformation extends GlideBitmapTransformation {

    private Context context;
    private float circleRatio;
    private float blurRadius;
    private int backgroundAlpha;

    public ArtistImageTransformation(Context context, float blurRadius, float backgroundAlpha, float circleRatio) {
        this.context = context;
        this.blurRadius = Math.min(blurRadius, 25.f);
        // Scales a fraction to a paint alpha by truncation; 1.0 gives 255 and 0.5 gives 127.
        this.backgroundAlpha = (int) (backgroundAlpha * 255.f);
        this.circleRatio = circleRatio;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Unlike the album variant, the blur is taken from the full source image.
        Bitmap croppedBlurBitmap = getBlurredBitmapNative(context, pool, outWidth, outHeight, toTransform, blurRadius);
        Bitmap circleBitmap = getCircleCroppedBitmap(pool, toTransform, (int)(circleRatio * outHeight));
        Bitmap resultBitmap = getFromBitmapPool(pool, outWidth, outHeight);

        Canvas canvas = new Canvas(resultBitmap);

        Paint paint = new Paint();
        paint.setAlpha(backgroundAlpha);
        canvas.drawBitmap(croppedBlurBitmap, 0, 0, paint);

        float x = getCircleOffset(outHeight, circleBitmap.getHeight());
        float y = getCircleOffset(outWidth, circleBitmap.getWidth());
        canvas.drawBitmap(circleBitmap, y, x, null);

        return resultBitmap;
    }

    /**
     * The diameter is circleRatio of the source height. The shader is shifted left by half the
     * width surplus so the horizontal middle of the source fills the circle from its top edge.
     * E.g. a 1000x600 source with ratio 0.5 gives a 300 circle and an offset of 350.
     */
    private Bitmap getCircleCroppedBitmap(BitmapPool pool, Bitmap source, int destinationSize) {
        int size = (int) (source.getHeight() * circleRatio);
        Bitmap bitmap = getFromBitmapPool(pool, size, size);
        Canvas canvas = new Canvas(bitmap);
        Shader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        int centerOffset = (source.getWidth() - size) / 2;
        Matrix matrix = new Matrix();
        matrix.setTranslate(-centerOffset, 0);
        shader.setLocalMatrix(matrix);

        Paint paint = new Paint();
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        // The scaled copy is a separate bitmap, which is why the intermediate one can be returned
        // to the pool right after.
        Bitmap circleBitmap = Bitmap.createScaledBitmap(bitmap, destinationSize, destinationSize, true);
        returnToPool(pool, bitmap);
        return circleBitmap;
    }

    @Override
    public String getId() {
        // A constant that does not depend on blurRadius, backgroundAlpha or circleRatio.
        return "ArtistImageTransformation";
    }
}
