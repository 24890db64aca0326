/*
 * Drives album-art and playback-UI transitions from a bottom sheet's state changes and slide
 * offsets. onStateChanged records the last settled state, expanded or collapsed, and drops the
 * built animations when that state changes. onSlide lazily builds the animations from transition
 * packs that the DragCallback supplies for that state, then feeds them the offset, inverted when
 * the sheet started expanded. The behavior is only read for its initial state and is never
 * subscribed to here. startFading is passed true once a settled state is reached and false while
 * dragging or sliding.
 */
package com.miderio.playerx.ui.fragments.full

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.miderio.playerx.logging.PlayerLogger
import com.miderio.playerx.ui.transition.AlbumArtAnimation
import com.miderio.playerx.ui.transition.PlaybackUiAnimation
import com.miderio.playerx.ui.transition.TransitionPack

class FullPlayerBottomSheetAnimator(
        bottomSheetBehavior: BottomSheetBehavior<View>,
        private val playerLogger: PlayerLogger,
        private val callback: FullPlayerBottomSheetAnimator.DragCallback?
) {

    /**
     * Only expanded and collapsed overwrite this, so dragging or settling keeps the state the
     * motion started from.
     */
    private var lastStableState: Int = bottomSheetBehavior.state

    /**
     * Null until the first slide, so the first onSlide call always gets past the duplicate check.
     */
    private var lastSlideOffset: Float? = null

    private var albumArtAnimation: AlbumArtAnimation? = null
    private var playbackUiAnimation: PlaybackUiAnimation? = null

    fun onStateChanged(newState: Int) {
        when (newState) {
            STATE_EXPANDED -> {
                // The final frame plays on the old animations before they are cleared. For
                // example, a drag from collapsed ends with animate(1f) on the collapsed-origin
                // animations, and the next drag then builds animations for the new origin.
                onSlide(1f)
                if (lastStableState != newState) {
                    lastStableState = newState
                    albumArtAnimation = null
                    playbackUiAnimation = null
                }
                callback?.startFading(lastStableState, true)
            }

            STATE_COLLAPSED -> {
                onSlide(0f)
                if (lastStableState != newState) {
                    lastStableState = newState
                    albumArtAnimation = null
                    playbackUiAnimation = null
                }
                callback?.startFading(lastStableState, true)
            }

            STATE_DRAGGING -> {
                callback?.startFading(lastStableState, false)
            }

        }
    }

    fun onSlide(percentValue: Float) {
        // Repeated offsets are dropped, so a second STATE_EXPANDED after onSlide(1f) does not
        // animate again.
        if (lastSlideOffset == percentValue) {
            return
        }

        lastSlideOffset = percentValue

        // If either pack is unavailable, this branch runs again on every new offset. Each time it
        // resends startFading(false) and recreates any animation that was built.
        if (playbackUiAnimation == null || albumArtAnimation == null) {
            callback?.startFading(lastStableState, false)
            if (callback != null) {
                val startValue = callback.getAlbumArtTransitionPack(lastStableState)
                if (startValue != null) {
                    // Progression runs forward from collapsed; from expanded the animation is
                    // built with isForwardProgression = false.
                    albumArtAnimation = if (lastStableState == STATE_COLLAPSED) {
                        AlbumArtAnimation(startValue, playerLogger)
                    } else {
                        AlbumArtAnimation(startValue, playerLogger, isForwardProgression = false)
                    }

                }
                val startPlayback = callback.getPlaybackUiTransitionPack(lastStableState)
                if (startPlayback != null) {
                    playbackUiAnimation = PlaybackUiAnimation(
                            startPlayback
                    )

                }
            }
        }

        if (lastStableState == STATE_COLLAPSED) {
            albumArtAnimation?.animate(percentValue)
            playbackUiAnimation?.animate(percentValue)
        } else {
            // Starting expanded, offset 0.25 becomes animate(0.75), so progress counts from the
            // expanded end.
            val invertedSlideOffset = 1 - percentValue
            albumArtAnimation?.animate(invertedSlideOffset)
            playbackUiAnimation?.animate(invertedSlideOffset)
        }
    }

    interface DragCallback {
        fun getAlbumArtTransitionPack(lastStableState: Int): TransitionPack.AlbumArtResize?
        fun getPlaybackUiTransitionPack(lastStableState: Int): TransitionPack.PlaybackUiResize?
        fun startFading(lastStableState: Int, endValue: Boolean)
    }

}
