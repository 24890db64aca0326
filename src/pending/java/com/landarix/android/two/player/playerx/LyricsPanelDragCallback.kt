/*
 * Supplies the full player's bottom sheet animator with transition data and fades while the sheet
 * is dragged between collapsed and expanded. The album art resizes between two image views. The
 * playback container moves toward one of two spacers, chosen by the last stable state, and
 * startFading fades that state's controls. The isTrackLoaded and isVideo flags, set from outside,
 * decide which extra buttons take part.
 */
package com.landarix.android.two.player.playerx

import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.landarix.android.app.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.databinding.TwoHoundFullPlayerFragmentBinding
import com.miderio.android.components.extensions.show
import com.miderio.android.playerx_ui.fragments.FullPlayerBottomSheetAnimator
import com.miderio.android.playerx_ui.fragments.PlayerFragmentX
import com.miderio.android.playerx_ui.transition.TransitionPack
import com.miderio.android.playerx_ui.transition.fadePlaybackViews

class LyricsPanelDragCallback(
    private val playerParentFragment: PlayerFragmentX,
    private val houndFullPlayerFragment: HoundFullPlayerFragment,
    private val binding: TwoHoundFullPlayerFragmentBinding
) : FullPlayerBottomSheetAnimator.DragCallback {
    /**
     * Application context from the app graph, used here only to read the corner radius dimension.
     */
    private val context = HoundApplication.graph.context
    internal var isTrackLoaded = false
    internal var isVideo = false

    /**
     * Builds the resize from the collapsed image's position to the expanded image's position, both
     * using the album_art_corner_radius dimension as a float.
     */
    override fun getAlbumArtTransitionPack(lastStableState: Int): TransitionPack.AlbumArtResize? {
        val cornerRadius =
            context.resources.getDimensionPixelSize(R.dimen.album_art_corner_radius)
                .toFloat()
        return TransitionPack.AlbumArtResize(
            binding.albumArtImg,
            TransitionPack.AlbumArtResize.extractPosition(binding.albumArtImg, false, cornerRadius),
            TransitionPack.AlbumArtResize.extractPosition(binding.albumArtImgExpanded, false, cornerRadius)
        )
    }

    override fun getPlaybackUiTransitionPack(lastStableState: Int): TransitionPack.PlaybackUiResize? {
        // Returns null, so there is no playback UI transition, when the parent fragment has no
        // playback container or this fragment has no root ViewGroup.
        val container: ViewGroup = playerParentFragment.playbackContainer ?: return null
        val parent: ViewGroup = (houndFullPlayerFragment.view as? ViewGroup) ?: return null
        // Leaving the collapsed state targets the expanded spacer, and any other stable state
        // targets the other spacer; the end position is taken relative to the fragment's root.
        val destSpacer = when (lastStableState) {
            BottomSheetBehavior.STATE_COLLAPSED -> binding.playbackUiContainerSpacerExpanded
            else -> binding.playbackUiContainerSpacer
        }
        return TransitionPack.PlaybackUiResize(
            container,
            TransitionPack.PlaybackUiResize.extractStartPosition(container),
            TransitionPack.PlaybackUiResize.extractEndPosition(destSpacer, parent)
        )
    }

    override fun startFading(lastStableState: Int, fadingIn: Boolean) {
        with(binding) {
            when (lastStableState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    fadePlaybackViews(
                        fadingIn, constraintLayout,
                        trackTitle, artistName, playbackButton, nextButton, previousButton, playbackProgress
                    )
                    // Before a track is loaded, fading in shows the queue and stream switcher
                    // buttons at DISABLED_ALPHA (0.45) over 200 ms, so they appear dimmed;
                    // otherwise they fade like the other controls.
                    if (!isTrackLoaded && fadingIn) {
                        showQueueButton.show()
                        showQueueButton.animate().alpha(DISABLED_ALPHA).setDuration(200).start()
                        streamSwitcherButton.show()
                        streamSwitcherButton.animate().alpha(DISABLED_ALPHA).setDuration(200).start()
                    } else {
                        fadePlaybackViews(
                            fadingIn,
                            constraintLayout,
                            showQueueButton, streamSwitcherButton
                        )
                    }

                    // The fullscreen button takes part only for video.
                    if(isVideo) {
                        fadePlaybackViews(
                            fadingIn,
                            constraintLayout,
                            fullscreenButton
                        )
                    }
                }
                // The expanded state fades only its three transport buttons; other states fade
                // nothing.
                BottomSheetBehavior.STATE_EXPANDED -> fadePlaybackViews(
                    fadingIn, constraintLayout,
                    playbackButtonExpanded, previousButtonExpanded, nextButtonExpanded
                )
            }
        }
    }
}
