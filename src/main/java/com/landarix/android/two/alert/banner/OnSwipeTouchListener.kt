/*
 * Turns touch events into four swipe callbacks: a GestureDetector receives every event, and its
 * listener maps each qualifying fling to one direction. A fling qualifies when it travels farther
 * than the distance threshold and faster than a fixed velocity threshold. Unoverridden directions
 * do nothing.
 */
package com.landarix.android.two.alert.banner

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

open class OnSwipeTouchListener(c: Context, swipeThreshold: Int) : View.OnTouchListener {
    private val gestureDetector: GestureDetector = GestureDetector(c,
            GestureListener(swipeThreshold))

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(motionEvent)
    }

    open fun onSwipeRight() {}

    open fun onSwipeLeft() {}

    open fun onSwipeUp() {}

    open fun onSwipeDown() {}

    private inner class GestureListener(swipeThreshold: Int) : GestureDetector.SimpleOnGestureListener() {
        /**
         * A zero or negative threshold falls back to 100.
         */
        private val swipeThreshold by lazy {
            if (swipeThreshold > 0) swipeThreshold else DEFAULT_SWIPE_THRESHOLD
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            var result = false
            try {
                val diffY = e2.y - (e1?.y ?: 0.0f)
                val diffX = e2.x - (e1?.x ?: 0.0f)
                // The larger displacement picks the axis; ties count as vertical. With diffX =
                // -150, diffY = 40, velocityX = -600 and threshold 80, onSwipeLeft fires.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    swipeFor(velocityX, diffX) { isRight -> horizontal(isRight) }
                } else {
                    swipeFor(velocityY, diffY) { isDown -> vertical(isDown) }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            return result
        }

        /**
         * Claiming the down event keeps the rest of the gesture flowing to this listener, so
         * flings can be seen.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        // Direction is taken from the sign of the signed distance
        private fun swipeFor(velocity: Float, diff: Float, function: (Boolean) -> Unit) {
            val velocityDiff = Math.abs(velocity)
            if (Math.abs(diff) > swipeThreshold && velocityDiff > SWIPE_VELOCITY_THRESHOLD) {
                function(diff > 0)
            }
        }

        fun horizontal(isRight: Boolean) {
            if (isRight) {
                onSwipeRight()
            } else {
                onSwipeLeft()
            }
        }

        fun vertical(isDown: Boolean) {
            // Screen y grows downward, so a negative diffY is the swipe up.
            if (isDown) {
                onSwipeDown()
            } else {
                onSwipeUp()
            }
        }
    }

    companion object {
        private const val SWIPE_VELOCITY_THRESHOLD = 100
        private const val DEFAULT_SWIPE_THRESHOLD = 100
    }
}
