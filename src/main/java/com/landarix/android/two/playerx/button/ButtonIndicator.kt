/*
 * Keeps a player button's background, buffering spinner, overlay view and screen lock in step with
 * media player state events. onMediaPlayerStateChanged receives each state and moves a private
 * ButtonState between IDLE, BUFFERING, PLAYING and PAUSED. Each track-specific event is ignored
 * unless the button accepts the event's track, while errors reset the button whatever its track.
 * Drawables are resolved from the current PlayerButtonStyle on each access, so a style change
 * affects every later transition. startBuffering creates two animators and stopBuffering ends
 * them, and setTrackIdle is the shared reset path used at construction, on detach, and on stop,
 * completion, unload and error.
 */
package com.landarix.android.two.playerx.button

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.landarix.android.appcommon.util.Util
import com.landarix.android.domain.music.view.ButtonAnimator
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.playerx.button.ButtonState.*
import com.miderio.android.components.extensions.getColorCompat
import com.miderio.android.components.extensions.getDrawableCompat
import com.miderio.dogpark.treats.extensions.friendlyResourceName
import com.miderio.playerx.mediaplayer.MediaPlayerState

class ButtonIndicator(private val button: TwoPlayerButton,
                      private val playbackInfoProvider: PlaybackInfoProvider?) {

    /**
     * Setting a style shows its play drawable right away, even if the button is disabled or
     * mid-playback; later drawables come from the new style.
     */
    var playerButtonStyle: PlayerButtonStyle = PlayerButtonStyle.WITH_AUDIO_BACKGROUND
        set(value) {
            field = value
            button.background = playDrawable
        }

    /**
     * Starts as DISABLED rather than IDLE so that the init call to setTrackIdle gets past its IDLE
     * guard and applies the idle background.
     */
    private var state = DISABLED

    private val context: Context
        get() = button.context

    /**
     * Non-null exactly while a buffering spin runs; startBuffering uses it as a guard so that
     * repeated Loading events never start a second spinner.
     */
    private var bufferingAnimator: ValueAnimator? = null
    private var fadeInAnimator: ValueAnimator? = null

    private val overlayColor: Int
        get() = context.getColorCompat(playerButtonStyle.overlayColor)

    private val bufferingDrawable: Drawable
        get() = context.getDrawableCompat(playerButtonStyle.loadDrawable)

    private val playDrawable: Drawable
        get() = context.getDrawableCompat(playerButtonStyle.playDrawable)

    private val pauseDrawable: Drawable
        get() {
            // A null provider counts as not determinable, so the stop drawable is used; for
            // example, content with no known progress shows stop instead of pause.
            return if (playbackInfoProvider?.isProgressDeterminable == true) {
                context.getDrawableCompat(playerButtonStyle.pauseDrawable)
            } else {
                context.getDrawableCompat(playerButtonStyle.stopDrawable)
            }
        }

    private val disabledDrawable: Drawable?
        get() {
            // A resource id of 0 means the style has no disabled drawable, which leaves the
            // disabled button with a null background.
            return if (playerButtonStyle.disabledDrawable == 0) null else context.getDrawableCompat(playerButtonStyle.disabledDrawable)
        }

    private val idleDrawable: Drawable?
        get() = if (button.isEnabled) playDrawable else disabledDrawable

    /**
     * Optional view whose background fades to the overlay colour while buffering and is cleared
     * when the button goes idle.
     */
    var playingOverlayView: View? = null

    init {
        setTrackIdle()
    }

    fun onMediaPlayerStateChanged(playerState: MediaPlayerState) {
        when (playerState) {
            is MediaPlayerState.Uninitialized -> setTrackIdle()

            is MediaPlayerState.Loading -> {
                // Each track-specific branch acts only when button.isTarget accepts the event's
                // track, so other buttons on the same player keep their look.
                if (button.isTarget(playerState.coreTrack)) {
                    devLogCat.logD("${button.friendlyResourceName()}: buffering: " +
                            playerState.coreTrack.trackName)
                    startBuffering()
                    state = BUFFERING
                }
            }

            is MediaPlayerState.Loaded -> {
                if (button.isTarget(playerState.coreTrack)) {
                    devLogCat.logD("${button.friendlyResourceName()}: loaded: " +
                            playerState.coreTrack.trackName)
                    // Only the spinner stops here; state stays BUFFERING so the next Playing event
                    // starts from the buffering drawable, e.g. Loading, Loaded, Playing goes
                    // buffering to pause, while Paused, Playing goes play to pause.
                    stopBuffering()
                }
            }

            is MediaPlayerState.Playing -> {
                if (button.isTarget(playerState.coreTrack)) {
                    devLogCat.logD("${button.friendlyResourceName()}: playing: " +
                            playerState.coreTrack.trackName)

                    // Screen-on is requested only when the provider asks for it; with a null
                    // provider this step is skipped.
                    if (playbackInfoProvider?.doesRequireScreenOn == true) {
                        Util.keepScreenOn(context)
                    }
                    val drawable = if (state == BUFFERING)
                        bufferingDrawable
                    else
                        playDrawable
                    ButtonAnimator.transitionBetween(button, drawable, pauseDrawable)

                    state = PLAYING
                }
            }

            is MediaPlayerState.Paused -> {
                if (button.isTarget(playerState.coreTrack)) {
                    devLogCat.logD("${button.friendlyResourceName()}: pausing: " +
                            playerState.coreTrack.trackName)
                    Util.allowScreenLock(context)

                    ButtonAnimator.transitionBetween(button, pauseDrawable, playDrawable)

                    state = PAUSED
                }
            }

            is MediaPlayerState.Seek -> {
                // seeking leaves the button unchanged
            }

            is MediaPlayerState.Stopped -> {
                if (button.isTarget(playerState.coreTrack)) {
                    devLogCat.logD("${button.friendlyResourceName()}: stopped: " +
                            playerState.coreTrack.trackName)
                    Util.resetScreenTimeout()
                    setTrackIdle()
                }
            }

            is MediaPlayerState.Completed -> {
                if (button.isTarget(playerState.coreTrack)) {
                    devLogCat.logD("${button.friendlyResourceName()}: completed: " +
                            playerState.coreTrack.trackName)
                    Util.resetScreenTimeout()
                    setTrackIdle()
                }
            }

            is MediaPlayerState.Unloaded -> {
                if (button.isTarget(playerState.coreTrack)) {
                    devLogCat.logD("${button.friendlyResourceName()}: unloaded: " +
                            playerState.coreTrack.trackName)
                    setTrackIdle()
                }
            }

            is MediaPlayerState.Error -> {
                // No isTarget check here, so an error resets this button even when it belongs to
                // another track.
                Log.e(LOG_TAG, "Error:: ${playerState.cause}")
                Util.resetScreenTimeout()
                setTrackIdle()
            }
        }
    }

    /**
     * Chooses play or disabled from the button's current enabled flag without changing state.
     */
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
        // Once idle, further stop, completion, unload or detach events do nothing, so the screen
        // lock and background are not applied again.
        if (state == IDLE) return

        Util.allowScreenLock(context)
        stopBuffering()
        button.background = idleDrawable
        // Resource 0 removes the overlay colour left by the buffering fade.
        playingOverlayView?.setBackgroundResource(0)

        state = IDLE
    }

    private fun startBuffering() {
        if (bufferingAnimator != null) return

        ButtonAnimator.transitionBetween(button, playDrawable, bufferingDrawable)

        val spinAnimator = ButtonAnimator.Buffering(button).create()
        spinAnimator.start()
        bufferingAnimator = spinAnimator

        playingOverlayView?.let { view ->
            val fadeInAnim = ButtonAnimator.BackgroundColor(view, overlayColor).create()
            fadeInAnim.start()
            fadeInAnimator = fadeInAnim
        }
    }

    private fun stopBuffering() {
        // Clears any view animation and ends both animators; nulling them re-arms the guard in
        // startBuffering.
        button.clearAnimation()

        bufferingAnimator?.end()
        bufferingAnimator = null

        fadeInAnimator?.end()
        fadeInAnimator = null
    }

    companion object {
        private val LOG_TAG = ButtonIndicator::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)
    }
}
