/*
 * Rounds an image view's corners by clipping its drawing to a rounded-rectangle path. The radius
 * is read once in the constructor, the path is rebuilt whenever the size changes, and onDraw clips
 * with it only when the radius is above zero.
 */
package com.miderio.android.components.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.miderio.android.components.R;

/**
 * An ImageView whose picture is clipped to a rectangle with rounded corners; the corner radius
 * comes from the layout's {@code radius} attribute (0, square corners, when not set).
 */
public class RoundedImageView extends AppCompatImageView
{
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float radius;

    public RoundedImageView(Context context)
    {
        // No attributes, so the radius stays 0 and drawing is never clipped.
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        if (attrs != null)
        {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyleAttr, 0);
            try
            {
                radius = a.getDimension(R.styleable.RoundedImageView_radius, 0f);
            }
            finally
            {
                a.recycle();
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // The path spans the whole view, padding included, and has to be rebuilt here because the
        // size is baked into it.
        bounds.set(0, 0, w, h);
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        if (radius > 0f)
        {
            // Saving and restoring to that count confines the clip to this image drawing only.
            int save = canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        }
        else
        {
            super.onDraw(canvas);
        }
    }
}
