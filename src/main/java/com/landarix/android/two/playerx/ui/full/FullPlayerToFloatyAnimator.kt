/*
 * Turns a vertical swipe on the full player's playback area into a shrink-to-floaty transition.
 * The init block builds a FullPlayerSwipeListener sized to the vertical gap between the full and
 * floaty spacers, attaches it to the spacer view, and routes its callbacks to gestureListener. The
 * first drag of a gesture fades the controls out and builds the album-art and playback-UI
 * animations from the current layout. Each drag value is then passed to every animation that
 * exists. A finished gesture runs the value on to 1 and a cancelled one back to 0, each over 200
 * ms; both then drop the animations so the next drag rebuilds them, and only a finished gesture
 * calls onFloatyGestureComplete.
 */
package com.landarix.android.two.playerx.ui.full

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import com.landarix.android.R
import com.landarix.android.databinding.TwoHoundFullPlayerFragmentBinding
import com.landarix.android.two.playerx.extensions.isActivePlayback
import com.landarix.android.two.playerx.extensions.isPlayingIHeartRadio
import com.landarix.android.two.playerx.extensions.isPlayingVideo
import com.landarix.android.two.playerx.extensions.isTrackAtLeastLoaded
import com.miderio.android.components.extensions.getScreenWidth
import com.miderio.dogpark.treats.extensions.show
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.ui.fragments.PlayerXFragment
import com.miderio.playerx.ui.transition.AlbumArtAnimation
import com.miderio.playerx.ui.transition.PlaybackUiAnimation
import com.miderio.playerx.ui.transition.TransitionPack
import com.miderio.playerx.ui.transition.TranslationAnimation
import com.miderio.playerx.ui.transition.fadePlaybackViews
import com.miderio.playerx.logging.PlayerLogger

class FullPlayerToFloatyAnimator(
    private val playerParentFragment: PlayerXFragment,
    private val houndFullPlayerFragment: HoundFullPlayerFragment,
    private val binding: TwoHoundFullPlayerFragmentBinding,
    private val playerManager: PlayerManager,
    private val fullViewModel: HoundFullPlayerViewModel,
    private val playerLogger: PlayerLogger,
    private val onFloatyGestureComplete: () -> Unit) {

    companion object {
        private val LOG_TAG = FullPlayerToFloatyAnimator::class.java.simpleName
        private const val LOG_DEBUG = false
    }

    /**
     * Built lazily on the first drag of a gesture and cleared when it settles; animateDrag skips
     * any that are null.
     */
    private var albumArtAnimation: AlbumArtAnimation? = null
    private var gradientTranslation: TranslationAnimation? = null
    private var playbackUiAnimation: PlaybackUiAnimation? = null
    /**
     * Created in init; enable and disable attach it to or detach it from the spacer view.
     */
    private var fullPlayerSwipeListener: FullPlayerSwipeListener? = null

    /**
     * Animate the visibility of all the hound player's views.
     */
    private fun fadeControls(binding: TwoHoundFullPlayerFragmentBinding, animateIn: Boolean) {
        // These views fade together in every case; the stream switcher, fullscreen and queue
        // buttons are added below only when their conditions hold.
        val views = listOf(binding.minimizePlayerButton,
            binding.searchButton, binding.playlistName, binding.fullPlayerBackground,
            binding.trackTitle, binding.artistName, binding.playbackButton,
            binding.nextButton, binding.previousButton, binding.playbackProgress)
        val fadeViews = views.toMutableList()

        // Null when panelInfo holds anything other than a PanelInfo, which the next check treats
        // like a track that is not loaded.
        val coreTrack = (fullViewModel.panelInfo.value as? HoundFullPlayerUi.PanelInfo)?.coreTrack

        //we separately handle the stream switcher button
        if ((coreTrack == null || !playerManager.isTrackAtLeastLoaded(coreTrack)) && animateIn) {
            binding.streamSwitcherButton.show()
            binding.streamSwitcherButton.animate()
                .alpha(.45f)
                .setDuration(200)
                .start()
        } else {
            fadeViews.add(binding.streamSwitcherButton)
        }
        if (playerManager.nowPlayingMedia.value?.isPlayingVideo() == true) {
            fadeViews.add(binding.fullscreenButton)
        }

        // Comparing to false leaves out both radio playback and a null nowPlayingMedia, so the
        // queue button fades only when the media is known and is not radio.
        if (playerManager.nowPlayingMedia.value?.isPlayingIHeartRadio() == false) {
            fadeViews.add(binding.showQueueButton)
        }

        fadePlaybackViews(animateIn, binding.constraintLayout, *fadeViews.toTypedArray())

        // The lyrics sheet fades on its own, to fully opaque or fully transparent, over the same
        // 200 ms.
        if (animateIn) {
            binding.lyricsBottomSheet
                .animate()
                .alpha(1f)
                .setDuration(200)
                .start()
        } else {
            binding.lyricsBottomSheet
                .animate()
                .alpha(0f)
                .setDuration(200)
                .start()
        }
    }

    /**
     * Touches on the spacer reach the swipe listener only while it is attached here.
     */
    fun enable() {
        binding.playbackUiContainerSpacer.setOnTouchListener(fullPlayerSwipeListener)
    }

    fun disable() {
        binding.playbackUiContainerSpacer.setOnTouchListener(null)
    }

    /**
     * True until the first drag of a gesture builds the animations; resetAnimations sets it back
     * to true.
     */
    private var shouldInitAnimations = true
    /**
     * Fades the controls out as a gesture starts, then builds only the animations that are still
     * missing.
     */
    private fun initAnimations() {
        fadeControls(binding, false)

        if (albumArtAnimation == null || gradientTranslation == null) {
            initAlbumArtAnimation(houndFullPlayerFragment.context as Context)
        }

        if (playbackUiAnimation == null) {
            initPlaybackUiAnimation(playerParentFragment, houndFullPlayerFragment)
        }

        shouldInitAnimations = false
    }

    /**
     * Runs when either settle animation ends; clearing the animations makes the next drag rebuild
     * them from the layout at that moment, and the swipe listener is told to accept swipes again.
     */
    private fun resetAnimations() {
        albumArtAnimation = null
        gradientTranslation = null
        playbackUiAnimation = null
        shouldInitAnimations = true
        fullPlayerSwipeListener?.enableSwipe()
    }

    /**
     * The start position is read from the album art view as it stands now, and the end position
     * comes from getEndPosition.
     */
    private fun initAlbumArtAnimation(context: Context) {
        val albumArtResize = TransitionPack
            .AlbumArtResize.extractPosition(
                binding.albumArtImg, false)
            .let {
                TransitionPack.AlbumArtResize(binding.albumArtImg, it, getEndPosition(context))
            }

        albumArtAnimation = AlbumArtAnimation(albumArtResize, playerLogger)
    }

    private fun initPlaybackUiAnimation(
        playerParentFragment: PlayerXFragment,
        houndFullPlayerFragment: HoundFullPlayerFragment) {

        val floatyContainerSpacer = houndFullPlayerFragment.binding.playbackUiContainerSpacerFloaty
        // If the fragment's root is not a ViewGroup, no playback UI animation is built and the
        // drag runs without it.
        val viewGroup: ViewGroup = houndFullPlayerFragment.view as? ViewGroup ?: return

        val endPosition = TransitionPack.PlaybackUiResize.extractEndPosition(floatyContainerSpacer, viewGroup)

        // A null playbackContainer also leaves playbackUiAnimation null.
        playbackUiAnimation = playerParentFragment.playbackContainer?.let {
                val startPosition = TransitionPack.PlaybackUiResize.extractStartPosition(it)
                val resize = TransitionPack.PlaybackUiResize(it, startPosition, endPosition)
                PlaybackUiAnimation(resize)
            }
    }

    /**
     * Fires when the forward settle animation ends, tearing down the animations before notifying
     * the owner.
     */
    private val onGestureCompleted = object: AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            resetAnimations()
            onFloatyGestureComplete()

            if (LOG_DEBUG) Log.d(LOG_TAG, "onGestureCompleted")
        }
    }

    /**
     * Only resets; fadeControls already brought the controls back when the cancel began.
     */
    private val onCancelCompleted = object: AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            resetAnimations()
        }
    }

    /**
     * With active playback the art shrinks to the floaty image size at the stub's position offset
     * by the floaty spacer: stub left 16 and spacer left 40 give x = 56. Otherwise width and
     * height stay 0 and the art collapses to a point near the right edge: screen width 1080 and
     * spacer left 40 give x = 1080 - 30 = 1050, with y equal to root height minus the stub's top.
     */
    private fun getEndPosition(context: Context): TransitionPack.ViewPosition {
        val targetRadius = context.resources.getDimension(R.dimen.album_art_corner_radius)
        val defaultX = context.getScreenWidth() - (0.75f * binding.playbackUiContainerSpacerFloaty.left)
        var x = defaultX
        var y = binding.root.height - binding.floatyAlbumStub.top.toFloat()
        var dimension = 0f
        if (playerManager.isActivePlayback()) {
            dimension = context.resources
                .getDimensionPixelSize(com.miderio.playerx.ui.R.dimen.floaty_player_album_image_size).toFloat()
            x = binding.floatyAlbumStub.left + binding.playbackUiContainerSpacerFloaty.left.toFloat()
            y = binding.floatyAlbumStub.top + binding.playbackUiContainerSpacerFloaty.top.toFloat()
            if (LOG_DEBUG) Log.d(LOG_TAG, "getEndPosition: x=$x, y=$y, w=${binding.floatyAlbumStub.width}")
        }
        return TransitionPack.ViewPosition(
            width = dimension,
            height = dimension,
            leftOffset = x,
            topOffset = y,
            cornerRadius = targetRadius)
    }

    private val gestureListener = object : FullPlayerSwipeListener.GestureListener {

        override fun onDrag(interpolatedValue: Float) {
            // Only the first drag of a gesture builds the animations; later drags reuse them.
            if (shouldInitAnimations) {
                initAnimations()
            }
            animateDrag(interpolatedValue)
        }

        override fun onGesture(lastInterpolatedValue: Float) {
            // Carries the transition on from where the finger left it to the end, e.g. 0.6 to 1
            // over 200 ms, feeding each frame to animateDrag.
            val animator = ValueAnimator.ofFloat(lastInterpolatedValue, 1f)
            animator.duration = 200L
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener {
                val currentValue = it.animatedValue as Float
                if(LOG_DEBUG) Log.d(LOG_TAG, "onGesture: currentValue=$currentValue, previousVal=$lastInterpolatedValue")
                animateDrag(currentValue)
            }
            animator.addListener(onGestureCompleted)

            animator.start()
        }

        override fun onCancel(lastInterpolatedValue: Float) {
            // Mirrors onGesture but runs back to 0, returning the views to the full player layout.
            val animator = ValueAnimator.ofFloat(lastInterpolatedValue, 0f)
            animator.duration = 200L
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener {
                val currentValue = it.animatedValue as Float
                if(LOG_DEBUG) Log.d(LOG_TAG, "onCancel: currentValue=$currentValue, previousVal=$lastInterpolatedValue")
                animateDrag(currentValue)
            }
            animator.addListener(onCancelCompleted)

            animator.start()

            // The controls begin fading back in alongside the reverse animation, not after it
            // ends.
            fadeControls(binding, true)
        }
    }

    init {
        // Travel for a full swipe is the gap between the two spacers' bottoms, e.g. 1800 - 900 =
        // 900 pixels, passed as totalYTraverse.
        val floatyOffsetY = binding.playbackUiContainerSpacerFloaty.bottom - binding.playbackUiContainerSpacer.bottom
        fullPlayerSwipeListener = FullPlayerSwipeListener(
            view = binding.playbackUiContainerSpacer,
            totalYTraverse = floatyOffsetY.toFloat(),
            playerManager = playerManager,
            gestureListener = gestureListener)

        // The listener is created just above, so enable attaches a non-null listener.
        // gestureListener and the completion listeners are declared before this block, so they are
        // already set when it runs.
        enable()
    }

    /**
     * Progress runs from 0, the full player layout, to 1, the floaty layout; each animation that
     * exists is moved to that point.
     */
    private fun animateDrag(interpolatedValue: Float) {
        albumArtAnimation?.animate(interpolatedValue)
        gradientTranslation?.animate(interpolatedValue)
        playbackUiAnimation?.animate(interpolatedValue)
    }
}
