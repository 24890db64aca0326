/*
 * Draws its image clipped to a circle, with an optional stroked border on top. The first draw
 * after any image or size change lets the normal ImageView drawing render into an offscreen
 * bitmap. That bitmap is wrapped in a BitmapShader on the shared paint, and each draw fills a
 * centred circle with it. Every image setter and onSizeChanged clear the shader, which forces that
 * rebuild on the next draw.
 */
package com.landarix.android.vertical.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.landarix.android.R;

public class CircularImageView extends AppCompatImageView {

    /**
     * Fills the circle; it carries the BitmapShader built in onDraw.
     */
    private final Paint paint = new Paint();
    /**
     * Created only when showBorder is true and null otherwise; onDraw uses it only behind the same
     * flag.
     */
    private Paint borderPaint;//Draw this on top

    private float borderWidth;
    private int borderColor;
    private boolean showBorder;//If we show the border

    /**
     * Null means the cached bitmap is stale and must be rebuilt on the next draw.
     */
    private Shader shader = null;

    public CircularImageView(final Context context) {
        this(context, null);
    }

    public CircularImageView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.CircularImageView, 0, 0);

        try {
            // Defaults are no border, zero width and a transparent color.
            showBorder = a.getBoolean(R.styleable.CircularImageView_showBorder, false);
            borderWidth = a.getDimension(R.styleable.CircularImageView_borderWidth, 0);
            borderColor = a.getColor(R.styleable.CircularImageView_borderColor, 0);

            //Only init border paint if we use them
            if (showBorder) {
                borderPaint = new Paint();
                borderPaint.setAntiAlias(true);
                borderPaint.setColor(borderColor);
                borderPaint.setStrokeWidth(borderWidth);
                borderPaint.setStyle(Paint.Style.STROKE);
            }
        } catch (Exception e) {
        } finally {
            // Runs whether or not reading the attributes throws, so the TypedArray is always
            // returned.
            a.recycle();
        }

    }

    @Override
    public void setImageResource(final int resId) {
        super.setImageResource(resId);
        // Each image setter drops the cached shader, or the circle would keep showing the previous
        // image.
        shader = null;
    }

    @Override
    public void setImageURI(final Uri uri) {
        super.setImageURI(uri);
        shader = null;
    }

    @Override
    public void setImageDrawable(final Drawable drawable) {
        super.setImageDrawable(drawable);
        shader = null;
    }

    @Override
    public void setImageBitmap(final Bitmap bm) {
        super.setImageBitmap(bm);
        shader = null;
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size makes the cached bitmap the wrong size, so it is rebuilt.
        shader = null;
    }

    /**
     * Makes a canvas-sized ARGB bitmap and runs the ImageView's own onDraw into it. The result is
     * the image exactly as the view would draw it, scale type included.
     */
    private Bitmap getBitmapFromSource(final Canvas canvas) {
        //Draw the image to the canvas
        //Create an image bitmap
        final Bitmap image = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        //Associate bitmap with the canvas
        final Canvas bitmapCanvas = new Canvas(image);
        //Draw the image on the bitmap (to this instance)
        super.onDraw(bitmapCanvas);
        return image;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        //Initialize our shader if we need to
        if (shader == null) {
            // A new bitmap is allocated only on rebuilds; later draws reuse the shader.
            final Bitmap image = getBitmapFromSource(canvas);
            // CLAMP repeats the edge pixels wherever the circle reaches past the bitmap.
            shader = new BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setAntiAlias(true);
            paint.setShader(shader);
        }

        final float centerX = getWidth() / 2f;
        final float centerY = getHeight() / 2f;
        // Half the shorter side, so the circle fits inside the view. For example, a 200x100 view
        // gives centre (100, 50) and radius 50.
        final float radius = Math.min(getWidth() / 2f, getHeight() / 2f);
        //Draw the circle
        canvas.drawCircle(centerX, centerY, radius, paint);

        //After the image is drawn (behind), draw border
        if (showBorder) {
            // The stroke is centred on the circle's edge, so half its width falls outside the
            // radius.
            canvas.drawCircle(centerX, centerY, radius, borderPaint);
        }
    }
}
