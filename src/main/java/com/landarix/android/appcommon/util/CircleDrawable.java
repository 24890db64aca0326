/*
 * Draws one anti-aliased circle, red by default, at a settable center and radius, or floods the
 * whole canvas with the paint color when fill-all is set. Most setters update a field and call
 * invalidateSelf so the host redraws. show and hide toggle a flag that makes draw return early.
 */
package com.landarix.android.appcommon.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public class CircleDrawable extends Drawable {
    private final Paint paint;
    private float centerX;
    private float centerY;
    private float radius;
    private boolean visibility;

    private boolean fillAll;

    public CircleDrawable() {
        this.paint = new Paint();
        this.centerX = 0;
        this.centerY = 0;
        this.radius = 0;
        this.fillAll = false;
        this.visibility = true;
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
    }

    /**
     * Paint.setColor also replaces alpha with the color's own alpha, so call setAlpha after
     * setColor to keep a custom alpha.
     */
    public void setColor(int color) {
        this.paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
        invalidateSelf();
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
        invalidateSelf();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return paint.getAlpha();
    }
	
	/**
	 * This setter does not call invalidateSelf, so the change shows at the next redraw started
	 * elsewhere.
	 */
	public void setFillAll(boolean fillAll) {
        this.fillAll = fillAll;
    }

    public void show() {
        this.visibility = true;
        invalidateSelf();
    }

    public void hide() {
        this.visibility = false;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visibility) return;
        if (fillAll) {
            // drawColor ignores center and radius and covers the canvas's whole clip area.
            canvas.drawColor(paint.getColor());
        } else {
            canvas.drawCircle(centerX, centerY, radius, paint);
        }
    }
}
