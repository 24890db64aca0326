/*
 * Animates the full player while its bottom sheet is dragged, using the sheet's last stable state
 * to pick what moves and what fades. The animator asks for two transition packs: the album art
 * moves from `albumArtImg`'s layout to `albumArtImgExpanded`'s, and the parent fragment's playback
 * container moves toward one of two spacers. `startFading` reads the `isVideo` and `isTrackLoaded`
 * flags, so they must be set before a drag begins.
 */
package com.landarix.android.two.playerx.ui.full

import android.content.Context
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.State
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.TwoHoundFullPlayerFragmentBinding
import com.miderio.dogpark.treats.extensions.show
import com.miderio.playerx.ui.fragments.PlayerXFragment
import com.miderio.playerx.ui.fragments.full.FullPlayerBottomSheetAnimator
import com.miderio.playerx.ui.transition.fadePlaybackViews
import com.miderio.playerx.ui.transition.TransitionPack

/**
 * Supplies the album art and playback UI transition packs, and fades the playback views,
 * while the full player bottom sheet is dragged.
 */
internal class LyricsPanelDragCallback(
    private val playerParentFragment: PlayerXFragment,
    private val houndFullPlayerFragment: HoundFullPlayerFragment,
    private val binding: TwoHoundFullPlayerFragmentBinding
) : FullPlayerBottomSheetAnimator.DragCallback {

    /**
     * Both positions come from the two album art views' current layout, so the pack does not vary
     * with `lastStableState`.
     */
    override fun getAlbumArtTransitionPack(@State lastStableState: Int): TransitionPack.AlbumArtResize? {
        // Both ends use the same radius, so the corners keep their rounding while the image
        // resizes.
        val radius =
            context.resources.getDimensionPixelSize(R.dimen.album_art_corner_radius)
                .toFloat()

        // Running `with` on the companion brings `extractPosition` into scope.
        return with(TransitionPack.AlbumArtResize) {
            TransitionPack.AlbumArtResize(
                binding.albumArtImg,
                startPosition = extractPosition(binding.albumArtImg,
                    useOffsetRelativeToParent = false,
                    cornerRadius = radius
                ),
                endPosition = extractPosition(binding.albumArtImgExpanded,
                    useOffsetRelativeToParent = false,
                    cornerRadius = radius
                )
            )
        }
    }

    override fun getPlaybackUiTransitionPack(
        @State lastStableState: Int
    ): TransitionPack.PlaybackUiResize? {
        // Returns null, so no playback UI transition runs, if the parent has no playback container
        // or this fragment's view is missing or not a `ViewGroup`.
        val playbackContainer: ViewGroup = playerParentFragment.playbackContainer ?: return null
        val root: ViewGroup = houndFullPlayerFragment.view as? ViewGroup ?: return null

        return with(TransitionPack.PlaybackUiResize) {
            TransitionPack.PlaybackUiResize(
                view = playbackContainer,
                startPosition = extractStartPosition(playbackContainer),
                endPosition = extractEndPosition(when {
                    // From collapsed the container heads to the expanded spacer; from expanded or
                    // any other state it heads to the collapsed spacer. The `!!` throws if the
                    // chosen spacer is null.
                    lastStableState == BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.playbackUiContainerSpacerExpanded
                    }
                    else -> {
                        binding.playbackUiContainerSpacer
                    }
                }!!, root)
            )
        }
    }

    override fun startFading(@State lastStableState: Int, fadingIn: Boolean) {
        with(binding) {
            // Only the collapsed and expanded states fade views; any other state leaves them as
            // they are.
            when (lastStableState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    fadePlaybackViews(
                        fadingIn,
                        constraintLayout,
                        trackTitle,
                        artistName,
                        playbackButton,
                        nextButton,
                        previousButton,
                        playbackProgress
                    )

                    // Instead of a normal fade, the two buttons are shown and animated to alpha
                    // 0.45 over 200 ms. In all other cases, including fading out, they fade like
                    // the rest.
                    if (!isTrackLoaded && fadingIn) {
                        showQueueButton.show()
                        showQueueButton.animate()
                            .alpha(.45f)
                            .setDuration(200L)
                            .start()

                        streamSwitcherButton.show()
                        streamSwitcherButton.animate()
                            .alpha(.45f)
                            .setDuration(200L)
                            .start()
                    } else {
                        fadePlaybackViews(
                            fadingIn,
                            constraintLayout,
                            showQueueButton,
                            streamSwitcherButton
                        )
                    }

                    // The fullscreen button is faded only for video; otherwise it is left
                    // untouched.
                    if (isVideo) {
                        fadePlaybackViews(fadingIn, constraintLayout, fullscreenButton)
                    }
                }

                // From expanded, only the three expanded playback buttons fade.
                BottomSheetBehavior.STATE_EXPANDED -> {
                    fadePlaybackViews(
                        fadingIn,
                        constraintLayout,
                        playbackButtonExpanded,
                        previousButtonExpanded,
                        nextButtonExpanded
                    )
                }
            }
        }
    }

    /**
     * Set from outside this class and read only by `startFading`.
     */
    internal var isVideo: Boolean = false

    // While no track is loaded, fading in shows the queue and stream switcher buttons dimmed
    internal var isTrackLoaded: Boolean = false

    /**
     * Used only to resolve the album art corner radius.
     */
    private val context: Context = HoundApplication.graph.context

}
