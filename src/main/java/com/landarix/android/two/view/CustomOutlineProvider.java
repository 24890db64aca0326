/*
 * Holds shared ViewOutlineProvider constants; CIRCLE computes its oval from the view's width and
 * height each time the outline is asked for.
 */
package com.landarix.android.two.view;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline shapes for views that clip to their outline or cast a shadow of that shape.
 */
public final class CustomOutlineProvider {

    /**
     * An oval filling the view's bounds: a circle for a square view.
     */
    public static final ViewOutlineProvider CIRCLE = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
            // Sizes are read at call time, so the oval follows size changes once the outline is
            // invalidated.
            outline.setOval(0, 0, view.getWidth(), view.getHeight());
        }
    };

    private CustomOutlineProvider() {
    }
}
