/*
 * Fades a drawable in as content scrolls: alpha goes from 0 at the top to 255 at opaqueDistance
 * and beyond. It is set once from the initial position at construction, then recomputed on each
 * scroll from the element's distance to the top; the delta is ignored.
 */
package com.landarix.android.vertical.common;

import android.graphics.drawable.Drawable;

import com.landarix.android.comp.util.ScrollTrackableListenerAdapter;
import com.landarix.android.comp.util.ScrollableContentRoot;

public class DrawableAlphaScrollListener extends ScrollTrackableListenerAdapter {

    private final Drawable alphaDrawable;
    private final int opaqueDistance;
    private int alpha;

    public DrawableAlphaScrollListener(final int initialScrollPosition, Drawable alphaDrawable,
            int opaqeDistance) {
        this.alphaDrawable = alphaDrawable;
        this.opaqueDistance = opaqeDistance;

        alpha = alphaForScrollPosition(initialScrollPosition);
        setAlpha(alpha);
    }

    @Override
    public void onScrollChanged(ScrollableContentRoot element, int scrollDelta) {
        alpha = alphaForScrollPosition(element.scrollDistanceToTop());
        setAlpha(alpha);
    }

    /**
     * The fraction is capped at 1 and truncated to an int. Example: opaqueDistance 200 and
     * position 100 give 0.5, so 127; position 300 gives 255.
     */
    private int alphaForScrollPosition(int scrollPositionToTop) {
        final float scrollProgress = Math.min(1.0f, (float) scrollPositionToTop / opaqueDistance);
        return (int) (255 * scrollProgress);
    }

    private void setAlpha(int alpha) {
        alphaDrawable.setAlpha(alpha);

    }
}
