/*
 * Drives the swipe-down animation that shrinks the full player toward the floaty player position.
 * A FullPlayerSwipeListener on the playback spacer reports drag offsets to gestureListener, where
 * 0 means the full player and 1 means the floaty end state. The first drag of each gesture builds
 * the album art and playback UI animations from the current layout and fades the controls out. A
 * release then animates the offset to 1 and calls onFloatyGestureComplete, or a cancel animates it
 * back to 0 and fades the controls in. Both endings clear the built animations so the next gesture
 * measures the layout again.
 */
package com.landarix.android.two.player.playerx

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import com.landarix.android.app.R
import com.landarix.android.appcommon.databinding.TwoHoundFullPlayerFragmentBinding
import com.landarix.android.two.player.isRadioType
import com.miderio.android.components.extensions.getScreenWidth
import com.miderio.android.components.extensions.show
import com.miderio.android.playerx_ui.fragments.PlayerFragmentX
import com.miderio.android.playerx_ui.transition.AlbumArtAnimation
import com.miderio.android.playerx_ui.transition.PlaybackUiAnimation
import com.miderio.android.playerx_ui.transition.TransitionPack
import com.miderio.android.playerx_ui.transition.TranslationAnimation
import com.miderio.android.playerx_ui.transition.fadePlaybackViews
import com.miderio.android.playerx_ui.viewmodel.PlayerViewModel
import com.miderio.playercore.playermgr.PlayerMgr

/**
 * The fragment and binding must already be laid out, because init reads spacer bottoms to size the
 * gesture region. fullViewModel and playerViewModel are read only by fadeControls to decide which
 * optional buttons fade.
 */
class FullPlayerToFloatyAnimator(private val playerParentFragment: PlayerFragmentX,
                                 private val houndFullPlayerFragment: HoundFullPlayerFragment,
                                 private val binding: TwoHoundFullPlayerFragmentBinding,
                                 var fullViewModel: HoundFullPlayerViewModel?,
                                 val playerViewModel: PlayerViewModel?,
                                 private val onFloatyGestureComplete: () -> Unit) {

    /**
     * These are built lazily by initAnimations and nulled by resetAnimations. A null entry is
     * skipped by animateDrag, so a part that could not be built stays still while the others move.
     */
    private var albumArtAnimation: AlbumArtAnimation? = null
    private var gradientTranslation: TranslationAnimation? = null
    private var playbackUiAnimation: PlaybackUiAnimation? = null
    /**
     * This is true between gestures. The first onDrag sets it false after building the animations,
     * and resetAnimations sets it true again.
     */
    private var shouldInitAnimations = true

    /**
     * This runs after the release animation reaches offset 1. It resets first so a new animator
     * starts from fresh state, then hands off to the owner's completion callback.
     */
    private val onGestureCompleted = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            resetAnimations()
            onFloatyGestureComplete()
        }
    }

    private val onCancelCompleted = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            resetAnimations()
        }
    }

    private val gestureListener = object : FullPlayerSwipeListener.GestureListener {
        // Each drag offset goes straight to animateDrag. Only the first drag of a gesture pays the
        // cost of measuring positions and starting the fade.
        override fun onDrag(offset: Float) {
            if (shouldInitAnimations)
                initAnimations()

            animateDrag(offset)
        }

        override fun onCancel(lastOffset: Float) {
            // This animates from wherever the finger let go back to 0 over 200 ms. For example,
            // 0.3 eases back to 0 while each frame is replayed through animateDrag.
            val animator = ValueAnimator.ofFloat(lastOffset, 0f)
            animator.duration = 200L
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener { animateDrag(it.animatedValue as Float) }
            animator.addListener(onCancelCompleted)
            animator.start()

            // The fade-in starts at the same time as the return animation instead of after it, so
            // the controls reappear while the art slides back.
            fadeControls(binding, true)
        }

        override fun onGesture(lastOffset: Float) {
            // This completes the gesture: a release at 0.6 eases to 1 over 200 ms. The controls
            // are not faded back in here, because the owner switches to the floaty player when
            // onGestureCompleted fires.
            val animator = ValueAnimator.ofFloat(lastOffset, 1f)
            animator.duration = 200L
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener { animateDrag(it.animatedValue as Float) }
            animator.addListener(onGestureCompleted)
            animator.start()
        }
    }

    private var fullPlayerSwipeListener: FullPlayerSwipeListener? = null

    init {
        // The swipe distance is the vertical gap between the two spacers' bottoms. For example, a
        // floaty spacer bottom of 1800 and a normal spacer bottom of 1200 give a 600 px region.
        // Read before layout, both are 0 and the region is 0.
        val gestureRegionHeight = (binding.playbackUiContainerSpacerFloaty.bottom - binding.playbackUiContainerSpacer.bottom).toFloat()
        fullPlayerSwipeListener = FullPlayerSwipeListener(binding.playbackUiContainerSpacer, gestureRegionHeight, gestureListener, playerViewModel)
        enable()
    }

    /**
     * Touch handling is attached to the playback spacer. The owner calls disable while the lyrics
     * sheet is expanded and enable once it collapses.
     */
    fun enable() {
        binding.playbackUiContainerSpacer.setOnTouchListener(fullPlayerSwipeListener)
    }

    fun disable() {
        binding.playbackUiContainerSpacer.setOnTouchListener(null)
    }

    private fun initAnimations() {
        // Fading out at the start of the first drag hides the controls before any element moves.
        fadeControls(binding, false)

        // With either part missing, the album art animation is rebuilt from the album art view's
        // current position.
        if (albumArtAnimation == null || gradientTranslation == null) {
            // The !! throws if the fragment has been detached from its context when a drag
            // arrives.
            initAlbumArtAnimation(houndFullPlayerFragment.context!!)
        }

        if (playbackUiAnimation == null) {
            initPlaybackUiAnimation(playerParentFragment, houndFullPlayerFragment)
        }

        shouldInitAnimations = false
    }

    /**
     * resetAnimations runs after both the cancel and the gesture animations end. It leaves nothing
     * cached, so a layout change between gestures is picked up. It also re-enables swiping on the
     * listener.
     */
    private fun resetAnimations() {
        albumArtAnimation = null
        gradientTranslation = null
        playbackUiAnimation = null
        shouldInitAnimations = true
        fullPlayerSwipeListener?.enableSwipe()
    }

    private fun initAlbumArtAnimation(context: Context) {
        // Without a PlayerMgr instance, no album art animation is built and the drag moves only
        // the other parts.
        val playerMgr = PlayerMgr.getInstance() ?: return

        val startPos = TransitionPack.AlbumArtResize.extractPosition(binding.albumArtImg, false)
        val endPos = getEndPosition(context, playerMgr)
        // The art starts where the full player shows it now and ends at the position computed by
        // getEndPosition.
        val resizePackage = TransitionPack.AlbumArtResize(binding.albumArtImg, startPos, endPos)
        albumArtAnimation = AlbumArtAnimation(resizePackage)
    }

    private fun initPlaybackUiAnimation(playerParentFragment: PlayerFragmentX, houndFullPlayerFragment: HoundFullPlayerFragment) {
        val endSpacer = houndFullPlayerFragment.binding.playbackUiContainerSpacerFloaty
        // The end position is measured relative to the fragment's root. If that root is not a
        // ViewGroup, no playback UI animation is built.
        val resizeWrapper = houndFullPlayerFragment.view as? ViewGroup ?: return

        val endPosition = TransitionPack.PlaybackUiResize.extractEndPosition(endSpacer, resizeWrapper)

        // The animated view belongs to the parent fragment. If it has no playback container,
        // playbackUiAnimation stays null.
        playbackUiAnimation = playerParentFragment.playbackContainer?.let { playbackContainer ->
            val packet = TransitionPack.PlaybackUiResize(
                playbackContainer,
                TransitionPack.PlaybackUiResize.extractStartPosition(playbackContainer),
                endPosition
            )
            PlaybackUiAnimation(packet)
        }

    }

    private fun getEndPosition(context: Context, playerMgr: PlayerMgr): TransitionPack.ViewPosition {
        val cornerRadius = context.resources.getDimension(R.dimen.album_art_corner_radius)

        // Multiplication binds first, so only the floaty spacer's left is scaled. For example, a
        // 1080 px screen and a left of 40 give 1080 - 30 = 1050.
        var endX = context.getScreenWidth() - binding.playbackUiContainerSpacerFloaty.left.toFloat()*.75f
        var endY = binding.root.height.toFloat() - binding.floatyAlbumStub.top
        // With width and height left at 0, the art shrinks to nothing at an off-stub point when
        // the player is in none of the states below.
        var endWidth = 0f
        var endHeight = 0f

        // In any of these four states the art lands on the floaty album stub. Its size comes from
        // the floaty image dimension, and its position is the stub offset added to the floaty
        // spacer's top-left corner.
        if (playerMgr.isPlaying || playerMgr.isPaused || playerMgr.isLoading || playerMgr.isStopped) {
            endWidth = context.resources.getDimensionPixelSize(R.dimen.floaty_player_album_image_size).toFloat()
            endHeight = endWidth
            endX = binding.floatyAlbumStub.left.toFloat() + binding.playbackUiContainerSpacerFloaty.left.toFloat()
            endY = binding.floatyAlbumStub.top.toFloat() + binding.playbackUiContainerSpacerFloaty.top.toFloat()
        }

        return TransitionPack.ViewPosition(endWidth, endHeight, endX, endY, cornerRadius)
    }

    /**
     * Every animation receives the same progress value, so all parts stay in step at any offset
     * between 0 and 1.
     */
    private fun animateDrag(interpolatedValue: Float) {
        albumArtAnimation?.animate(interpolatedValue)
        gradientTranslation?.animate(interpolatedValue)
        playbackUiAnimation?.animate(interpolatedValue)
    }

    private fun fadeControls(binding: TwoHoundFullPlayerFragmentBinding, fadingIn: Boolean) {
        // These views always fade together. The optional buttons are appended below only when
        // their own conditions hold.
        val listOfViews = mutableListOf(
                binding.minimizePlayerButton,
                binding.searchButton,
                binding.playlistName,
                binding.fullPlayerBackground,
                binding.trackTitle,
                binding.artistName,
                binding.playbackButton,
                binding.nextButton,
                binding.previousButton,
                binding.playbackProgress
        )

        val isContentLD = (fullViewModel?.isLoadedLd()?.value == true)
        // The stream switcher fades with the rest when content is loaded or when fading out.
        // Fading in without loaded content instead shows it dimmed at 0.45 alpha.
        if (isContentLD || !fadingIn) {
            listOfViews.add(binding.streamSwitcherButton)
        } else {
            binding.streamSwitcherButton.show()
            binding.streamSwitcherButton.animate().alpha(.45f).setDuration(200).start()
        }

        val isVideoLd = (fullViewModel?.isVideoLd()?.value == true)
        if (isVideoLd) {
            listOfViews.add(binding.fullscreenButton)
        }


        // The queue button joins only when a current track exists and is not radio. A null track
        // gives null here, so the button is left out.
        if (playerViewModel?.currentTrack?.value?.isRadioType() == false) {
            listOfViews.add(binding.showQueueButton)
        }

        // The toTypedArray spread passes the collected list as the vararg views, with the
        // constraint layout as their container.
        fadePlaybackViews(fadingIn, binding.constraintLayout, *listOfViews.toTypedArray())

        // The lyrics sheet is animated separately to full or zero alpha, over the same 200 ms used
        // elsewhere.
        if (fadingIn) {
            binding.lyricsBottomSheet.animate().alpha(1f).setDuration(200).start()
        } else {
            binding.lyricsBottomSheet.animate().alpha(0f).setDuration(200).start()
        }
    }

    companion object {
        private val LOG_TAG = FullPlayerToFloatyAnimator::class.java.simpleName
        private const val LOG_DEBUG = false
    }
}
