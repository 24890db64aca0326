package com.landarix.android.two.player.playerx

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.landarix.android.app.R
import com.landarix.android.appcommon.databinding.TwoHoundFullPlayerFragmentBinding
import com.miderio.android.components.extensions.show
import com.miderio.android.playerx_ui.fragments.PlayerFragmentX
import com.miderio.android.playerx_ui.transition.AlbumArtAnimation
import com.miderio.android.playerx_ui.transition.PlaybackUiAnimation
import com.miderio.android.playerx_ui.transition.TransitionPack
import com.miderio.android.playerx_ui.transition.fadePlaybackViews

/**
 * [HoundFullPlayerFragment] contains a [BottomSheetBehavior] that expands the lyrics panel from
 * the bottom of the full player. While doing so, certain views need to be hidden or shown, and
 * certain animations need to run.
 * For state changes, [onStateChanged] should be called.
 * For slide changes, [onSlide] should be called.
 */
class FullPlayerBtmSheetAnimator(
  private val playerParentFragment: PlayerFragmentX,
  private val houndFullPlayerFragment: HoundFullPlayerFragment,
  private val binding: TwoHoundFullPlayerFragmentBinding,
  var viewModel: HoundFullPlayerViewModel?
) {

  /**
   * Seeded from the sheet's current state so the first onSlide knows which direction it is
   * animating before any onStateChanged arrives.
   */
  private var lastStableState = BottomSheetBehavior.from(binding.lyricsBottomSheet).state

  companion object {
    const val DISABLED_ALPHA = 0.45f
  }

  /** Provided by the consumer */
  var notchInset: Float = 0f

  // These are re-inited whenever the sheet is dragged after settling in a stable state.
  private var playbackUiAnimation: PlaybackUiAnimation? = null
  private var albumArtAnimation: AlbumArtAnimation? = null

  /**
   * Handle the sheet's state change here
   */
  fun onStateChanged(sheet: View, newState: Int) {
    when (newState) {
      // Dragging and settling states are ignored here; only the two resting states change which
      // controls show and which way the next slide runs.
      BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED -> {
        lastStableState = newState

        // Dropping both animations forces the next drag to rebuild them for the new direction and
        // current positions.
        cleanupAnimations()

        fadeControls(binding, newState, true)
        return
      }
    }
  }

  fun onSlide(sheet: View, slideOffset: Float) {

    // At expanded, slideOffset is 1; it only reaches 1 again when a collapse is abandoned, so this
    // skips the no-op callback that would otherwise build animations.
    if (lastStableState == BottomSheetBehavior.STATE_EXPANDED && slideOffset == 1f) {
      // Do nothing, we're already fully expanded and *not* in the middle of going from expanded to
      // collapsed.
      return
    }

    if (lastStableState == BottomSheetBehavior.STATE_COLLAPSED && slideOffset == 0f) {
      // Do nothing, we're already fully collapsed and *not* in the middle of going from collapsed to
      // expanded.
      return
    }

    // Animations are built lazily on the first slide after a stable state, so their start and end
    // positions are measured from the current layout.
    if (playbackUiAnimation == null || albumArtAnimation == null) {
      initSlideAnimation(sheet.context)
    }

    if (lastStableState == BottomSheetBehavior.STATE_COLLAPSED) {
      albumArtAnimation?.animate(slideOffset)
      playbackUiAnimation?.animate(slideOffset)
    } else {
      // Reverse the slideOffset, since we're collapsing not expanding
      val dismissOffset = 1 - slideOffset

      albumArtAnimation?.animate(dismissOffset)
      playbackUiAnimation?.animate(dismissOffset)
    }
  }

  private fun initSlideAnimation(context: Context) {

    // Fades out the controls of the state being left; onStateChanged fades in those of the state
    // reached.
    fadeControls(binding, lastStableState, false)

    initAlbumArtAnimation(context)

    // The parent fragment's playback container may not exist yet
    playerParentFragment.playbackContainer?.let { initPlaybackUiAnimation(it) }
  }

  private fun initAlbumArtAnimation(context: Context) {

    val cornerRadius = context.resources.getDimensionPixelSize(R.dimen.album_art_corner_radius).toFloat()

    val albumArtResizeFrom =
      TransitionPack.AlbumArtResize.extractPosition(binding.albumArtImg, false, cornerRadius)
    val albumArtResizeTo =
      TransitionPack.AlbumArtResize.extractPosition(
        binding.albumArtImgExpanded,
        false,
        cornerRadius
      )

    val albumArtResize =
      TransitionPack.AlbumArtResize(binding.albumArtImg, albumArtResizeFrom, albumArtResizeTo)

    // Direction is fixed at creation: from collapsed the art grows toward the expanded image,
    // otherwise the second argument runs it the other way.
    albumArtAnimation = if (lastStableState == BottomSheetBehavior.STATE_COLLAPSED) {
      AlbumArtAnimation(albumArtResize)
    } else {
      AlbumArtAnimation(albumArtResize, false)
    }
  }

  private fun initPlaybackUiAnimation(
    playbackUiContainer: ViewGroup
  ) {
    val playbackUiResizeFrom =
      TransitionPack.PlaybackUiResize.extractStartPosition(playbackUiContainer)

    // The target is the spacer for the state being entered, so the playback UI moves toward the
    // opposite layout.
    val playbackUiResizeToTarget = if (lastStableState == BottomSheetBehavior.STATE_COLLAPSED) {
      binding.playbackUiContainerSpacerExpanded
    } else {
      binding.playbackUiContainerSpacer
    }

    // If the fragment has no view group, playbackUiAnimation stays null and onSlide tries to build
    // it again on the next callback.
    val fragmentView = houndFullPlayerFragment.view as? ViewGroup ?: return

    val playbackUiResizeTo =
      TransitionPack.PlaybackUiResize.extractEndPosition(
        playbackUiResizeToTarget,
        fragmentView
      )

    val playbackUiResize =
      TransitionPack.PlaybackUiResize(playbackUiContainer, playbackUiResizeFrom, playbackUiResizeTo)

    playbackUiAnimation = PlaybackUiAnimation(playbackUiResize)
  }

  private fun cleanupAnimations() {
    albumArtAnimation = null
    playbackUiAnimation = null
  }

  private fun fadeControls(
    binding: TwoHoundFullPlayerFragmentBinding,
    sheetMode: Int,
    fadingIn: Boolean //or out
  ) {

    when (sheetMode) {
      BottomSheetBehavior.STATE_EXPANDED -> {

        val constLayout = binding.constraintLayout

        // Fade the buttons that are only for the expanded lyrics experience
        fadePlaybackViews(
          fadingIn,
          constLayout,
          binding.playbackButtonExpanded,
          binding.previousButtonExpanded,
          binding.nextButtonExpanded
        )

      }
      BottomSheetBehavior.STATE_COLLAPSED -> {
        val constLayout = binding.constraintLayout

        fadePlaybackViews(
          fadingIn,
          constLayout,
          binding.trackTitle,
          binding.artistName,
          binding.playbackButton,
          binding.nextButton,
          binding.previousButton,
          binding.playbackProgress
        )


        // A null view model or a not yet loaded value counts as not loaded.
        val sourceMenuViewsNeedFade = viewModel?.isLoadedLd()?.value != true
        // The source menu only fades in to DISABLED_ALPHA, never to full opacity, until loaded;
        // fading out still uses the normal fade.
        if (sourceMenuViewsNeedFade && fadingIn) {
          // Make sure these icons are visible before animating them to the disabled alpha

          binding.showQueueButton.show()
          binding.showQueueButton.animate().alpha(DISABLED_ALPHA).setDuration(200L).start()

          binding.streamSwitcherButton.show()
          binding.streamSwitcherButton.animate().alpha(DISABLED_ALPHA).setDuration(200L).start()
        }
        else {
          // We can fade these with normal effects
          fadePlaybackViews(
            fadingIn,
            constLayout,
            binding.showQueueButton,
            binding.streamSwitcherButton
          )
        }

        // The fullscreen button is faded only for video; otherwise it is not touched here.
        val queueButtonNeedsFade = viewModel?.isVideoLd()?.value == true

        if (queueButtonNeedsFade) {
          // We can fade these with normal effects
          fadePlaybackViews(
            fadingIn,
            constLayout,
            binding.fullscreenButton
          )
        }
      }
    }
  }
}
