/*
 * Smooth scroller for the feed that moves at 32 ms per inch and scrolls only far enough to bring
 * the target into view.
 */
package com.landarix.android.two.screen.feed.ui

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

internal class FeedSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    companion object {
        private const val MILLISECONDS_PER_INCH = 32f
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Dividing by dpi gives milliseconds per pixel; at 160 dpi that is 0.2 ms.
        return MILLISECONDS_PER_INCH / (displayMetrics.densityDpi.toFloat())
    }

    override fun getVerticalSnapPreference(): Int {
        return LinearSmoothScroller.SNAP_TO_ANY
    }
}
