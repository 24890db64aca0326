/*
 * Lays child drawables out in a row or a column inside its own bounds, with a fixed pixel gap
 * between neighbours. Intrinsic size sums the children along the layout axis and takes the largest
 * child across it. draw gives each child its intrinsic length along the axis and the full bounds
 * across it. Alpha and color filter are forwarded to every child.
 */
package com.landarix.android.appcommon.util;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class LinearDrawable extends Drawable {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    @IntDef({VERTICAL, HORIZONTAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Orientation {
    }

    private List<Drawable> drawables;
    private @Orientation
    int orientation = VERTICAL;
    private int spacing = 0;
    /**
     * Scratch rectangles reused on every draw to avoid allocation; reusing childRect works because
     * Drawable.setBounds copies the coordinates into the child.
     */
    final Rect rect = new Rect();
    final Rect childRect = new Rect();

    public LinearDrawable(@NonNull List<Drawable> drawables, @Orientation int orientation) {
        // The list is copied, so later changes to the caller's list do not alter the layout.
        this.drawables = new ArrayList<>(drawables);
        this.orientation = orientation;
    }

    public void setDrawables(@NonNull List<Drawable> drawables) {
        this.drawables = new ArrayList<>(drawables);
    }

    public void setOrientation(@Orientation int orientation) {
        this.orientation = orientation;
        invalidateSelf();
    }

    @Orientation
    public int getOrientation() {
        return orientation;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
        invalidateSelf();
    }

    public int getSpacing() {
        return spacing;
    }

    @Override
    public void setAlpha(int alpha) {
        for (int index = 0; index < drawables.size(); index++) {
            drawables.get(index).setAlpha(alpha);
        }
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        for (int index = 0; index < drawables.size(); index++) {
            drawables.get(index).setColorFilter(colorFilter);
        }
        invalidateSelf();
    }

    @Override
    public int getIntrinsicHeight() {
        int intrinsicHeight = 0;
        if (orientation == HORIZONTAL) {
            for (int index = 0; index < drawables.size(); index++) {
                intrinsicHeight = Math.max(intrinsicHeight, drawables.get(index).getIntrinsicHeight());
            }
        } else {
            for (int index = 0; index < drawables.size(); index++) {
                intrinsicHeight += drawables.get(index).getIntrinsicHeight();
            }
            if (drawables.size() > 0) {
                // Example: heights 10, 20 and 30 with spacing 4 give 10+20+30 + 4*(3-1) = 68; an
                // empty list stays 0 rather than going to -spacing.
                intrinsicHeight += (spacing * (drawables.size() - 1));
            }
        }
        return intrinsicHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        int intrinsicWidth = 0;
        if (orientation == VERTICAL) {
            for (int index = 0; index < drawables.size(); index++) {
                // Across a column, width is that of the widest child: widths 12 and 30 give 30.
                intrinsicWidth = Math.max(intrinsicWidth, drawables.get(index).getIntrinsicWidth());
            }
        } else {
            for (int index = 0; index < drawables.size(); index++) {
                intrinsicWidth += drawables.get(index).getIntrinsicWidth();
            }
            if (drawables.size() > 0) {
                intrinsicWidth += (spacing * (drawables.size() - 1));
            }
        }
        return intrinsicWidth;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        rect.set(getBounds());
        if (orientation == HORIZONTAL) {
            int px = 0;
            for (int index = 0; index < drawables.size(); index++) {
                Drawable drawable = drawables.get(index);
                // Children start at the left edge and advance by intrinsic width plus spacing.
                // Widths 10 and 20 with spacing 4 give the spans [left, left+10] and [left+14,
                // left+34], each as tall as the bounds.
                childRect.left = rect.left + px;
                childRect.right = childRect.left + drawable.getIntrinsicWidth();
                childRect.top = rect.top;
                childRect.bottom = rect.bottom;
                drawable.setBounds(childRect);
                drawable.draw(canvas);
                px += drawable.getIntrinsicWidth() + spacing;
            }
        } else {
            int py = 0;
            for (int index = 0; index < drawables.size(); index++) {
                Drawable drawable = drawables.get(index);
                childRect.left = rect.left;
                childRect.right = rect.right;
                childRect.top = rect.top + py;
                // Same walk down the column, with each child as wide as the bounds and as tall as
                // its own intrinsic height.
                childRect.bottom = childRect.top + drawable.getIntrinsicHeight();
                drawable.setBounds(childRect);
                drawable.draw(canvas);
                py += drawable.getIntrinsicHeight() + spacing;
            }
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
