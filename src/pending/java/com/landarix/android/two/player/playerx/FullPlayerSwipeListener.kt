/*
 * Turns downward finger movement on a player view into a swipe gesture and reports progress as
 * distance divided by totalYTraverse, clamped to 0..1. A gesture is armed on ACTION_DOWN only when
 * the view model's playbackUiAvailable is true. ACTION_MOVE then switches to DOWN mode once the
 * finger passes the touch slop, and from then on it reports onDrag. ACTION_UP calls onGesture if
 * the drag reached half of totalYTraverse and onCancel otherwise, while ACTION_CANCEL reports
 * onCancel(0). Each armed UP or CANCEL calls reset, which also blocks further swipes until
 * enableSwipe is called.
 */
package com.landarix.android.two.player.playerx

import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.math.MathUtils
import com.miderio.android.playerx_ui.viewmodel.PlayerViewModel

/**
 * totalYTraverse is the drag length that counts as a full swipe. For example, with 1000, a drag of
 * 300 px reports 0.3.
 */
class FullPlayerSwipeListener
(
    private val view: View,
    private val totalYTraverse: Float,
    private val gestureListener: GestureListener,
    private val playerViewModel: PlayerViewModel?
) : View.OnTouchListener {

    // Every offset passed to these callbacks is already within 0..1.
    interface GestureListener {
        fun onGesture(lastOffset: Float)
        fun onDrag(offset: Float)
        fun onCancel(lastOffset: Float)
    }

    // Swipe animation
    private var swipingMode = SwipingMode.NONE
    // Set on each ACTION_DOWN from playbackUiAvailable. While it is false, MOVE, UP and CANCEL
    // return true without calling the listener.
    private var initWhenStarted = false

    // Uses raw screen Y, so distances are not affected by the view moving under the finger.
    private var mDownYPosition = 0f
    // A drag must go more than this many pixels downward before it becomes a swipe, so taps and
    // small jitter never start one.
    private val minSwipeDistance = ViewConfiguration.get(view.context).scaledTouchSlop
    // Cleared by reset, so a second swipe needs enableSwipe first.
    private var canSwipeDown: Boolean = true

    fun enableSwipe() {
        canSwipeDown = true
    }

    private enum class SwipingMode {
        NONE,
        DOWN
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (event.actionMasked) {

            MotionEvent.ACTION_DOWN -> {
                if (LOG_DEBUG) Log.v(LOG_TAG, "action down")
                if (playerViewModel?.playbackUiAvailable?.value == true) {
                    initWhenStarted = true
                    mDownYPosition = event.rawY
                }
                else {
                    initWhenStarted = false
                }
                // Consuming DOWN keeps the MOVE and UP events of this gesture coming to the
                // listener.
                true
            }

            MotionEvent.ACTION_UP -> {
                if (LOG_DEBUG) Log.v(LOG_TAG, "action up")
                if (!initWhenStarted) {
                    return true
                }
                // Example: with totalYTraverse at 1000, a finger 600 px below its down point gives
                // 0.6, which calls onGesture(0.6). At 400 px it gives onCancel(0.4).
                val mDist: Float = event.rawY - mDownYPosition
                if (LOG_DEBUG) Log.v(LOG_TAG, "swiping mode is $swipingMode")

                var isSwipeTriggered = false

                // Only DOWN mode can trigger. A drag that never crossed the slop, or one made
                // while canSwipeDown was false, ends in onCancel however far it went.
                when (swipingMode) {
                    SwipingMode.DOWN -> {
                        if (mDist / totalYTraverse >= 0.5f) {
                            isSwipeTriggered = true
                            if (LOG_DEBUG) Log.v(LOG_TAG, "view beyond threshold, triggering gesture")
                        }
                    }
                    else -> {}
                }

                if (isSwipeTriggered) {
                    gestureListener.onGesture(MathUtils.clamp(mDist / totalYTraverse, 0f, 1f))
                }
                else {
                    gestureListener.onCancel(MathUtils.clamp(mDist / totalYTraverse, 0f, 1f))
                }

                reset()
                false
            }

            MotionEvent.ACTION_CANCEL -> {
                if (LOG_DEBUG) Log.v(LOG_TAG, "action cancel")
                if (!initWhenStarted) {
                    return true
                }
                // A cancelled stream reports offset 0 no matter how far the drag got.
                gestureListener.onCancel(0f)
                reset()
                false
            }

            MotionEvent.ACTION_MOVE -> {
                if (LOG_DEBUG) Log.v(LOG_TAG, "action move")
                if (!initWhenStarted) {
                    return true
                }
                // Upward movement gives a negative distance. It never enters DOWN mode, and once
                // in that mode it is clamped to 0.
                val mDist: Float = event.rawY - mDownYPosition

                // switch to down mode only once, and only after moving past the minimum swipe distance
                if (swipingMode == SwipingMode.NONE &&
                    mDist > minSwipeDistance && canSwipeDown) {

                    if (LOG_DEBUG) Log.v(LOG_TAG, "swiping mode is now down")

                    // make swipe down state
                    swipingMode = SwipingMode.DOWN
                }

                // Returns true only in DOWN mode, so MOVE events before the slop is crossed are
                // reported as not consumed.
                when (swipingMode) {
                    SwipingMode.DOWN -> {
                        gestureListener.onDrag(MathUtils.clamp(mDist / totalYTraverse, 0f, 1f))
                        true
                    }
                    else -> false
                }
            }

            else -> false
        }
    }

    private fun reset() {
        mDownYPosition = 0f
        swipingMode = SwipingMode.NONE
        // Mode and down position are cleared so the next DOWN starts fresh, and swipes stay off
        // until enableSwipe is called.
        canSwipeDown = false
    }

    companion object {
        private val LOG_TAG = FullPlayerSwipeListener::class.java.simpleName
        /**
         * Because this is a compile-time false, every Log.v call above is skipped.
         */
        private const val LOG_DEBUG = false
    }
}
