/*
 * Shows a progress bar while the player is loading and fades it out on playing, paused or error
 * events. This happens only when the mode last passed to onPlayerTransition equals activeMode. The
 * bar registers its state listener with playerManager on attach and removes it on detach. A
 * manager set after attach stays unheard until the next attach.
 */
package com.miderio.playerx.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.playback.MediaPlayerStateListener
import com.miderio.playerx.ui.model.PlayerMode

class LoadingProgressBar: ProgressBar {

    var playerManager: PlayerManager? = null

    /**
     * Set only by onPlayerTransition and compared with activeMode; while it is null and activeMode
     * is not, the bar stays hidden.
     */
    private var currentMode: PlayerMode? = null
    var activeMode: PlayerMode? = null
    /**
     * Set while a fade-in is shown, so repeated loading events do not restart it.
     */
    private var isAnimRunning = false

    private val fadeIn = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)

    /**
     * When the fade-out ends, the view is cleared and set to GONE, so a finished fade leaves the
     * bar hidden and taking no space.
     */
    private val fadeOut = AnimationUtils.loadAnimation(context, android.R.anim.fade_out).apply {
        this?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // nada
            }

            override fun onAnimationRepeat(animation: Animation) {
                // nada
            }

            override fun onAnimationEnd(animation: Animation) {
                this@LoadingProgressBar.clearAnimation()
                this@LoadingProgressBar.visibility = View.GONE
            }
        })
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        playerManager?.playerStateAdapter?.addListener(playerStateListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        playerManager?.playerStateAdapter?.removeListener(playerStateListener)
    }

    @Suppress("unused")
    fun onPlayerTransition(toState: PlayerMode, offset : Float) {
        this.currentMode = toState

        // A completed transition (offset exactly 1) is treated as not loading: the bar fades out
        // if visible. Any partial offset hides it immediately without animation.
        if(offset == 1.0f) {
            updateAnimations(false)
        }
        else {
            clearAnimation()

            visibility = View.GONE
            isAnimRunning = false
        }
    }

    private val playerStateListener = object : MediaPlayerStateListener {
        override fun onLoading(coreTrack: CoreTrack) {
            updateAnimations(true)
        }

        override fun onPaused(coreTrack: CoreTrack) {
            updateAnimations(false)
        }

        override fun onPlaying(coreTrack: CoreTrack) {
            updateAnimations(false)
        }

        override fun onError(cause: String) {
            updateAnimations(false)
        }

    }

    private fun updateAnimations(loading: Boolean) {

        // A mode mismatch hides the bar at once, whatever the loading state.
        if(currentMode != activeMode) {
            clearAnimation()

            visibility = View.GONE
            isAnimRunning = false
        }
        else if(loading) {
            if(animation != fadeIn && !isAnimRunning) {
                visibility = View.VISIBLE
                startAnimation(fadeIn)
                isAnimRunning = true
            }
        }
        else {
            // Fades out only a visible bar that is not already fading out; a GONE bar stays
            // hidden.
            if(visibility == View.VISIBLE && animation != fadeOut) {
                isAnimRunning = false
                startAnimation(fadeOut)
            }
        }
    }

}
