/*
 * Adds expand and collapse variants whose duration scales with the view's height in dp, passing
 * the computed duration to the inherited helpers.
 */
package com.landarix.android.appcommon.util;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.animation.Animation;

/**
 * The appcommon name of the view animation helpers (expand, collapse, show, hide); they live in
 * {@link com.miderio.dogpark.grooming.makeup.AnimationUtil}.
 */
public class AnimationUtil extends com.miderio.dogpark.grooming.makeup.AnimationUtil {

    /**
     * Expands the view to its wrapped height, taking millisPerDp milliseconds for each dp of that
     * height, so tall views open at the same speed as short ones.
     */
    public static Animation expand(final View v, float millisPerDp) {
        // A view that is already laid out keeps its current width as the limit; a view not yet
        // laid out has width 0, so it is measured with no width limit.
        final int widthSpec = v.getWidth() > 0
                ? MeasureSpec.makeMeasureSpec(v.getWidth(), MeasureSpec.AT_MOST)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // An unspecified height gives the full wrapped height the view would take once expanded.
        v.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return expand(v, durationFor(v, v.getMeasuredHeight(), millisPerDp));
    }

    /**
     * Collapses the view from its measured height, taking millisPerDp milliseconds for each dp.
     */
    public static Animation collapse(final View v, float millisPerDp) {
        // Uses the height from the last measure pass; a view never measured reports 0, which gives
        // a duration of 0.
        return collapse(v, durationFor(v, v.getMeasuredHeight(), millisPerDp));
    }

    private static int durationFor(View v, int heightPx, float millisPerDp) {
        final float density = v.getContext().getResources().getDisplayMetrics().density;
        // Pixels to dp, times millisPerDp: 300 px at density 2 is 150 dp, and at 2 ms per dp that
        // gives 300 ms.
        return (int) (heightPx / density * millisPerDp);
    }
}
