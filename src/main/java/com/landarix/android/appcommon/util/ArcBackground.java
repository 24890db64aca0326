/*
 * Draws a solid shape that fills its bounds except for one curved edge, bowed outward at the top
 * or at the bottom depending on the direction. draw rebuilds one reused Path from the current
 * bounds and arc height on every call. It then fills and strokes that path with the anti-aliased
 * one-pixel paint that either constructor sets up.
 */
package com.landarix.android.appcommon.util;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ArcBackground extends Drawable {
    private float arcHeight;
    private Path path;
    private Paint paint;

    /**
     * draw handles only these two exact values; any other direction leaves the reset path empty,
     * so nothing is drawn.
     */
    public final static int TOP = 0x01;
    public final static int BOTTOM = 0x03;

    @IntDef(flag = true, value = {
            TOP,
            BOTTOM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ArcDirection {
    }

    @ArcDirection
    private int direction;

    public ArcBackground(float arcHeight, int argb, @ArcDirection int arcDirection) {
        this.direction = arcDirection;
        this.arcHeight = arcHeight;
        this.path = new Path();
        this.paint = new Paint();
        this.paint.setColor(argb);
        this.paint.setStrokeWidth(1f);
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.paint.setAntiAlias(true);
    }

    public ArcBackground(int argb, @ArcDirection int arcDirection) {
        this.direction = arcDirection;
        // Arc height comes from the onboarding_arc_height dimension resource, so the application
        // instance must exist before this constructor runs.
        this.arcHeight = HoundApplication.getInstance().getResources().getDimension(R.dimen.onboarding_arc_height);

        this.path = new Path();
        this.paint = new Paint();
        this.paint.setColor(argb);
        this.paint.setStrokeWidth(1f);
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.paint.setAntiAlias(true);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.save();
        Rect bounds = getBounds();
        float boundsWidth = bounds.right - bounds.left;
        path.reset();
        switch (direction) {
            case TOP:
                // The curve ends sit arcHeight below the top and the control point sits arcHeight
                // above it, so the quadratic's midpoint is 0.5*(top+h) + 0.5*(top-h) = top. With
                // top 0 and h 40, the ends are at y=40 and the apex touches y=0.
                float yTop = (bounds.top + arcHeight);
                path.moveTo(bounds.left, yTop);
                path.quadTo(boundsWidth / 2, yTop - (arcHeight * 2), bounds.right, yTop);

                path.lineTo(bounds.right, bounds.bottom);
                path.lineTo(bounds.left, bounds.bottom);
                path.close();
                break;
            case BOTTOM:
                // Mirror of TOP: the ends sit arcHeight above the bottom and the curve bows down
                // so its apex reaches bounds.bottom; the fill then runs up to the top edge.
                float yBot = (bounds.bottom - arcHeight);
                path.moveTo(bounds.left, yBot);
                path.quadTo(boundsWidth / 2, yBot + (arcHeight * 2), bounds.right, yBot);

                path.lineTo(bounds.right, bounds.top);
                path.lineTo(bounds.left, bounds.top);
                path.close();
                break;
        }

        canvas.drawPath(path, this.paint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
