/*
 * Gives the button's layers an animatable scale. ObjectAnimator drives setScale, which stores the
 * value and invalidates the drawable, and draw applies that scale before delegating to the wrapped
 * drawable, whose bounds, alpha, filter and opacity follow the wrapper.
 */
package com.landarix.android.fd.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

// Wraps a drawable and draws it scaled around the center of its bounds.
public final class SimpleAdjustableDrawable extends Drawable {
    public final AdjustableConstantState constantState;
    /**
     * A scale of 1 draws at natural size and 0 collapses to the center point, while values above
     * 1, such as the mic bump to 1.15, enlarge past the bounds.
     */
    public float scale = 1.0f;

    public SimpleAdjustableDrawable(Drawable drawable) {
        this.constantState = new AdjustableConstantState(drawable);
    }

    // Setter for the "scale" property animated by ObjectAnimator
    public void setScale(float scale) {
        this.scale = scale;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // Saving and then restoring to the count keeps the scale from leaking onto layers drawn
        // after this one. For example, bounds 0..100 at scale 0.5 draw into 25..75.
        int saveCount = canvas.save();
        canvas.scale(scale,
                scale,
                constantState.drawable.getBounds().centerX(),
                constantState.drawable.getBounds().centerY());
        canvas.rotate(0,
                constantState.drawable.getBounds().centerX(),
                constantState.drawable.getBounds().centerY());
        constantState.drawable.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void setAlpha(int alpha) {
        constantState.drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        constantState.drawable.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return constantState.drawable.getOpacity();
    }

    /**
     * Both overloads forward to the wrapped drawable so that its bounds, and therefore the center
     * used in draw, follow the wrapper's.
     */
    @Override public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        constantState.drawable.setBounds(left, top, right, bottom);
    }

    @Override public void setBounds(@NonNull Rect bounds) {
        super.setBounds(bounds);
        constantState.drawable.setBounds(bounds);
    }

    /**
     * Returns the shared state, and a drawable created from it wraps the same inner drawable with
     * scale reset to 1.
     */
    @NonNull @Override public ConstantState getConstantState() {
        return constantState;
    }
}
