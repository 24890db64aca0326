/*
 * Drives a TwoPlayerButton's background from player callbacks. Each PlayerMgrListener override
 * updates the private state and swaps or animates between drawables taken from the current
 * PlayerButtonStyle, while the Util calls switch screen lock and timeout. Most callbacks do
 * nothing unless button.isTargetLoaded is true; onUnload checks isTarget(track) instead, and
 * onStop always resets. setTrackIdle is the shared reset path. startBuffering and stopBuffering
 * own the two animators, which are non-null only from startBuffering until the next stopBuffering.
 */
package com.landarix.android.domain.music.view

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.landarix.android.appcommon.util.Util
import com.landarix.android.two.dev.DevLogCat
import com.miderio.android.components.extensions.getColorCompat
import com.miderio.android.components.extensions.getDrawableCompat
import com.miderio.playercore.playermgr.PlayerMgrListener
import com.miderio.serviceapi.model.Track

class ButtonIndicator(
        private val button: TwoPlayerButton,
        private val playbackInfoProvider: PlaybackInfoProvider?
) : PlayerMgrListener() {

    /**
     * Changing the style takes effect at once by showing the new style's play drawable, whatever
     * the current state.
     */
    var playerButtonStyle: PlayerButtonStyle = PlayerButtonStyle.WITH_AUDIO_BACKGROUND
        set(value) {
            field = value
            button.setBackground(playDrawable)
        }

    /**
     * Tinted with overlayColor when buffering starts and cleared on idle; it must be set before
     * buffering starts, or no fade is created for it.
     */
    var playingOverlayView: View? = null

    /**
     * Starts as DISABLED rather than IDLE, so the setTrackIdle call in init gets past its early
     * return and draws the idle background.
     */
    private var state = State.DISABLED
    /**
     * Null means no buffering animation is running; startBuffering relies on this to avoid
     * starting a second one.
     */
    private var bufferingAnimator: ValueAnimator? = null
    private var fadeInAnimator: ValueAnimator? = null

    init {
        setTrackIdle()
    }

    private val context get() = button.getContext()

    /**
     * These are getters, so each read resolves the resource again from the current
     * playerButtonStyle and button context.
     */
    private val overlayColor get() = context.getColorCompat(playerButtonStyle.overlayColor)

    private val bufferingDrawable get() = context.getDrawableCompat(playerButtonStyle.loadDrawable)

    private val playDrawable get() = context.getDrawableCompat(playerButtonStyle.playDrawable)

    // Without a determinable progress the track can only be stopped, not paused
    private val pauseDrawable get() =
        if (playbackInfoProvider?.isProgressDeterminable == true) {
            context.getDrawableCompat(playerButtonStyle.pauseDrawable)
        } else {
            context.getDrawableCompat(playerButtonStyle.stopDrawable)
        }

    private val disabledDrawable get() =
        if (playerButtonStyle.disabledDrawable == 0) {
            null
        } else {
            context.getDrawableCompat(playerButtonStyle.disabledDrawable)
        }

    /**
     * An enabled button shows play; a disabled one shows the style's disabled image, or nothing.
     */
    private val idleDrawable get() = if (button.isEnabled) playDrawable else disabledDrawable

    fun toggleIdleButtonDrawable() {
        button.background = idleDrawable
    }

    fun onAttachedToWindow() {
        button.scaleType = ImageView.ScaleType.CENTER
    }

    fun onDetachedFromWindow() {
        setTrackIdle()
    }

    private fun setTrackIdle() {
        // Stop, end of track, unload and detach all land here, so once idle, repeated calls leave
        // the animators and overlay alone.
        if (state == State.IDLE) {
            return
        }
        Util.allowScreenLock(context)
        stopBuffering()
        button.background = idleDrawable
        playingOverlayView?.setBackgroundResource(0)
        state = State.IDLE
    }

    override fun onLoading(track: Track) {
        // The same guard opens onLoad, onPlay, onPause and onEndOfTrack.
        if (!button.isTargetLoaded) {
            return
        }

        devLogCat.logD("Track buffering: ${track.getTrackName()}")

        startBuffering()

        state = State.BUFFERING
    }

    override fun onLoad(track: Track?) {
        if (!button.isTargetLoaded) {
            return
        }

        devLogCat.logD("Track loaded: ${track?.getTrackName()}")

        // State stays BUFFERING here, so the following onPlay animates from the loading drawable
        // rather than from play.
        stopBuffering()
    }

    override fun onError() {
        Log.e(LOG_TAG, "Error playing media")
    }

    override fun onPlay() {
        if (!button.isTargetLoaded) {
            return
        }

        devLogCat.logD("Track playing")

        if (playbackInfoProvider?.doesRequireScreenOn == true) {
            Util.keepScreenOn(context)
        }

        // For example, onLoading then onPlay animates loading to pause, while onPlay after onPause
        // (state PAUSED) animates play to pause.
        val from = if (state == State.BUFFERING) bufferingDrawable else playDrawable
        val to = pauseDrawable

        ButtonAnimator.transitionBetween(button, from, to)

        state = State.PLAYING
    }

    override fun onPause() {
        if (!button.isTargetLoaded) {
            return
        }

        devLogCat.logD("Track pausing")

        Util.allowScreenLock(context)

        val from = pauseDrawable
        val to = playDrawable

        ButtonAnimator.transitionBetween(button, from, to)

        state = State.PAUSED
    }

    override fun onStop() {
        setTrackIdle()
    }

    override fun onEndOfTrack() {
        if (!button.isTargetLoaded) {
            return
        }

        // Unlike onStop, end of track also resets the screen timeout before going idle.
        Util.resetScreenTimeout()
        setTrackIdle()
    }

    override fun onUnload(track: Track?) {
        // Tests the unloaded track with isTarget rather than isTargetLoaded; when that is false
        // the button keeps its state.
        if (!button.isTarget(track)) {
            return
        }

        setTrackIdle()
    }

    private fun startBuffering() {
        // Repeated onLoading calls while already buffering do nothing, so only one pair of
        // animators runs at a time.
        if (null == bufferingAnimator) {
            ButtonAnimator.transitionBetween(button, playDrawable, bufferingDrawable)
            bufferingAnimator = ButtonAnimator.Buffering(button).create().apply {
                start()
            }

            // The fade starts only if playingOverlayView was set; otherwise fadeInAnimator stays
            // null.
            playingOverlayView?.let {
                fadeInAnimator = ButtonAnimator.BackgroundColor(it, overlayColor).create().apply {
                    start()
                }
            }
        }
    }

    private fun stopBuffering() {
        button.clearAnimation()

        // end() jumps each animator to its final value, and nulling it lets the next
        // startBuffering create a fresh one.
        bufferingAnimator?.end()
        bufferingAnimator = null

        fadeInAnimator?.end()
        fadeInAnimator = null
    }

    companion object {
        private val LOG_TAG = ButtonIndicator::class.java.simpleName
        /**
         * One logger is shared by every instance.
         */
        private val devLogCat = DevLogCat(LOG_TAG)
    }
}
