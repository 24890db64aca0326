/*
 * Turns a downward drag on the view into a fraction of totalYTraverse, clamped to 0..1, and
 * reports it to a GestureListener. ACTION_DOWN records the start position unless the now-playing
 * media's provider is a PlaybackUiProvider reporting its UI unavailable. In that case every later
 * event in the gesture returns early. MOVE events switch to DOWN mode once the finger passes the
 * touch slop and then report drag progress. UP reports a gesture or a cancel around the 0.5
 * threshold. After UP or CANCEL, reset blocks further swiping until the owner calls enableSwipe.
 */
package com.landarix.android.two.playerx.ui.full

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.math.MathUtils
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.definitions.playback.PlaybackUiProvider
import com.miderio.playerx.manager.PlayerManager

/**
 * Touch listener that tracks downward drags and reports the drag progress, a gesture once the
 * view is released at least halfway down, or a cancellation otherwise.
 */
internal class FullPlayerSwipeListener(
        private val view: View,
        private val totalYTraverse: Float,
        private val gestureListener: GestureListener,
        private val playerManager: PlayerManager
) : View.OnTouchListener {

    private enum class SwipingMode {
        NONE, DOWN;
    }

    interface GestureListener {
        fun onGesture(lastOffset: Float)
        fun onCancel(lastOffset: Float)
        fun onDrag(offset: Float)
    }

    companion object {
        private val LOG_TAG = FullPlayerSwipeListener::class.java.simpleName
        private val devLog = DevLog(LOG_TAG)
    }

    private var mDownYPosition: Float = 0.0f
    private var swipingMode = SwipingMode.NONE
    private var initWhenStarted = false
    /**
     * The system touch slop in pixels; a downward move must exceed it before any drag is reported.
     */
    private val minSwipeDistance = ViewConfiguration.get(view.context).scaledTouchSlop
    private var canSwipeDown = true

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                devLog.logD("action down")
                // A null now-playing value, or a provider that is not a PlaybackUiProvider, leaves
                // swiping allowed.
                val provider = playerManager.nowPlayingMedia.value?.provider as? PlaybackUiProvider
                if (provider != null && !provider.isPlaybackUiAvailable) {
                    initWhenStarted = false
                    // Consumes the down event but leaves initWhenStarted false, so MOVE, UP and
                    // CANCEL for this gesture return early.
                    return true
                }
                initWhenStarted = true
                // rawY is screen-relative, so the delta does not depend on where the view itself
                // sits during the drag.
                mDownYPosition = motionEvent.rawY
                return true
            }
            MotionEvent.ACTION_UP -> {
                devLog.logD("action up")
                if (!initWhenStarted) {
                    return true
                }
                val yDel = motionEvent.rawY - mDownYPosition
                devLog.logD("swiping mode is $swipingMode")
                when (swipingMode) {
                    FullPlayerSwipeListener.SwipingMode.DOWN -> {
                        // Example with totalYTraverse 1000: a drag from rawY 200 to 750 gives
                        // 550/1000 = 0.55 and calls onGesture(0.55), while 200 to 600 gives 0.4
                        // and calls onCancel(0.4).
                        if (yDel / totalYTraverse >= 0.5f) {
                            // the view has been dragged at least halfway down
                            devLog.logD("view beyond threshold, triggering gesture")
                            gestureListener.onGesture(MathUtils.clamp(yDel / totalYTraverse, 0f, 1f))
                        } else {
                            gestureListener.onCancel(MathUtils.clamp(yDel / totalYTraverse, 0f, 1f))
                        }
                    }
                    else -> gestureListener.onCancel(MathUtils.clamp(yDel / totalYTraverse, 0f, 1f))
                }
                reset()
                // The up event is reported as not consumed, so the view's own touch handling still
                // receives it.
                return false
            }
            MotionEvent.ACTION_CANCEL -> {
                devLog.logD("action cancel")
                if (!initWhenStarted) {
                    return true
                }
                // Reports zero however far the drag had gone, then falls through to return false.
                gestureListener.onCancel(0f)
                reset()
            }
            MotionEvent.ACTION_MOVE -> {
                devLog.logD("action move")
                if (!initWhenStarted) {
                    return true
                }
                // Measured from the down position; positive when the finger has moved down.
                val yDel = motionEvent.rawY - mDownYPosition

                /**
                 * Here we are determining which direction the user has been moving their finger.
                 * We check that the mode is SwipingMode.NONE so that we only need to make
                 * this determination the first time the user starts moving their finger.
                 */
                if (swipingMode == SwipingMode.NONE
                        && yDel > minSwipeDistance && canSwipeDown) {
                    devLog.logD("swiping mode is now down")
                    // The mode stays DOWN for the rest of the gesture, so moving back above the
                    // start keeps calling onDrag, clamped to 0.
                    swipingMode = SwipingMode.DOWN
                }

                when (swipingMode) {
                    FullPlayerSwipeListener.SwipingMode.DOWN -> {
                        gestureListener.onDrag(MathUtils.clamp(yDel / totalYTraverse, 0f, 1f))
                        return true
                    }
                    else -> { }
                }

            }
            else -> return false
        }
        // Move events before the slop is passed, and cancel events, end here unconsumed.
        return false
    }

    /**
     * Reset the drag state and disable swiping until [enableSwipe] is called
     */
    private fun reset() {
        mDownYPosition = 0.0f
        swipingMode = SwipingMode.NONE
        // Every finished or cancelled gesture needs enableSwipe before the next downward drag is
        // recognised; a new down still records its position, but MOVE never enters DOWN mode.
        canSwipeDown = false
    }

    fun enableSwipe() {
        // This is the only way back to swiping after reset; the initial true value lets the first
        // gesture work without it.
        canSwipeDown = true
    }
}
