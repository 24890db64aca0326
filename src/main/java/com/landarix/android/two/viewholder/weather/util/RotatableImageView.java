/*
 * An image view that draws its content rotated about its center by an angle set at runtime.
 * setCanvasRotation stores the angle and invalidates the view, so onDraw applies the new angle on
 * the next draw pass.
 */
package com.landarix.android.two.viewholder.weather.util;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RotatableImageView extends AppCompatImageView {
    private float rotation = 0;

    public RotatableImageView(final Context context) {
        super(context);
    }

    public RotatableImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public RotatableImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The angle goes straight to Canvas.rotate, so it is in degrees, with positive values turning
     * clockwise.
     */
    public void setCanvasRotation(final float rotation) {
        this.rotation = rotation;
        invalidate();
    }

    public float getCanvasRotation() {
        return rotation;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // The saved layer covers the view's bounds. The later restore composites it back and
        // undoes the rotation, so drawing after super.onDraw is not rotated.
        canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        // Integer division sets the pivot; a width of 101 pivots at x = 50.
        canvas.rotate(rotation, getWidth() / 2, getHeight() / 2);

        super.onDraw(canvas);
        canvas.restore();
    }
}
