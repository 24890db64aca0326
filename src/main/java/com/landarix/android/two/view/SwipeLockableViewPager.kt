/*
 * ViewPager whose touch handling and horizontal-scroll reporting are gated by the swipeEnabled
 * flag, which starts false. All three overrides follow one pattern: while the flag is true they
 * return false without calling ViewPager, and while it is false they defer to ViewPager unchanged.
 */
package com.landarix.android.two.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SwipeLockableViewPager : ViewPager {

    /**
     * Read on each event, so a change applies from the next touch event onward.
     */
    var swipeEnabled: Boolean = false

    ////////////////////////////////////////////////////////////////////////////
    // Constructors
    ////////////////////////////////////////////////////////////////////////////

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    ////////////////////////////////////////////////////////////////////////////
    // Public Methods
    ////////////////////////////////////////////////////////////////////////////

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (swipeEnabled) {
            false
        } else {
            super.onTouchEvent(ev)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (swipeEnabled) {
            false
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        return if (swipeEnabled) {
            false
        } else {
            super.canScrollHorizontally(direction)
        }
    }
}
