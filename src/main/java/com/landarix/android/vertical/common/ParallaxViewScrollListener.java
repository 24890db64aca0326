package com.landarix.android.vertical.common;

import android.view.View;

import com.landarix.android.comp.util.ScrollTrackableListener;
import com.landarix.android.comp.util.ScrollableContentRoot;

/**
 * This listener translates a view by a fraction of the scroll distance to create a parallax effect.
 */
public class ParallaxViewScrollListener implements ScrollTrackableListener {
    /**
     * This is the rate at which the parallax view compares with the background view.
     * eg. background scrolls at 50% of the rate of the view being scrolled.
     */
    private static final float PARALLAX_RATE = .5f;

    /**
     * The direction to apply the translation position to (eg. UP means a positive translation
     * will result in upward movement of the view)
     */
    public enum Direction {
        UP,
        DOWN
    }

    private final View viewToParallax;
    private final int directionModifier;

    private int scrollPosition;

    /**
     * The initial translation is applied at once from maxParallaxScrolling, so the view starts
     * offset before any scroll event arrives.
     */
    public ParallaxViewScrollListener(View viewToParallax, int maxParallaxScrolling, Direction direction) {
        this.viewToParallax = viewToParallax;
        this.scrollPosition = maxParallaxScrolling;
        // DOWN maps to +1 and UP to -1, matching the sign convention of setTranslationY where
        // positive moves down.
        this.directionModifier = (direction == Direction.DOWN ? 1 : -1);
        parallaxForScrollPosition(maxParallaxScrolling);
    }

    @Override
    public void onLockChange(ScrollableContentRoot scrollableContentRoot, boolean b) {
        // ignored, we don't care
    }

    @Override
    public void onScrollChanged(ScrollableContentRoot scrollableContentRoot, int scrollPos) {
        // The position comes from the content root's distance to top, not from the scrollPos
        // argument.
        scrollPosition = scrollableContentRoot.scrollDistanceToTop();
        parallaxForScrollPosition(scrollPosition);
    }

    @Override
    public void onScrollStart(ScrollableContentRoot scrollableContentRoot) {
        // ignored, we don't care
    }

    @Override
    public void onScrollEnd(ScrollableContentRoot scrollableContentRoot) {
        // ignored, we don't care
    }

    private void parallaxForScrollPosition(int currentScroll) {
        // Example: distance 200 with rate 0.5 and direction UP gives a translation of -100 pixels.
        viewToParallax.setTranslationY(directionModifier * (currentScroll * PARALLAX_RATE));
    }
}
